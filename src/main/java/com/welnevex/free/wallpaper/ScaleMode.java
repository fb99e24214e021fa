/*
 * Holds the scale mode globally: the crop preference, true by default, selects crop, and false
 * selects stretch.
 */
package com.welnevex.free.wallpaper;

public class ScaleMode {
	public static final int crop = 0, stretch = 1;
	public static int current;

	public static void load(android.content.SharedPreferences preferences) {
		current = preferences.getBoolean("crop", true) ? crop : stretch;
	}
}
