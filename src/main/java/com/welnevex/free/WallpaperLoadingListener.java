/*
 * Image-loader callback for the viewer: on success it dismisses the progress dialog, stores the
 * bitmap and its size and then sets loaded; on failure it dismisses the dialog and shows a toast,
 * leaving loaded false.
 */
package com.welnevex.free;

import android.graphics.Bitmap;
import android.view.View;

class WallpaperLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final WallpaperFullActivity activity;

	WallpaperLoadingListener(WallpaperFullActivity activity, com.nostra13.universalimageloader.core.ImageLoader imageLoader) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		// The dialog is created only by the first progress update, so a quick or cached load can
		// leave it null.
		if (activity.dialog != null) activity.dialog.dismiss();
		activity.bitmap = bitmap;
		activity.imageWidth = bitmap.getWidth();
		activity.imageHeight = bitmap.getHeight();
		activity.loaded = true;
	}

	@Override
	public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
		if (activity.dialog != null) activity.dialog.dismiss();
		android.widget.Toast.makeText(activity, "The wallpaper could not be loaded", android.widget.Toast.LENGTH_LONG).show();
	}
}
