/*
 * Setters just store order fields, which SkyPayServer reads directly to build its signed order
 * string.
 */
package com.skymobi.pay.sdk;

/**
 * Stand-in for the SkyPay SMS billing SDK: the fields an order is signed with.
 */
public class SkyPaySignerInfo {
	String merchantPasswd, merchantId, appId, appName, appVersion, payType, price, orderId;

	public void setMerchantPasswd(String merchantPasswd) {
		this.merchantPasswd = merchantPasswd;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
