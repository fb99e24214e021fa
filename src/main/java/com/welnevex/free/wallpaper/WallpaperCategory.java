/*
 * Named, serializable category whose wallpaper list starts empty and is filled by
 * WallpaperData.load.
 */
package com.welnevex.free.wallpaper;

import java.util.ArrayList;

public class WallpaperCategory implements java.io.Serializable {
	public final String name;
	public final ArrayList<Wallpaper> wallpapers = new ArrayList<>();

	public WallpaperCategory(String name) {
		this.name = name;
	}
}
