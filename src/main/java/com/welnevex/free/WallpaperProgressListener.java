/*
 * Shows download progress: the first update builds a dialog with the texts Loading and 0%, stores
 * it on the activity and shows it, and each update rewrites its message.
 */
package com.welnevex.free;

class WallpaperProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final WallpaperFullActivity activity;

	WallpaperProgressListener(WallpaperFullActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressUpdate(String uri, android.view.View view, int current, int total) {
		if (activity.dialog == null) {
			activity.dialog = new com.a.a.g(activity).a("Loading").b("0%").d(activity.getDialogTheme()).c();
			activity.dialog.show();
		}
		// Integer maths, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25%.
		activity.dialog.setMessage(current * 100 / total + "%");
	}
}
