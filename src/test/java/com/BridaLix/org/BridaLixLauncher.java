package com.BridaLix.org;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts BridaLix in its host, Robolectric, as a phone would, then buys the packs that the game asks for:
 * mvn -B test -Dtest=BridaLixLauncher -Ddevice=860000000000001 -Dsim=46000 -Dpacks=1,6
 * (sim: the SIM operator, left out for no SIM). Not a test: the plain test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class BridaLixLauncher {
	private int toasts = 0;

	@Test
	public void start() throws InterruptedException {
		ShadowLog.stream = System.out;
		ActivityController<BridaLix> controller = Robolectric.buildActivity(BridaLix.class);
		ShadowTelephonyManager phone = shadowOf(controller.get().getSystemService(TelephonyManager.class));
		phone.setDeviceId(System.getProperty("device", "860000000000001"));
		phone.setSimOperator(System.getProperty("sim", ""));
		controller.setup();
		runMainLooper();
		for (String pack : System.getProperty("packs", "").split(",")) {
			if (!pack.trim().isEmpty()) {
				System.out.println("game: buy pack " + pack.trim());
				BridaLix.addCoinMsg(Integer.parseInt(pack.trim()));
				runMainLooper();
			}
		}
		controller.get().exitGame();
		controller.pause().stop().destroy();
		BridaLixTest.awaitServerSdk();
	}

	private void runMainLooper() {
		shadowOf(Looper.getMainLooper()).idle();
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
