/*
 * Counts launches: returns the number of earlier runs, 0 on the first, and stores one more.
 */
package com.welnevex.free.util;

import android.content.SharedPreferences;

public class FirstRunUtils {
	public static int checkFirstRun(android.content.Context context, SharedPreferences preferences) {
		int runs = preferences.getInt("runs", 0);
		preferences.edit().putInt("runs", runs + 1).apply();
		return runs;
	}
}
