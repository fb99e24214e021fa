/*
 * Finishes the activity both when a dialog is cancelled and, through the inherited click handler,
 * when its button is pressed.
 */
package com.welnevex.free;

import android.content.DialogInterface;

public class LicenseCancelListener extends LicenseQuitListener implements DialogInterface.OnCancelListener {
	public LicenseCancelListener(android.app.Activity activity) {
		super(activity);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
