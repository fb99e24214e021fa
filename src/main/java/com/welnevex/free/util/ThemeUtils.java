/*
 * Maps boolean preferences, false by default, to 1 for dark and 0 for light, and sets an
 * activity's Material theme from the dark_theme mode, with a fullscreen variant for the viewer.
 */
package com.welnevex.free.util;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

public class ThemeUtils {
	public static int getThemeMode(Context context) {
		return mode(context, "dark_theme");
	}

	public static int getDialogThemeMode(Context context) {
		return mode(context, "dark_dialogs");
	}

	static int mode(Context context, String darkKey) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(darkKey, false) ? 1 : 0;
	}

	/**
	 * setTheme only affects views inflated afterwards, so this must run before the activity sets
	 * its content view.
	 */
	public static void applyTheme(Activity activity) {
		activity.setTheme(getThemeMode(activity) == 0 ? android.R.style.Theme_Material_Light_NoActionBar : android.R.style.Theme_Material_NoActionBar);
	}

	public static void applyViewerTheme(Activity activity) {
		activity.setTheme(getThemeMode(activity) == 0 ? android.R.style.Theme_Material_Light_NoActionBar_Fullscreen : android.R.style.Theme_Material_NoActionBar_Fullscreen);
	}
}
