package com.tendcloud.tenddata;

/**
 * Stand-in for TalkingData game analytics: charges of virtual currency.
 */
public class TDGAVirtualCurrency {
	/**
	 * Calls are only recorded in TalkingDataGA.calls here, unlike TalkingData's SDK, which reports
	 * them to its analytics service.
	 */
	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		TalkingDataGA.record("onChargeRequest " + orderId + " " + currencyAmount + " " + virtualCurrencyAmount
				+ " " + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		TalkingDataGA.record("onChargeSuccess " + orderId);
	}
}
