/*
 * Takes the MM billing SDK's callbacks for the BridaLix activity. onInitFinish sends the SDK's
 * reason text to IAPHandler, so the toast is shown on that handler's looper and not on the
 * callback's thread. onBillingFinish handles success codes 102 and 104 when purchase info is
 * present. It matches the Paycode against BridaLix's pay codes, credits coins through
 * BridaLix.addCoin and reports the charge to TalkingData. It then posts a JSON record of the
 * price, prop name and game fields through ConnectManager. Every other callback is empty.
 */
package com.BridaLix.org;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.zk.serverSdk.ConnectManager;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPListener implements OnPurchaseListener {
	private BridaLix context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast throws ClassCastException unless the context is a BridaLix activity.
		this.context = (BridaLix) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap purchaseInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		// result is only printed at the end, and every matched pay code resets it to empty.
		String result = "";
		switch (code) {
		case 102:
		case 104:
			JSONObject json = new JSONObject();
			// A success code with null info credits nothing and sends nothing, but the progress
			// dialog is still dismissed below.
			if (purchaseInfo != null) {
				String orderID = (String) purchaseInfo.get("OrderId");

				String paycode = (String) purchaseInfo.get("Paycode");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID" + orderID;
				}
				// Calling equals on the constant means a null Paycode matches no pack. Example:
				// Paycode equal to PayCode4 gives addCoin(4), money 15 and PROPNAME4.
				if(BridaLix.PayCode1.equals(paycode)){
					BridaLix.addCoin(1);
					TDGAVirtualCurrency.onChargeSuccess(orderID);
					result = "";
					try {
						json.put("money", 3);
						json.put("propName", BridaLix.PROPNAME1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(BridaLix.PayCode2.equals(paycode)){
					BridaLix.addCoin(2);
					TDGAVirtualCurrency.onChargeSuccess(orderID);
					result = "";
					try {
						json.put("money", 6);
						json.put("propName", BridaLix.PROPNAME2);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(BridaLix.PayCode3.equals(paycode)){
					BridaLix.addCoin(3);
					TDGAVirtualCurrency.onChargeSuccess(orderID);
					result = "";
					try {
						json.put("money", 10);
						json.put("propName", BridaLix.PROPNAME3);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(BridaLix.PayCode4.equals(paycode)){
					BridaLix.addCoin(4);
					TDGAVirtualCurrency.onChargeSuccess(orderID);
					result = "";
					try {
						json.put("money", 15);
						json.put("propName", BridaLix.PROPNAME4);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Pay code 6 credits 6 coins at money 30 but uses PROPNAME5.
				if(BridaLix.PayCode6.equals(paycode)){
					BridaLix.addCoin(6);
					TDGAVirtualCurrency.onChargeSuccess(orderID);
					result = "";
					try {
						json.put("money", 30);
						json.put("propName", BridaLix.PROPNAME5);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				// These fields are added even when no pay code matched, so such a record is sent
				// without money or propName.
				try {
					json.put("gameVersion", BridaLix.VERSION);
					json.put("gameName", BridaLix.GAME_NAME);
					json.put("channel", BridaLix.CHANNELNAME);
					json.put("payChannel", BridaLix.PAY_CHANNELNAME);
					json.put("roleId", BridaLix.accountId);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				ConnectManager.sendJson2Server(json.toString());

			}
			break;
		default:
			// A failure code only yields Purchase.getReason's text, and nothing is credited or
			// sent.
			result = result + Purchase.getReason(code);
			break;
		}
		// This runs for every code, so the progress dialog closes on failure as well as success.
		context.dismissProgressDialog();

		System.out.println(result);

	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// obtainMessage binds the message to iapHandler, and sendToTarget queues it on that
		// handler's looper. Concatenating with "" turns a null reason into the text "null".
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		msg.obj = "" + Purchase.getReason(code);
		msg.sendToTarget();

	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int arg0) {

	}
}
