/*
 * Sets the viewer's downloaded bitmap, fitted by cropBitmap to the display's pixel size, as the
 * system wallpaper, and reports success or an IO failure by toast.
 */
package com.welnevex.free;

import android.view.View;

class ApplyListener extends QuickApplyListener {
	ApplyListener(WallpaperFullActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View view) {
		// loaded turns true only after the loading listener has stored the bitmap, so the crop
		// never gets a missing image.
		if (!activity.loaded) {
			toast("Please wait until the wallpaper has loaded");
			return;
		}
		android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		try {
			android.app.WallpaperManager.getInstance(activity).setBitmap(WallpaperFullActivity.cropBitmap(activity.bitmap, screen.widthPixels, screen.heightPixels));
			toast("Wallpaper applied");
		} catch (java.io.IOException e) {
			toast("The wallpaper could not be applied");
		}
	}
}
