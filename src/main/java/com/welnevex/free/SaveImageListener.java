/*
 * Saves the loaded bitmap as a lossless PNG into the wallpaperFile directory, named after the
 * image URL's last path segment, and records it as savedBitmap.
 */
package com.welnevex.free;

import android.view.View;

import java.io.File;

class SaveImageListener extends ApplyListener {
	SaveImageListener(WallpaperFullActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View view) {
		if (!activity.loaded) {
			// With nothing loaded this only shows ApplyListener's wait toast and writes no file.
			super.onClick(view);
			return;
		}
		activity.wallpaperFile.mkdirs();
		String url = activity.wallpaper.imageUrl;
		// e.g. host + tall.png gives tall.png; a URL without a slash keeps its whole text, as
		// lastIndexOf gives -1.
		File file = new File(activity.wallpaperFile, url.substring(url.lastIndexOf('/') + 1));
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
			activity.bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
			activity.savedBitmap = activity.bitmap;
			toast("Saved to " + file);
		} catch (java.io.IOException e) {
			toast("The wallpaper could not be saved");
		}
	}
}
