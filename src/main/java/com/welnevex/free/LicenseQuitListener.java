/*
 * Dialog button handler that finishes the activity; LicenseCancelListener extends it to treat
 * cancelling the same way.
 */
package com.welnevex.free;

import android.content.DialogInterface;

public class LicenseQuitListener implements DialogInterface.OnClickListener {
	final android.app.Activity activity;

	public LicenseQuitListener(android.app.Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
