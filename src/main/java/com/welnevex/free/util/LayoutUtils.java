/*
 * Reads the drawer preference, true by default, as 1 or 0, and enables the drawer list only for 1.
 */
package com.welnevex.free.util;

import com.welnevex.free.MainActivity;

public class LayoutUtils {
	public static int getDrawerSetting(android.content.Context context) {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("drawer", true) ? 1 : 0;
	}

	public static void init(MainActivity activity) {
		MainActivity.drawerList.setEnabled(getDrawerSetting(activity) == 1);
	}
}
