/*
 * Rebuilds the static catalogue from the wallpapers string array, adding one name item and one
 * category per entry, in the same order.
 */
package com.welnevex.free.wallpaper;

import android.content.Context;

import com.welnevex.free.R;
import com.welnevex.free.fragment.adapters.CategoryItem;

import java.util.ArrayList;

public class WallpaperData {
	public static ArrayList<CategoryItem> categoryItems;
	public static ArrayList<WallpaperCategory> categories;

	public static void load(Context context) {
		categoryItems = new ArrayList<>();
		categories = new ArrayList<>();
		String host = context.getString(R.string.wallpaper_host);
		for (String line : context.getResources().getStringArray(R.array.wallpapers)) {
			// e.g. "Night: a.png b.png" gives category Night with images host+a.png and host+b.png
			// and thumbnails under host+thumbs/; an entry without ": " fails on parts[1].
			String[] parts = line.split(": ");
			WallpaperCategory category = new WallpaperCategory(parts[0]);
			for (String file : parts[1].split(" ")) category.wallpapers.add(new Wallpaper(host + "thumbs/" + file, host + file));
			categoryItems.add(new CategoryItem(parts[0]));
			categories.add(category);
		}
	}
}
