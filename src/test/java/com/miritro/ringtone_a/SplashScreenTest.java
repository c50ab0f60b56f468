/*
 * Tests the launcher activity SplashScreen under Robolectric in three cases. When online, it plays
 * its splash sound, then opens HomeActivity after a few seconds and releases the player. When
 * offline, it shows a message and stays. When back is pressed during the wait and the activity is
 * torn down, nothing is opened afterwards. launch first checks that the app's launch intent points
 * at SplashScreen. Waits use real sleeps on the test thread.
 */
package com.miritro.ringtone_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.bellibel.vlgh_sounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	/**
	 * Shared by launch and the offline test, which changes the connectivity shadow before
	 * launching.
	 */
	private Context context = RuntimeEnvironment.getApplication();

	@Before
	public void registerSounds() {
		// Robolectric plays no audio: every data source gets plain media info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
	}

	private ActivityController<SplashScreen> launch() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the app's launcher is some other activity.
		assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SplashScreen.class, launcher).setup();
	}

	@Test
	public void onlineOpensHomeAfterFourSeconds() throws Exception {
		SplashScreen splash = launch().get();
		assertEquals(R.raw.splash_sound, shadowOf(splash.player).getSourceResId());
		assertEquals(State.STARTED, shadowOf(splash.player).getState());
		// Nothing has started yet, because the delay has not passed.
		assertNull(shadowOf(splash).getNextStartedActivity());

		long start = System.currentTimeMillis();
		// Polls every 50 ms for up to 10000 ms, so a wait of about four seconds ends the loop well
		// before that limit.
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
		}
		assertEquals(HomeActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertEquals(State.END, shadowOf(splash.player).getState());
	}

	@Test
	public void offlineShowsMessageAndStays() throws Exception {
		// A null active network is what checkNetworkConnection reads as offline.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		SplashScreen splash = launch().get();
		TextView status = splash.findViewById(R.id.statusInfo);
		assertEquals("No Active Internet Connection Found\nGo to Setting for more Details",
				status.getText().toString());

		// 4500 ms is longer than the online wait, so a started activity would already show here.
		Thread.sleep(4500);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
	}

	@Test
	public void backDuringWaitOpensNothing() throws Exception {
		ActivityController<SplashScreen> controller = launch();
		controller.get().onBackPressed();
		// Full teardown before the wait checks that a destroyed splash opens nothing later.
		controller.pause().stop().destroy();

		Thread.sleep(4500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
