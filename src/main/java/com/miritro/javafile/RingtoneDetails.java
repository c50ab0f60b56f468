/*
 * Holds one ringtone entry: a raw resource id used for playback and the title shown in the list.
 */
package com.miritro.javafile;

public class RingtoneDetails {
	/**
	 * HomeActivity passes this to MediaPlayer.create as the sound's resource id.
	 */
	private int ringtoneid;
	private String title;

	public int getRingtoneid() {
		return ringtoneid;
	}

	public void setRingtoneid(int ringtoneid) {
		this.ringtoneid = ringtoneid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
