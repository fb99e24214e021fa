/*
 * Base click handler for the viewer's buttons: it holds the activity, offers a long toast, and by
 * default shows the premium dialog; subclasses replace onClick.
 */
package com.welnevex.free;

import android.view.View;

class QuickApplyListener implements View.OnClickListener {
	final WallpaperFullActivity activity;

	QuickApplyListener(WallpaperFullActivity activity) {
		this.activity = activity;
	}

	void toast(String text) {
		android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClick(View view) {
		activity.showPremiumDialog();
	}
}
