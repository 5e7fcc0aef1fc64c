package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the China Mobile MM billing SDK: no carrier billing here. An order is answered
 * unpaid, unless a test's own call to setPays(true) has made it pay.
 */
public class Purchase {
	private static final int INIT_OK = 100;
	private static final int ORDER_OK = 102;
	private static final int ORDER_UNPAID = 401;
	private static Purchase instance;
	private boolean pays = false;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.d("Purchase", "app info set");
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		Log.d("Purchase", "order, pay code " + payCode);
		if (!pays) {
			listener.onBillingFinish(ORDER_UNPAID, null);
			return;
		}
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("OrderId", "MM" + System.currentTimeMillis());
		info.put("Paycode", payCode);
		listener.onBillingFinish(ORDER_OK, info);
	}

	public void setPays(boolean pays) {
		this.pays = pays;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "Init OK";
		case ORDER_OK:
			return "Order OK";
		case ORDER_UNPAID:
			return "Order not paid";
		default:
			return "Code " + code;
		}
	}
}
