package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TalkingData game analytics: nothing is sent; each call is logged and kept in calls.
 */
public class TalkingDataGA {
	public static final List<String> calls = new ArrayList<String>();

	static void record(String call) {
		Log.i("TalkingDataGA", call);
		calls.add(call);
	}

	public static void init(Context context, String appId, String channel) {
		record("init " + appId + " " + channel);
	}

	public static void onEvent(String eventId, Map<String, Object> data) {
		record("onEvent " + eventId + " " + data);
	}

	public static void onResume(Activity activity) {
		record("onResume");
	}

	public static void onPause(Activity activity) {
		record("onPause");
	}
}
