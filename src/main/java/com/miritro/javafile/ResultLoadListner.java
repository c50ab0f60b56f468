/*
 * Callback through which loaded ringtone entries reach their receiver.
 */
package com.miritro.javafile;

/**
 * Implemented by the activity that runs LoadRingtonThread; receives the loaded entries.
 */
public interface ResultLoadListner {
	void onResultLoad(RingtoneDetails... values);
}
