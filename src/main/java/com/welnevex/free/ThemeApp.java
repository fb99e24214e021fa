/*
 * Runs once at process start, before any activity: it sets up the image loader with disk caching
 * as the default display options, reads the scale mode from the default preferences and builds the
 * wallpaper catalogue.
 */
package com.welnevex.free;

import com.google.a.a.a.ar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnevex.free.wallpaper.ScaleMode;
import com.welnevex.free.wallpaper.WallpaperData;

public class ThemeApp extends android.app.Application {
	/**
	 * One shared instance for the whole process, handed out by getTracker.
	 */
	static final ar tracker = new ar();

	public static ar getTracker() {
		return tracker;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DisplayImageOptions onDisk = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(onDisk).build());
		ScaleMode.load(android.preference.PreferenceManager.getDefaultSharedPreferences(this));
		WallpaperData.load(this);
	}
}
