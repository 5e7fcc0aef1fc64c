/*
 * Handles payment results sent as message 1000, whose obj is a key=value string joined with &. The
 * string is parsed into a map. When msg_code is 100 and pay_status is present, status 102 credits
 * the product that matches pay_price through BridaLix.addCoin, marks the analytics charge as
 * successful and sends a JSON record to the server. Status 101 logs a failure event instead.
 * Account, version, channel and order id are read from BridaLix's static fields.
 */
package com.BridaLix.org;

import android.os.Handler;
import android.os.Message;

import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.zk.serverSdk.ConnectManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class payhandle extends Handler{
	public static final String STRING_ERROR_CODE = "error_code";
	public static final String STRING_PAY_STATUS = "pay_status";
	public static final String STRING_PAY_PRICE = "pay_price";
	public static final String STRING_CHARGE_STATUS = "";
	public static final String STRING_MSG_CODE = "msg_code";

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		case 1000:
			String ret = (String) msg.obj;
			Map<String, String> resultMap = new HashMap<String, String>();
			// Splitting on both & and = gives keys and values in turn, so
			// "msg_code=100&pay_status=102&pay_price=600" becomes six items that are paired by
			// stepping two at a time.
			String[] retArray = ret.split("&|=");
			for (int i = 0; i < retArray.length; i += 2) {
				resultMap.put(retArray[i], retArray[i + 1]);
			}
			// msg_code must be present and equal 100; results without a pay_status are ignored.
			if(Integer.parseInt(resultMap.get(STRING_MSG_CODE)) == 100 && resultMap.get(STRING_PAY_STATUS) != null)
			{
				int pay_status = Integer.parseInt(resultMap.get(STRING_PAY_STATUS));
				int pay_price = Integer.parseInt(resultMap.get(STRING_PAY_PRICE));
				int error_code = -1;
				if(resultMap.get(STRING_ERROR_CODE) != null)
					error_code = Integer.parseInt(resultMap.get(STRING_ERROR_CODE));
				// These fields are filled for every status, but the JSON is only sent on success.
				JSONObject json = new JSONObject();
				try {
					json.put("roleId", BridaLix.accountId);
					json.put("gameVersion", BridaLix.VERSION);
					json.put("gameName", BridaLix.GAME_NAME);
					json.put("channel", BridaLix.CHANNELNAME);
					json.put("payChannel", BridaLix.PAY_CHANNELNAME);
					switch (pay_status) {
					// payment succeeded
					case 102:
						// Maps the price to a product index and a whole-unit amount, so 3000 gives
						// addCoin(6) and money 30, which matches BridaLix mapping index 6 to price
						// 3000. Any other price credits nothing, yet success is still reported and
						// the JSON is still sent.
						switch (pay_price) {
						case 400:
							BridaLix.addCoin(1);
							json.put("money", 4);
							json.put("propName", "");
							break;
						case 600:
							BridaLix.addCoin(2);
							json.put("money", 6);
							json.put("propName", "");
							break;
						case 1000:
							BridaLix.addCoin(3);
							json.put("money", 10);
							json.put("propName", "");
							break;
						case 1500:
							BridaLix.addCoin(4);
							json.put("money", 15);
							json.put("propName", "");
							break;
						case 3000:
							BridaLix.addCoin(6);
							json.put("money", 30);
							json.put("propName", "");
							break;
						}
						// Uses BridaLix.orderId, which belongs to the most recent addCoinMsg call
						// rather than to this result.
						TDGAVirtualCurrency.onChargeSuccess(BridaLix.orderId);
						ConnectManager.sendJson2Server(json.toString());
						break;
					// payment failed
					case 101:
						// Records the failed price as an integer under the same key that
						// addCoinMsg uses for the index.
						Map<String,Object> map = new HashMap <String,Object>();
						map.put("Pay index", pay_price);
						TalkingDataGA.onEvent("Pay failed", map);
						break;
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			break;
		default:
			break;
		}		
	}
	
}
