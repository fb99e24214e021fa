/*
 * Click handler that finishes the wallpaper viewer in place of the inherited premium dialog.
 */
package com.welnevex.free;

class ExitImageListener extends QuickApplyListener {
	ExitImageListener(WallpaperFullActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(android.view.View view) {
		activity.finish();
	}
}
