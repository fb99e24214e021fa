/*
 * Holds only the name of a category, one per catalogue entry built by WallpaperData.load.
 */
package com.welnevex.free.fragment.adapters;

public class CategoryItem {
	public final String name;

	public CategoryItem(String name) {
		this.name = name;
	}
}
