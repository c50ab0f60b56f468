/*
 * Loads a fixed catalogue of twenty bundled ringtones and hands them one at a time to the activity
 * that started the task. The constructor casts the activity to ResultLoadListner and shows a
 * progress dialog straight away. doInBackground then builds the list through getRingtoneDetails
 * off the UI thread and publishes each entry. AsyncTask delivers each entry to onProgressUpdate on
 * the UI thread, which forwards it to the listener, and onPostExecute closes the dialog once every
 * entry has been sent. The activity passed in must implement ResultLoadListner, and as an
 * AsyncTask each instance can be executed only once.
 */
package com.miritro.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bellibel.vlgh_sounds.R;
import com.miritro.javafile.ResultLoadListner;
import com.miritro.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {
	/**
	 * The same object as the constructor's activity, seen through its listener interface; it
	 * receives every published entry.
	 */
	private ResultLoadListner resultLoadListner;
	/**
	 * Shown from construction until onPostExecute, so it covers the whole load.
	 */
	private ProgressDialog dialog;

	/**
	 * Constructor for Load Ringtone Thread 
	 * @param activity
	 */
	public LoadRingtonThread(Activity activity) {
		// If the activity does not implement ResultLoadListner this throws ClassCastException
		// before any dialog is created.
		resultLoadListner = (ResultLoadListner) activity;
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Loading...");
		// The dialog is visible as soon as the task object exists, even before execute is called.
		dialog.show();
	}

	@Override
	protected Void doInBackground(String... params) {

		// The params passed to execute are ignored; each run yields the same twenty entries.
		List<RingtoneDetails> ringtones = getRingtoneDetails();
		int size = ringtones.size();
		for (int i = 0; i < size; i++) {
			// One entry per call, so each onProgressUpdate gets an array of length one; with 20
			// entries the listener is called 20 times, in list order.
			publishProgress(ringtones.get(i));
		}

		return null;
	}

	@Override
	protected void onProgressUpdate(RingtoneDetails... values) {

		// Runs on the UI thread, so the listener can update views directly.
		resultLoadListner.onResultLoad(values);
		super.onProgressUpdate(values);

	}

	@Override
	protected void onPostExecute(Void result) {
		// The guard skips dismiss when the dialog is no longer showing.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onPostExecute(result);
	}

	/**
	 * Display titles; the number in each matches the raw resource it is paired with in
	 * getRingtoneDetails.
	 */
	private static final String RINGTONE_TITLE_1 = "Evil Laugh 1";
	private static final String RINGTONE_TITLE_2 = "Evil Laugh 2";
	private static final String RINGTONE_TITLE_3 = "Evil Laugh 3";
	private static final String RINGTONE_TITLE_4 = "Evil Laugh 4";
	private static final String RINGTONE_TITLE_5 = "Evil Laugh 5";
	private static final String RINGTONE_TITLE_6 = "Evil Laugh 6";
	private static final String RINGTONE_TITLE_7 = "Evil Laugh 7";
	private static final String RINGTONE_TITLE_8 = "Evil Laugh 8";
	private static final String RINGTONE_TITLE_9 = "Evil Laugh 9";
	private static final String RINGTONE_TITLE_10 = "Evil Laugh 10";
	private static final String RINGTONE_TITLE_11 = "Evil Laugh 11";
	private static final String RINGTONE_TITLE_12 = "Evil Laugh 12";
	private static final String RINGTONE_TITLE_13 = "Evil Laugh 13";
	private static final String RINGTONE_TITLE_14 = "Evil Laugh 14";
	private static final String RINGTONE_TITLE_15 = "Evil Laugh 15";
	private static final String RINGTONE_TITLE_16 = "Evil Laugh 16";
	private static final String RINGTONE_TITLE_17 = "Evil Laugh 17";
	private static final String RINGTONE_TITLE_18 = "Evil Laugh 18";
	private static final String RINGTONE_TITLE_19 = "Evil Laugh 19";
	private static final String RINGTONE_TITLE_20 = "Evil Laugh 20";

	/**
	 * Get all the Ringtone details.
	 * @return List<RingtoneDetails>
	 */
	public List<RingtoneDetails> getRingtoneDetails() {
		// Entries are added in order 1 to 20.
		List<RingtoneDetails> ringtonesDetail = new ArrayList<RingtoneDetails>();

		// Each block pairs one raw resource id with its title before adding it, so index i holds
		// ringtone_(i+1): index 0 is ringtone_1 titled Evil Laugh 1, and index 19 is ringtone_20
		// titled Evil Laugh 20.
		RingtoneDetails ringtone_1 = new RingtoneDetails();
		ringtone_1.setRingtoneid(R.raw.ringtone_1);
		ringtone_1.setTitle(RINGTONE_TITLE_1);
		ringtonesDetail.add(ringtone_1);
		
		RingtoneDetails ringtone_2 = new RingtoneDetails();
		ringtone_2.setRingtoneid(R.raw.ringtone_2);
		ringtone_2.setTitle(RINGTONE_TITLE_2);
		ringtonesDetail.add(ringtone_2);

		RingtoneDetails ringtone_3 = new RingtoneDetails();
		ringtone_3.setRingtoneid(R.raw.ringtone_3);
		ringtone_3.setTitle(RINGTONE_TITLE_3);
		ringtonesDetail.add(ringtone_3);

		RingtoneDetails ringtone_4 = new RingtoneDetails();
		ringtone_4.setRingtoneid(R.raw.ringtone_4);
		ringtone_4.setTitle(RINGTONE_TITLE_4);
		ringtonesDetail.add(ringtone_4);

		RingtoneDetails ringtone_5 = new RingtoneDetails();
		ringtone_5.setRingtoneid(R.raw.ringtone_5);
		ringtone_5.setTitle(RINGTONE_TITLE_5);
		ringtonesDetail.add(ringtone_5);

		RingtoneDetails ringtone_6 = new RingtoneDetails();
		ringtone_6.setRingtoneid(R.raw.ringtone_6);
		ringtone_6.setTitle(RINGTONE_TITLE_6);
		ringtonesDetail.add(ringtone_6);

		RingtoneDetails ringtone_7 = new RingtoneDetails();
		ringtone_7.setRingtoneid(R.raw.ringtone_7);
		ringtone_7.setTitle(RINGTONE_TITLE_7);
		ringtonesDetail.add(ringtone_7);

		RingtoneDetails ringtone_8 = new RingtoneDetails();
		ringtone_8.setRingtoneid(R.raw.ringtone_8);
		ringtone_8.setTitle(RINGTONE_TITLE_8);
		ringtonesDetail.add(ringtone_8);

		RingtoneDetails ringtone_9 = new RingtoneDetails();
		ringtone_9.setRingtoneid(R.raw.ringtone_9);
		ringtone_9.setTitle(RINGTONE_TITLE_9);
		ringtonesDetail.add(ringtone_9);

		RingtoneDetails ringtone_10 = new RingtoneDetails();
		ringtone_10.setRingtoneid(R.raw.ringtone_10);
		ringtone_10.setTitle(RINGTONE_TITLE_10);
		ringtonesDetail.add(ringtone_10);

		RingtoneDetails ringtone_11 = new RingtoneDetails();
		ringtone_11.setRingtoneid(R.raw.ringtone_11);
		ringtone_11.setTitle(RINGTONE_TITLE_11);
		ringtonesDetail.add(ringtone_11);

		RingtoneDetails ringtone_12 = new RingtoneDetails();
		ringtone_12.setRingtoneid(R.raw.ringtone_12);
		ringtone_12.setTitle(RINGTONE_TITLE_12);
		ringtonesDetail.add(ringtone_12);

		RingtoneDetails ringtone_13 = new RingtoneDetails();
		ringtone_13.setRingtoneid(R.raw.ringtone_13);
		ringtone_13.setTitle(RINGTONE_TITLE_13);
		ringtonesDetail.add(ringtone_13);
		
		RingtoneDetails ringtone_14 = new RingtoneDetails();
		ringtone_14.setRingtoneid(R.raw.ringtone_14);
		ringtone_14.setTitle(RINGTONE_TITLE_14);
		ringtonesDetail.add(ringtone_14);
		
		RingtoneDetails ringtone_15 = new RingtoneDetails();
		ringtone_15.setRingtoneid(R.raw.ringtone_15);
		ringtone_15.setTitle(RINGTONE_TITLE_15);
		ringtonesDetail.add(ringtone_15);

		RingtoneDetails ringtone_16 = new RingtoneDetails();
		ringtone_16.setRingtoneid(R.raw.ringtone_16);
		ringtone_16.setTitle(RINGTONE_TITLE_16);
		ringtonesDetail.add(ringtone_16);
		
		RingtoneDetails ringtone_17 = new RingtoneDetails();
		ringtone_17.setRingtoneid(R.raw.ringtone_17);
		ringtone_17.setTitle(RINGTONE_TITLE_17);
		ringtonesDetail.add(ringtone_17);

		RingtoneDetails ringtone_18 = new RingtoneDetails();
		ringtone_18.setRingtoneid(R.raw.ringtone_18);
		ringtone_18.setTitle(RINGTONE_TITLE_18);
		ringtonesDetail.add(ringtone_18);
		
		RingtoneDetails ringtone_19 = new RingtoneDetails();
		ringtone_19.setRingtoneid(R.raw.ringtone_19);
		ringtone_19.setTitle(RINGTONE_TITLE_19);
		ringtonesDetail.add(ringtone_19);

		RingtoneDetails ringtone_20 = new RingtoneDetails();
		ringtone_20.setRingtoneid(R.raw.ringtone_20);
		ringtone_20.setTitle(RINGTONE_TITLE_20);
		ringtonesDetail.add(ringtone_20);
		
		// A new list is built on every call, so callers may change it. Adding a ringtone needs a
		// raw resource, a title constant and one more block here; doInBackground picks it up
		// through size().
		return ringtonesDetail;
	}

}
