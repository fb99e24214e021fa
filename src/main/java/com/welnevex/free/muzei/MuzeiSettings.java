/*
 * Preference screen that shows the entries of the muzei XML resource.
 */
package com.welnevex.free.muzei;

public class MuzeiSettings extends android.preference.PreferenceActivity {
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(com.welnevex.free.R.xml.muzei);
	}
}
