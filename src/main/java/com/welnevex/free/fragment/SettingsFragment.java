/*
 * Settings screen built from the settings XML; it listens to the shared preferences so every
 * change reloads the scale mode, and a theme or drawer change recreates the activity to apply it.
 */
package com.welnevex.free.fragment;

import android.content.SharedPreferences;

import com.welnevex.free.MainActivity;

public class SettingsFragment extends android.preference.PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(com.welnevex.free.R.xml.settings);
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.toolbar.setTitle("Settings");
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		com.welnevex.free.wallpaper.ScaleMode.load(preferences);
		// The activity check avoids calling recreate while the fragment is not attached; other
		// keys need no recreate.
		if (getActivity() != null && (key.equals("dark_theme") || key.equals("drawer"))) getActivity().recreate();
	}
}
