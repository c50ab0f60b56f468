/*
 * Runs HomeActivity under Robolectric. Loading is held back until the test runs it, so the
 * progress dialog can be checked while it shows and again after it is gone. The test then checks
 * the twenty listed titles, and two taps check which raw sound plays and that the earlier player
 * is released.
 */
package com.miritro.ringtone_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;

import com.bellibel.vlgh_sounds.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void listsTheRingtonesAndPlaysTheTappedOne() {
		// Gives every data source default media info, so the shadow player accepts it without real
		// audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
		// The loading runs when the test says, so the dialog can be seen while it waits.
		List<Runnable> loading = new ArrayList<>();
		// Queued background work is stored in loading instead of being run.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
		// Runs the held work. Idling the main looper then handles whatever it posted back to the
		// main thread before the dialog is checked.
		loading.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		ListView list = home.findViewById(R.id.ringtoneList);
		assertEquals(20, list.getCount());
		for (int i = 0; i < 20; i++) {
			assertEquals("Evil Laugh " + (i + 1), list.getItemAtPosition(i));
		}

		// Position 2 is the third row, so the expected sound is ringtone_3.
		list.performItemClick(null, 2, 2);
		MediaPlayer third = home.player;
		assertEquals(R.raw.ringtone_3, shadowOf(third).getSourceResId());
		assertTrue(third.isPlaying());

		// Tapping another entry releases the sound played before.
		list.performItemClick(null, 0, 0);
		// END is the state a released player reaches.
		assertEquals(State.END, shadowOf(third).getState());
		assertEquals(R.raw.ringtone_1, shadowOf(home.player).getSourceResId());
	}
}
