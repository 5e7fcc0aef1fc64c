package com.zk.bridalix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int sm_bank_info_scale=0x7f040000;
        public static final int sm_cycle_7=0x7f040001;
        public static final int sm_image_scale=0x7f040002;
        public static final int sm_popup_enter=0x7f040003;
        public static final int sm_popup_exit=0x7f040004;
        public static final int sm_shake=0x7f040005;
    }
    public static final class array {
        public static final int remind_words=0x7f050000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int about_gray=0x7f060023;
        public static final int back_button_focus=0x7f06003b;
        public static final int back_button_normal=0x7f060039;
        public static final int back_button_shadow_focus=0x7f06003c;
        public static final int back_button_shadow_normal=0x7f06003a;
        public static final int black=0x7f06000d;
        public static final int bottom_nav_text=0x7f060027;
        public static final int btn_text_blue=0x7f060021;
        public static final int btn_text_gray=0x7f060022;
        public static final int cache_color_hint=0x7f06000c;
        public static final int color_selector=0x7f06000f;
        public static final int default_circle_indicator_fill_color=0x7f060000;
        public static final int default_circle_indicator_stroke_color=0x7f060001;
        public static final int default_title_indicator_footer_color=0x7f060002;
        public static final int default_title_indicator_selected_color=0x7f060003;
        public static final int default_title_indicator_text_color=0x7f060004;
        public static final int detail_bg=0x7f060026;
        public static final int detail_image_bg=0x7f060025;
        public static final int dialog_transparent_background=0x7f06002b;
        /**  分割线  */
        public static final int diliver_color=0x7f06000b;
        public static final int disable_color=0x7f060024;
        public static final int frame_background_color=0x7f06000a;
        public static final int green=0x7f06002c;
        public static final int history_version_btn_text_color=0x7f060028;
        public static final int input_edit_content=0x7f060030;
        public static final int input_edit_hint=0x7f06002f;
        public static final int input_hint=0x7f06002e;
        public static final int input_title=0x7f06002d;
        public static final int network_check=0x7f06001f;
        public static final int network_connect=0x7f06001e;
        public static final int no_data_link=0x7f060020;
        public static final int progress_color=0x7f060018;
        public static final int query_list_even_bg=0x7f060033;
        public static final int query_list_item_1=0x7f060035;
        public static final int query_list_item_2=0x7f060036;
        public static final int query_list_item_3=0x7f060037;
        public static final int query_list_item_4=0x7f060038;
        public static final int query_list_odd_bg=0x7f060034;
        public static final int recommend_color=0x7f06001b;
        public static final int resource_item_other_color=0x7f060007;
        public static final int resource_item_other_selected_color=0x7f060008;
        public static final int resource_item_title_color=0x7f060005;
        public static final int resource_item_title_selected_color=0x7f060006;
        public static final int search_title_color=0x7f06001a;
        public static final int second_title_color=0x7f060017;
        public static final int slide_gallery_divider_bg=0x7f06001c;
        public static final int state_blue_color=0x7f060012;
        public static final int state_green_color=0x7f060014;
        public static final int state_orange_color=0x7f060013;
        public static final int tab_font=0x7f060032;
        public static final int text_small=0x7f060011;
        public static final int topic_des_color=0x7f060015;
        public static final int topic_des_color_bg=0x7f060009;
        public static final int topic_des_text=0x7f060016;
        public static final int transparent_background=0x7f06000e;
        public static final int uninstall_text_color=0x7f060019;
        public static final int upgrade_bottom_bg=0x7f06001d;
        public static final int upgrade_state=0x7f06002a;
        public static final int upgrade_text=0x7f060029;
        public static final int user_hint=0x7f060031;
        public static final int white=0x7f060010;
    }
    public static final class dimen {
        public static final int bottom_tab_font_size=0x7f070001;
        public static final int bottom_tab_padding_drawable=0x7f070003;
        public static final int bottom_tab_padding_up=0x7f070002;
        public static final int button_height=0x7f070000;
        public static final int switch_logo_bottom_padding=0x7f070004;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int sm_auth_btn_bg_gray=0x7f020001;
        public static final int sm_auth_btn_bg_normal=0x7f020002;
        public static final int sm_auth_btn_bg_select=0x7f020003;
        public static final int sm_auth_button=0x7f020004;
        public static final int sm_close_btn=0x7f020005;
        public static final int sm_close_btn_normal=0x7f020006;
        public static final int sm_close_btn_select=0x7f020007;
        public static final int sm_pay_bg=0x7f020008;
        public static final int sm_pay_comfirm_button=0x7f020009;
        public static final int sm_pay_comfirm_normal=0x7f02000a;
        public static final int sm_pay_comfirm_selected=0x7f02000b;
        public static final int sm_phone=0x7f02000c;
    }
    public static final class id {
        public static final int ap_app_download_number_tv=0x7f080011;
        public static final int ap_app_name_top_tv=0x7f080004;
        public static final int ap_app_name_tv=0x7f08000c;
        public static final int ap_app_size_tv=0x7f080010;
        public static final int ap_app_star_tv=0x7f08000d;
        public static final int ap_app_update_tv=0x7f08000f;
        public static final int ap_app_version_tv=0x7f08000e;
        public static final int ap_back_btn=0x7f080006;
        public static final int ap_back_layout=0x7f080005;
        public static final int ap_desc_banner_text_layout=0x7f080015;
        public static final int ap_desc_sv=0x7f080009;
        public static final int ap_desc_tv=0x7f080016;
        public static final int ap_detail_nav=0x7f080003;
        public static final int ap_download_btn=0x7f080018;
        public static final int ap_download_btn_layout=0x7f080017;
        public static final int ap_error_detail=0x7f080008;
        public static final int ap_h_button_state=0x7f080030;
        public static final int ap_icon_iv=0x7f08000b;
        public static final int ap_icon_layout=0x7f08000a;
        public static final int ap_loading_detail=0x7f080007;
        public static final int ap_retry_btn=0x7f080002;
        public static final int ap_screen_shot_dot_tv=0x7f080014;
        public static final int ap_screenshot_gallery_layout=0x7f080012;
        public static final int app_download_info=0x7f08002a;
        public static final int auth_btn=0x7f080038;
        public static final int cancel_btn=0x7f08003b;
        public static final int comfirm_btn=0x7f080046;
        public static final int comments_progress=0x7f080020;
        public static final int container=0x7f080001;
        public static final int hint_progressBar=0x7f080043;
        public static final int iv_banner=0x7f080019;
        public static final int iv_logo=0x7f08001a;
        /**  用户登陆  */
        public static final int iv_user_phone=0x7f080039;
        public static final int label_detail_id=0x7f080027;
        public static final int loading_text_id=0x7f080021;
        public static final int main_sky_pay_button_ll=0x7f080045;
        public static final int main_sky_pay_button_rl=0x7f080044;
        public static final int main_sky_pay_inside_ll=0x7f080036;
        public static final int main_sky_pay_ll=0x7f080034;
        public static final int main_sky_pay_middle_inside_rl=0x7f08003f;
        public static final int main_sky_pay_middle_rl=0x7f08003c;
        public static final int main_sky_pay_rl=0x7f080035;
        public static final int main_sky_pay_sv=0x7f08003d;
        public static final int main_sky_pay_sv_ll=0x7f08003e;
        public static final int main_sky_pay_top_rl=0x7f080037;
        public static final int main_sm_sky_pay_fl=0x7f080033;
        public static final int noti_app_intro=0x7f08002f;
        public static final int noti_app_name=0x7f08002e;
        /**  通知栏升级  */
        public static final int noti_banner=0x7f080022;
        public static final int noti_icon=0x7f08002d;
        public static final int noti_img_state=0x7f080031;
        public static final int noti_state=0x7f080032;
        public static final int p_noti_icon=0x7f080023;
        public static final int p_noti_progress=0x7f080025;
        public static final int p_noti_schedule=0x7f080026;
        public static final int p_noti_title=0x7f080024;
        public static final int pay_progressBar=0x7f080040;
        public static final int pb_rv=0x7f08001d;
        /**  进度条  */
        public static final int progress_horizontal=0x7f080000;
        public static final int smallGallery=0x7f080013;
        public static final int tv_cp_hint=0x7f080041;
        public static final int tv_hint=0x7f080042;
        public static final int tv_intro=0x7f08001e;
        public static final int tv_name=0x7f08001b;
        public static final int tv_schedule=0x7f08001f;
        public static final int tv_status=0x7f08001c;
        public static final int tv_user_phone=0x7f08003a;
        public static final int wb_app_icon=0x7f080028;
        public static final int wb_app_name=0x7f08002b;
        public static final int wb_divid_line=0x7f080029;
        public static final int wb_introduce=0x7f08002c;
    }
    public static final class layout {
        public static final int main_sm_sky_pay=0x7f030000;
    }
    public static final class string {
        public static final int APP_INFO_ERROR_HINT=0x7f09001c;
        public static final int ENTER_CHARGE_CENTER_WAITING_HINT=0x7f09001d;
        public static final int ERROR_DIALOG_TITLE=0x7f09001a;
        public static final int GET_DATA_TIMROUT_HINT=0x7f090020;
        public static final int GET_DATA_WAITING_HINT=0x7f09001f;
        public static final int GRID_UNABLE_HINT=0x7f09001e;
        public static final int HELP_ACTIVITY_TITLE=0x7f090029;
        public static final int INPUT_NULL_AMOUNT_HINT=0x7f090023;
        public static final int INPUT_NULL_CARD_ERROR_HINT=0x7f090024;
        public static final int INPUT_NULL_CONFIRM_INFO_ERROR_HINT=0x7f090031;
        public static final int INPUT_NULL_ERROR_HINT=0x7f090021;
        public static final int INPUT_WRONG_AREA_LENTH_ERROR_HINT=0x7f09002f;
        public static final int INPUT_WRONG_BANKCARD_LENTH_ERROR_HINT=0x7f09002c;
        public static final int INPUT_WRONG_CARD_LENTH_ERROR_HINT=0x7f090025;
        public static final int INPUT_WRONG_ID_LENTH_ERROR_HINT=0x7f09002e;
        public static final int INPUT_WRONG_LENTH_ERROR_HINT=0x7f090022;
        public static final int INPUT_WRONG_NAME_LENTH_ERROR_HINT=0x7f09002d;
        public static final int INPUT_WRONG_PASSWORD_LENTH_ERROR_HINT=0x7f090026;
        public static final int INPUT_WRONG_PHONE_LENTH_ERROR_HINT=0x7f090030;
        public static final int QUERY_HISTORY_NULL=0x7f09002a;
        public static final int QUERY_POPUP_TITLE=0x7f09001b;
        public static final int STRING_HINT_CANCEL=0x7f090005;
        public static final int STRING_HINT_CHANNEL_INFO_ERROR=0x7f090011;
        public static final int STRING_HINT_CONFIRM=0x7f090004;
        public static final int STRING_HINT_EXIT=0x7f090006;
        public static final int STRING_HINT_FAILED=0x7f090019;
        public static final int STRING_HINT_FIRST_CONFIRM=0x7f090013;
        public static final int STRING_HINT_FORCE_DOWNLOAD_ERROR=0x7f090012;
        public static final int STRING_HINT_GET_CHANNEL=0x7f09000e;
        public static final int STRING_HINT_IS_PAYING_ERROR=0x7f09000d;
        public static final int STRING_HINT_NETWORK_ERROR=0x7f09000f;
        public static final int STRING_HINT_NO_MEM_ERROR=0x7f09000c;
        public static final int STRING_HINT_NO_NETWORK_ERROR=0x7f09000a;
        public static final int STRING_HINT_NO_SIM_ERROR=0x7f09000b;
        public static final int STRING_HINT_ORDER_INFO_ERROR_CODE=0x7f090008;
        public static final int STRING_HINT_ORDER_INFO_LEGAL_ERROR=0x7f090009;
        public static final int STRING_HINT_SENDING_SMS=0x7f090014;
        public static final int STRING_HINT_SERVER_RET_ERROR=0x7f090010;
        public static final int STRING_HINT_SET_MOBILE_DATA_FAILED=0x7f090016;
        public static final int STRING_HINT_SIMULATE_PAY_TIP=0x7f090017;
        public static final int STRING_HINT_SUCCESS=0x7f090018;
        public static final int STRING_HINT_SYN_DATA=0x7f090015;
        public static final int STRING_PAY_FAILED=0x7f090007;
        public static final int SUBMIT_FAILED=0x7f090027;
        public static final int SUBMIT_SUCCESS=0x7f090028;
        public static final int TEXT_INFO_NULL_ERROR=0x7f09002b;
        public static final int app_name=0x7f090000;
        public static final int day=0x7f090001;
        public static final int month=0x7f090003;
        public static final int week=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int CustomThemeDialog=0x7f0a0006;
        public static final int NotifyText_Large=0x7f0a0004;
        public static final int NotifyText_Small=0x7f0a0005;
        public static final int PopupAnimation=0x7f0a0009;
        public static final int ResourceProgressOverlay=0x7f0a0002;
        public static final int ResourceProgressOverlay_Medium=0x7f0a0003;
        public static final int back_button_normal=0x7f0a000b;
        public static final int dialog=0x7f0a000a;
        public static final int mytheme=0x7f0a0007;
        public static final int transparent=0x7f0a0008;
    }
}
