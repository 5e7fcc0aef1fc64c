/*
 * Shows a long toast for each INIT_FINISH message on this handler's looper, with the message's obj
 * as its text, and ignores every other message code.
 */
package com.BridaLix.org;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;

	private Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			// obj must be a String, or the cast throws ClassCastException.
			// IAPListener.onInitFinish always sets one.
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
}
