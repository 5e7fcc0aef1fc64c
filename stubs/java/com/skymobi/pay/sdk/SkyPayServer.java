package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

/**
 * Stand-in for the SkyPay SMS billing SDK: no SMS is sent. A pay call is taken and answered
 * unpaid (pay_status 101), unless a test's own call to setPays(true) has made it pay (102).
 */
public class SkyPayServer {
	private static SkyPayServer instance;
	private Handler handler;
	private boolean pays = false;

	public static SkyPayServer getInstance() {
		if (instance == null) {
			instance = new SkyPayServer();
		}
		return instance;
	}

	public void init(Handler handler) {
		this.handler = handler;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		String order = "merchantId=" + info.merchantId + "&appId=" + info.appId + "&appName=" + info.appName
				+ "&appVersion=" + info.appVersion + "&payType=" + info.payType + "&price=" + info.price
				+ "&orderId=" + info.orderId;
		return order + "&merchantSign=" + Integer.toHexString((order + info.merchantPasswd).hashCode());
	}

	public int startActivityAndPay(Activity activity, String orderInfo) {
		if (handler == null) {
			return -1;
		}
		Log.d("SkyPayServer", "pay " + orderInfo);
		String price = "";
		for (String field : orderInfo.split("&")) {
			if (field.startsWith("price=")) {
				price = field.substring("price=".length());
			}
		}
		String result = "msg_code=100&pay_status=" + (pays ? 102 : 101) + "&pay_price=" + price;
		handler.obtainMessage(1000, result).sendToTarget();
		return 0;
	}

	public void setPays(boolean pays) {
		this.pays = pays;
	}
}
