/*
 * Shows a full-screen splash with a sound and, when a network connection is found, opens
 * HomeActivity after about four seconds from a background thread; otherwise it shows a message and
 * stays. The timer thread and onDestroy share the player and the thread reference, so closing the
 * splash interrupts the timer and skips the home screen.
 */
package com.miritro.ringtone_a;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bellibel.vlgh_sounds.R;
import com.miritro.javafile.InternetConnection;

public class SplashScreen extends Activity {
	MediaPlayer player;
	Thread runTime;
	
	private TextView status=null;
	String statuText="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_layout);

		status=(TextView) findViewById(R.id.statusInfo);
		player = MediaPlayer.create(getBaseContext(), R.raw.splash_sound);
		player.start();
		
		if(!InternetConnection.checkNetworkConnection(this)){
			statuText="No Active Internet Connection Found\n" +
			"Go to Setting for more Details";
			status.setText(statuText);
		}
		
		else{
		
			runTime = new Thread() {
				public void run() {
					super.run();
					try {
						int wait = 0;
						// 80 sleeps of 50 ms make 4000 ms; an interrupt during any sleep throws
						// and skips startActivity.
						while (wait < 4000) {
							sleep(50);
							wait += 50;
						}
						startActivity(new Intent(SplashScreen.this,
								HomeActivity.class));
					} catch (Exception e) {
						// interrupted: the splash screen was closed, so the home screen doesn't open
					} finally {
						player.release();
						// Runs whether or not the home screen was started.
						finish();
					}
				}
			};
			runTime.start();
		}
	}

	protected void onDestroy() {
		// runTime is null when no connection was found, since it is created only in the else
		// branch.
		if (runTime != null)
			runTime.interrupt();
		player.release();
		super.onDestroy();
	}
}
