/*
 * Button handler for a licence dialog: with retry set it recreates the activity, otherwise it
 * opens the app's own store listing through a market URI.
 */
package com.welnevex.free;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class LicenseDialogButtonListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final boolean retry;

	public LicenseDialogButtonListener(Activity activity, boolean retry) {
		this.activity = activity;
		this.retry = retry;
	}

	static void openStorePage(Activity activity, String packageName) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (retry) activity.recreate();
		else openStorePage(activity, activity.getPackageName());
	}
}
