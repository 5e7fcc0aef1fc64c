/*
 * Robolectric tests run BridaLix through its activity lifecycle against the stubbed billing and
 * analytics SDKs, with a loopback HTTP server standing in for the game server. setUp starts that
 * server on a free port and puts its port in http.proxyPort, which the tests rely on to route the
 * game's posts to it. setUp also resets the stubs' static state. Each test starts the activity
 * with a SIM operator that picks the billing route, buys packs through addCoinMsg, idles the main
 * looper and joins ConnectManager's threads. Only then does it check the posts, analytics calls,
 * toasts, dialogs and PayData.json.
 */
package com.BridaLix.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.skymobi.pay.sdk.SkyPayServer;
import com.sun.net.httpserver.HttpServer;
import com.tendcloud.tenddata.TalkingDataGA;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import mm.purchasesdk.Purchase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BridaLixTest {
	/**
	 * The tests expect this device ID back as roleId in the login and in payment records.
	 */
	static final String DEVICE = "860000000000001";

	/** What the loopback game server got: path, then body. */
	final List<String[]> posts = new CopyOnWriteArrayList<String[]>();
	/** The status that /SleepCurse/buy answers, and what it waits for first where a test sets it. */
	volatile int buyStatus = 200;
	/**
	 * Both are null unless a test sets them. The handler counts buyTaken down when a buy post
	 * arrives, then holds that post up to 10 seconds on buyAnswers, so a test can act while the
	 * post is in flight.
	 */
	volatile CountDownLatch buyTaken, buyAnswers;
	HttpServer server;
	ActivityController<BridaLix> controller;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// The post is recorded before any wait, so a test sees it while its answer is still
			// held.
			posts.add(new String[] { path, new String(exchange.getRequestBody().readAllBytes(), "utf-8") });
			if (path.equals("/SleepCurse/buy") && buyTaken != null) {
				buyTaken.countDown();
				try {
					buyAnswers.await(10, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					// The handler may only throw IOException, so the interrupt is wrapped.
					throw new IOException(e);
				}
			}
			// Only the buy path answers buyStatus, and login always gets 200. Length -1 sends no
			// body.
			exchange.sendResponseHeaders(path.equals("/SleepCurse/buy") ? buyStatus : 200, -1);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		TalkingDataGA.calls.clear();
		// These singletons outlive each test, so pays is reset to unpaid here.
		Purchase.getInstance().setPays(false);
		SkyPayServer.getInstance().setPays(false);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * The SIM operator chooses the route: 46000 and 46002 go through MM, 46001 through SkyPay, and
	 * "" buys nothing. The phone is set up before setup() so the lifecycle sees these values, and
	 * the looper idle runs the init toast.
	 */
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

	/** The game buys a pack, as through JNI; then the main looper and ConnectManager's threads run. */
	static void buy(int index) throws InterruptedException {
		// Idling runs what addCoinMsg queued, and the join waits for any post it started.
		BridaLix.addCoinMsg(index);
		shadowOf(Looper.getMainLooper()).idle();
		awaitServerSdk();
	}

	/** The payment record that the last post to /SleepCurse/buy carried alone. */
	JSONObject boughtRecord() throws Exception {
		// This asserts that the last post was a buy carrying exactly one record.
		String[] post = posts.get(posts.size() - 1);
		assertEquals("/SleepCurse/buy", post[0]);
		JSONArray records = new JSONArray(post[1]);
		assertEquals(1, records.length());
		return records.getJSONObject(0);
	}

	static File payData(BridaLix activity) {
		// Holds the records the server has not yet accepted, one per line, and the tests expect it
		// gone once they are sent.
		return new File(activity.getFilesDir(), "PayData.json");
	}

	/** Waits for ConnectManager's threads to end. */
	static void awaitServerSdk() throws InterruptedException {
		// The thread set is a snapshot, so a ConnectManager thread started after it is not joined.
		// The last test calls this twice for that reason.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith("com.zk.serverSdk.")) {
				thread.join();
			}
		}
	}

	@Test
	public void startLogsInAndShowsTheInitResult() throws Exception {
		BridaLix activity = start("46000");

		// Starting sends only the login.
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
		// The last two analytics calls must be the resume from start followed by the pause.
		assertEquals("onResume", calls.get(calls.size() - 2));
		assertEquals("onPause", calls.get(calls.size() - 1));
	}

	@Test
	public void coinsAndExitReachTheNativeGame() throws Exception {
		BridaLix activity = start("46000");

		// an UnsatisfiedLinkError, where lib.so lacks a native method, fails this
		BridaLix.addCoin(3);
		activity.exitGame();
	}

	@Test
	public void chinaMobileSimOrdersThroughMm() throws Exception {
		// Both MM SIM operators are run in turn, with calls and posts cleared each round. An
		// unpaid order logs the charge request but sends no record and saves no file.
		for (String simOperator : new String[] { "46000", "46002" }) {
			TalkingDataGA.calls.clear();
			BridaLix activity = start(simOperator);
			buy(1);

			assertTrue(TalkingDataGA.calls.contains("onChargeRequest " + BridaLix.orderId + " 3.0 25.0 zooking"));
			assertTrue(TalkingDataGA.calls.contains("onEvent Pay 1 {Pay index=1}"));
			Dialog progress = ShadowDialog.getLatestDialog();
			assertTrue(progress instanceof ProgressDialog);
			// onBillingFinish dismissed the progress dialog even though the order was not paid.
			assertFalse(progress.isShowing());
			assertFalse(payData(activity).exists());
			assertEquals(1, posts.size());
			posts.clear();
		}

		// From here the MM stub pays, so pack 6 on the last activity is credited and reported with
		// the stub's MM order ID.
		Purchase.getInstance().setPays(true);
		BridaLix activity = controller.get();
		buy(6);

		assertTrue(TalkingDataGA.calls.get(TalkingDataGA.calls.size() - 1).startsWith("onChargeSuccess MM"));
		JSONObject record = boughtRecord();
		assertEquals("1.0", record.getString("gameVersion"));
		assertEquals("zooking", record.getString("channel"));
		assertEquals(DEVICE, record.getString("roleId"));
		assertFalse(payData(activity).exists());
	}

	@Test
	public void otherSimPaysBySkyPay() throws Exception {
		start("46001");
		buy(6);

		// The unpaid SkyPay answer (pay_status 101) leaves only the login post, and is logged as a
		// failed pay event.
		assertTrue(ShadowLog.getLogsForTag("SkyPayServer").get(0).msg.contains("&payPointNum=5&"));
		assertEquals("付费接口调用成功", ShadowToast.getTextOfLatestToast());
		assertTrue(TalkingDataGA.calls.contains("onEvent Pay failed {Pay index=3000}"));
		assertEquals(1, posts.size());

		// Once paid, the second buy of pack 6 posts a record with money 30.
		SkyPayServer.getInstance().setPays(true);
		buy(6);

		assertEquals(30, boughtRecord().getInt("money"));
		assertTrue(TalkingDataGA.calls.contains("onChargeSuccess " + BridaLix.orderId));
	}

	@Test
	public void noSimOrdersNothing() throws Exception {
		start("");
		buy(1);

		// With no SIM, only one toast is shown, no dialog appears, SkyPay is never called and only
		// the login is posted.
		assertEquals(1, ShadowToast.shownToastCount());
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowLog.getLogsForTag("SkyPayServer").isEmpty());
		assertEquals(1, posts.size());
	}

	@Test
	public void skyPayResultOtherThanMsgCode100ChangesNothing() throws Exception {
		BridaLix activity = start("46001");
		int calls = TalkingDataGA.calls.size();

		// A SkyPay result with msg_code 101 is fed straight to payhandle, and nothing may change.
		new payhandle().handleMessage(Message.obtain(null, 1000, "msg_code=101&pay_status=102&pay_price=400"));
		awaitServerSdk();

		assertEquals(calls, TalkingDataGA.calls.size());
		assertFalse(payData(activity).exists());
		assertEquals(1, posts.size());
	}

	@Test
	public void recordsKeptOfflineGoWithTheNextLogin() throws Exception {
		// A null active network makes the activity act offline. Neither the login nor the buys are
		// posted, and both records go to PayData.json as two lines.
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo up = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
		SkyPayServer.getInstance().setPays(true);
		BridaLix activity = start("46001");
		buy(1);
		buy(6);

		assertEquals(2, Files.readAllLines(payData(activity).toPath()).size());
		assertTrue(posts.isEmpty());

		shadowOf(network).setActiveNetworkInfo(up);
		// With the network back, a new start posts the login and then one buy carrying both saved
		// records, money 4 then 30, and deletes the file.
		start("46001");

		assertEquals(2, posts.size());
		assertEquals("/SleepCurse/login", posts.get(0)[0]);
		assertEquals("/SleepCurse/buy", posts.get(1)[0]);
		JSONArray records = new JSONArray(posts.get(1)[1]);
		assertEquals(2, records.length());
		assertEquals(4, records.getJSONObject(0).getInt("money"));
		assertEquals(30, records.getJSONObject(1).getInt("money"));
		assertFalse(payData(activity).exists());
	}

	@Test
	public void recordsStayWhenTheServerRefusesThem() throws Exception {
		SkyPayServer.getInstance().setPays(true);
		BridaLix activity = start("46001");
		// A 500 answer keeps the record in the file. The next accepted buy sends both records and
		// removes the file.
		buyStatus = 500;
		buy(1);

		assertEquals("/SleepCurse/buy", posts.get(1)[0]);
		assertEquals(1, Files.readAllLines(payData(activity).toPath()).size());

		buyStatus = 200;
		buy(6);

		assertEquals(2, new JSONArray(posts.get(2)[1]).length());
		assertFalse(payData(activity).exists());
	}

	@Test
	public void aRecordSavedWhileTheLoginSendsIsSentOnce() throws Exception {
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo up = network.getActiveNetworkInfo();
		// A record saved offline is posted by the next login, and that post is held on the
		// latches. Pack 6 is bought meanwhile and the post is then released. The expected three
		// posts are the login, the old record alone and the new record alone, so the held record
		// is not sent twice.
		shadowOf(network).setActiveNetworkInfo(null);
		SkyPayServer.getInstance().setPays(true);
		start("46001");
		buy(1);
		shadowOf(network).setActiveNetworkInfo(up);
		buyTaken = new CountDownLatch(1);
		buyAnswers = new CountDownLatch(1);
		controller = Robolectric.buildActivity(BridaLix.class);
		shadowOf(controller.get().getSystemService(TelephonyManager.class)).setSimOperator("46001");
		controller.setup();
		assertTrue(buyTaken.await(10, TimeUnit.SECONDS));
		BridaLix.addCoinMsg(6);
		shadowOf(Looper.getMainLooper()).idle();
		buyAnswers.countDown();
		// the login's thread, then the buy's thread that started while it was sending
		awaitServerSdk();
		awaitServerSdk();

		assertEquals(3, posts.size());
		assertEquals(4, new JSONArray(posts.get(1)[1]).getJSONObject(0).getInt("money"));
		assertEquals(30, boughtRecord().getInt("money"));
		assertFalse(payData(controller.get()).exists());
	}
}
