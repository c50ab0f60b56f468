/*
 * Reports whether the device has a connected network by asking the platform connectivity service
 * for its active network info.
 */
package com.miritro.javafile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

	/**
	 * Check whether the device has an active, connected network.
	 * @param context
	 * @return true when connected
	 */
	public static boolean checkNetworkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, so this check comes first and an offline device
		// returns false instead of throwing.
		return info != null && info.isConnected();
	}
}
