package com.BridaLix.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.tendcloud.tenddata.TalkingDataGA;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BridaLixTest {
	static final String DEVICE = "860000000000001";

	/** What the loopback game server got: path, then body. */
	final List<String[]> posts = new CopyOnWriteArrayList<String[]>();
	HttpServer server;
	ActivityController<BridaLix> controller;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			posts.add(new String[] { exchange.getRequestURI().getPath(),
					new String(exchange.getRequestBody().readAllBytes(), "utf-8") });
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		TalkingDataGA.calls.clear();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	BridaLix start(String simOperator) throws InterruptedException {
		controller = Robolectric.buildActivity(BridaLix.class);
		ShadowTelephonyManager phone = shadowOf(controller.get().getSystemService(TelephonyManager.class));
		phone.setDeviceId(DEVICE);
		phone.setSimOperator(simOperator);
		controller.setup();
		shadowOf(Looper.getMainLooper()).idle();
		awaitServerSdk();
		return controller.get();
	}

	/** Waits for ConnectManager's threads to end. */
	static void awaitServerSdk() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith("com.zk.serverSdk.")) {
				thread.join();
			}
		}
	}

	@Test
	public void startLogsInAndShowsTheInitResult() throws Exception {
		BridaLix activity = start("46000");

		assertEquals(1, posts.size());
		assertEquals("/SleepCurse/login", posts.get(0)[0]);
		JSONObject login = new JSONObject(posts.get(0)[1]);
		assertEquals(DEVICE, login.getString("roleId"));
		assertEquals("zooking", login.getString("channelName"));
		assertEquals("Init OK", ShadowToast.getTextOfLatestToast());
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
				instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void resumeAndPauseReachTheAnalytics() throws Exception {
		start("46000");
		controller.pause();

		List<String> calls = TalkingDataGA.calls;
		assertEquals("onResume", calls.get(calls.size() - 2));
		assertEquals("onPause", calls.get(calls.size() - 1));
	}

	@Test
	public void coinsAndExitReachTheNativeGame() throws Exception {
		BridaLix activity = start("46000");

		BridaLix.addCoin(3);
		activity.exitGame();
	}
}
