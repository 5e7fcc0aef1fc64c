/*
 * Hosts the game activity and sends each in-game purchase request down one of two billing paths,
 * chosen by the SIM operator code. Native code calls addCoinMsg with a product index; it logs an
 * analytics charge request and posts a message to the static handler. The handler either orders a
 * pay code through the Purchase SDK with mListener, or turns the index into a price and calls
 * payactivity.pay. Confirmed payments come back through addCoin into native code. mMain, context,
 * purchase and mListener are static and only set in onCreate, so onCreate must run before
 * addCoinMsg or getMobileSIMType.
 */
package com.BridaLix.org;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.zk.serverSdk.ConnectManager;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BridaLix extends Cocos2dxActivity {

    public static final String PayCode1 = "";
	public static final String PayCode2 = "";
	public static final String PayCode3 = "";
	public static final String PayCode4 = "";
	public static final String PayCode6 = "";
	
	public static Context context =null;
	private static BridaLix mMain = null;
	
    private static final String APPID = "";
    private static final String APPKEY = "";
	private static IAPListener mListener;
	public static Purchase purchase;
	private static String TG_ID = "";
	public static String CHANNELID = "";
	private static String SkyAPPID = "";
	public static String CHANNELNAME = "zooking";
	public static String PAY_CHANNELNAME = "";
	public static String VERSION = "1.0";
	public static String GAME_NAME = "";
	public static String PROPNAME1 = "";
	public static String PROPNAME2 = "";
	public static String PROPNAME3 = "";
	public static String PROPNAME4 = "";
	public static String PROPNAME5 = "";
	public static String accountId;
	private static int moneyId;
	public static String orderId;
	private ProgressDialog mProgressDialog;

	/**
	 * Branches on getMobileSIMType: 1 shows the progress dialog and orders the pay code for arg1,
	 * any other non-empty operator converts arg1 to a price for payactivity, and -1 (no operator
	 * code) does nothing.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (BridaLix.getMobileSIMType() == 1) {
				mMain.mProgressDialog.show();
				switch (msg.arg1) {
				case 1:
					purchase.order(context, PayCode1, mListener);
					break;
				case 2:
					purchase.order(context, PayCode2, mListener);
					break;
				case 3:
					purchase.order(context, PayCode3, mListener);
					break;
				case 4:
					purchase.order(context, PayCode4, mListener);
					break;
				case 6:
					purchase.order(context, PayCode6, mListener);
					break;
				default:
					break;
				}
			} else {
				if (BridaLix.getMobileSIMType() != -1) {
					int moneyCount = 0;
					// Index 6 is renumbered to 5 so it hits the 3000 price and goes out as pay
					// point 5; for example, arg1 6 sends payPointNum "5" and price "3000".
					if (msg.arg1 == 6) {
						msg.arg1 = 5;
					}
					switch (msg.arg1) {
					case 1:
						moneyCount = 400;
						break;
					case 2:
						moneyCount = 600;
						break;
					case 3:
						moneyCount = 1000;
						break;
					case 4:
						moneyCount = 1500;
						break;
					case 5:
						moneyCount = 3000;
						break;

					default:
						break;
					}
					// arg1 becomes the payPointNum string and moneyCount becomes the price string;
					// an index outside 1 to 6 sends price "0".
					payactivity.pay(mMain, "sms", "", "MERCHANT_ID_PLACEHOLDER", SkyAPPID,
							msg.arg1 + "", "1", moneyCount + "", "", CHANNELID, "1", "0", "");
				}
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMain = this;
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// The device id is the account id for analytics and for the server login, and it prefixes
		// every orderId built in addCoinMsg.
		accountId = tm.getDeviceId();
		TalkingDataGA.init(this, TG_ID, CHANNELNAME);
		TDGAAccount.setAccount(accountId);
		moneyId = 0;
		ConnectManager.login(mMain, accountId, GAME_NAME, CHANNELNAME);
		context = this;
		// The listener is built before purchase.init so that init receives it.
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(context, iapHandler);
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("  ");


		purchase = Purchase.getInstance();
		// Each SDK setup step is caught on its own, so a failing setAppInfo still lets init run,
		// and neither failure stops the activity.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * Hides the dialog that the handler's operator-1 branch shows; the checks let it be called
	 * repeatedly or before any purchase.
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	private native static void nativeAddCoin(int index);

	private native static void nativeExit();

	/**
	 * orderId is the device id followed by the current milliseconds, so id "123" at time 5000
	 * gives "1235000". The message is posted before the analytics calls, but the handler runs it
	 * later on its looper. moneyId stores 1 to 4 as given and stores index 6 as 5. Any other index
	 * still posts a message but logs nothing.
	 */
	public static void addCoinMsg(int index) {
		orderId = accountId + System.currentTimeMillis();
		Message msg = new Message();
		msg.what = 1;
		msg.arg1 = index;
		mHandler.sendMessage(msg);
		Map<String,Object> map = new HashMap <String,Object>();
		map.put("Pay index", String.valueOf(index));
		switch (index) {
		case 1:
			TDGAVirtualCurrency.onChargeRequest(orderId, PROPNAME1, 3.0, "",
					25.0, CHANNELNAME);
			TalkingDataGA.onEvent("Pay 1",map);
			moneyId = 1;
			break;
		case 2:
			TDGAVirtualCurrency.onChargeRequest(orderId, PROPNAME2, 6.0, "",
					55.0, CHANNELNAME);
			TalkingDataGA.onEvent("Pay 2",map);
			moneyId = 2;
			break;
		case 3:
			TDGAVirtualCurrency.onChargeRequest(orderId, PROPNAME3, 10.0, "",
					100.0, CHANNELNAME);
			TalkingDataGA.onEvent("Pay 3",map);
			moneyId = 3;
			break;
		case 4:
			TDGAVirtualCurrency.onChargeRequest(orderId, PROPNAME4, 15.0, "",
					180.0, CHANNELNAME);
			TalkingDataGA.onEvent("Pay 4",map);
			moneyId = 4;
			break;

		case 6:
			TDGAVirtualCurrency.onChargeRequest(orderId, PROPNAME5, 30.0, "",
					400.0, CHANNELNAME);
			TalkingDataGA.onEvent("Pay 5", map);
			moneyId = 5;
			break;
		default:
			break;
		}
	}

	/**
	 * Returns 1 for operator codes 46000 or 46002, 0 for any other non-empty code and -1 for an
	 * empty code; mMain must already be set.
	 */
	public static int getMobileSIMType() {
		TelephonyManager iphone = (TelephonyManager) mMain
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = iphone.getSimOperator();
		if (operator.length() > 0) {
			if (operator.equals("46000") || operator.equals("46002"))
				return 1;
			else
				return 0;
		} else
			return -1;

	}

	public static String getDeviceInfo(Context context) {
		return "";
	}

	/**
	 * Called by payhandle after a confirmed payment to pass the product index to native code.
	 */
	public static void addCoin(int moneyId) {
		nativeAddCoin(moneyId);
	}

	public void exitGame() {
		nativeExit();
	}
	
	/**
	 * Analytics session tracking follows the activity lifecycle, resuming here and pausing in
	 * onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		TalkingDataGA.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		TalkingDataGA.onPause(this);
	}

	static {
        // Runs when the class is initialized, so the native methods are linked before any call to
        // them.
        System.loadLibrary("");
	}
}
