/*
 * Lists ringtone titles and plays the one that is tapped. onCreate sets up an empty adapter and
 * then starts LoadRingtonThread, which hands entries back through onResultLoad. Each title goes
 * into the adapter and each entry into ringtones at the same index, so a tapped position maps
 * straight to its resource id. One MediaPlayer is kept in player and is released on every new tap
 * and on destroy.
 */
package com.miritro.ringtone_a;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bellibel.vlgh_sounds.R;
import com.miritro.javafile.ResultLoadListner;
import com.miritro.javafile.RingtoneDetails;
import com.miritro.javathread.LoadRingtonThread;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity implements ResultLoadListner, OnItemClickListener {
	/**
	 * Package-visible, so the tests can read which sound is playing.
	 */
	MediaPlayer player;

	private List<RingtoneDetails> ringtones = new ArrayList<RingtoneDetails>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);

		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView list = (ListView) findViewById(R.id.ringtoneList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);

		// Started only after the adapter exists, because onResultLoad adds to it.
		new LoadRingtonThread(this).execute();
	}

	public void onResultLoad(RingtoneDetails... values) {
		// Title and entry are appended together, which keeps list positions and ringtones indexes
		// in step.
		for (RingtoneDetails ringtone : values) {
			ringtones.add(ringtone);
			adapter.add(ringtone.getTitle());
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only one sound plays at a time: the one played before is released first.
		if (player != null) {
			player.release();
		}
		// Relies on position being a valid index into ringtones. For example, tapping the third
		// row reads ringtones.get(2).
		player = MediaPlayer.create(this, ringtones.get(position).getRingtoneid());
		player.start();
	}

	protected void onDestroy() {
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}
}
