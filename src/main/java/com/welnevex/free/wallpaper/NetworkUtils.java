/*
 * True only when an active network exists and reports itself connected; no active network gives
 * false.
 */
package com.welnevex.free.wallpaper;

import android.content.Context;

public class NetworkUtils {
	public static boolean isConnected(Context context) {
		android.net.NetworkInfo network = ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
