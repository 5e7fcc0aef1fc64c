/*
 * Builds one payment order for SkyPayServer and launches its payment activity. pay creates a new
 * payhandle and registers it with the shared server instance. It signs the merchant, app, price
 * and order fields into a signature string, then appends that string to a key=value order string.
 * Finally it starts the payment and shows a toast saying whether the launch call succeeded; the
 * SDK reports payment results to the registered handler.
 */
package com.BridaLix.org;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.widget.Toast;

import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

public class payactivity {
	
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";
	private static final String ORDER_INFO_PRODUCT_NAME = "productName";
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static SkyPayServer mSkyPayServer = null;
	private static String mOrderInfo = null;
	
	private static payhandle mPayHandler = null;
	
	private static PackageManager packageManager;
	private static PackageInfo packInfo;
	
	public static void pay(Activity activity, String payMethod, String merchantPasswd, String merchantId, String appId, String payPointNum,
			String appVersion,String price,String systemId,String channelId, String payType,String gameType,String appName){

		// Each call replaces the handler and re-inits the singleton, so results go to the handler
		// from the latest call.
		mPayHandler = new payhandle();
		mSkyPayServer = SkyPayServer.getInstance();
    	mSkyPayServer.init(mPayHandler);
		// Stops before signing if either merchant credential is null, but only after the server
		// has been initialized.
		if (merchantId == null || merchantPasswd == null) return ;
		String orderDesc = "";
		// The order id is the milliseconds since boot as text, so 123456 becomes "123456".
		String orderId = SystemClock.elapsedRealtime() + "";
		SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
		skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
		skyPaySignerInfo.setMerchantId(merchantId);
		skyPaySignerInfo.setAppId(appId);
		skyPaySignerInfo.setAppName(appName);
		skyPaySignerInfo.setAppVersion(appVersion);
		skyPaySignerInfo.setPayType(payType);
		skyPaySignerInfo.setPrice(price);
		skyPaySignerInfo.setOrderId(orderId);
		String signOrderString = mSkyPayServer
				.getSignOrderString(skyPaySignerInfo);
		// For example, "sms", systemId "", channelId "c", pay point "5" and game type "0" give
		// "payMethod=sms&systemId=&channelId=c&payPointNum=5&gameType=0&orderDesc=&" followed by
		// the signed string; orderDesc is always empty.
		mOrderInfo = ORDER_INFO_PAY_METHOD + "=" + payMethod + "&"
				+ ORDER_INFO_SYSTEM_ID + "=" + systemId + "&"
				+ ORDER_INFO_CHANNEL_ID + "=" + channelId + "&"
				+ ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum + "&"
				+ ORDER_INFO_GAME_TYPE + "=" + gameType + "&"
				+ ORDER_INFO_ORDER_DESC + "=" + orderDesc + "&"
				+ signOrderString;

		// A return of 0 means the SDK accepted the call; any other code is appended to the failure
		// toast.
		int payRet = mSkyPayServer.startActivityAndPay(activity, mOrderInfo);
		if (payRet == 0)
		{
			Toast.makeText(activity, "付费接口调用成功", Toast.LENGTH_LONG).show();
		}
		else
		{
			Toast.makeText(activity, "付费接口调用失败" + payRet, Toast.LENGTH_LONG).show();
		}
	}

}
