/*
 * Positive-button callback that opens the store page of the package named by the premium_package
 * string instead of finishing the activity.
 */
package com.welnevex.free;

import com.a.a.c;

public class PremiumDialogCallback extends ConnectionDialogCallback {
	public PremiumDialogCallback(WallpaperFullActivity activity) {
		super(activity);
	}

	@Override
	public void a(c dialog) {
		LicenseDialogButtonListener.openStorePage(activity, activity.getString(R.string.premium_package));
	}
}
