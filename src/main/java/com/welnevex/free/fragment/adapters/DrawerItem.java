/*
 * Drawer row model whose label joins name and count, e.g. Landscapes and 3 give Landscapes (3).
 */
package com.welnevex.free.fragment.adapters;

public class DrawerItem {
	final String text, thumbnailUrl;

	public DrawerItem(String name, String count, String thumbnailUrl) {
		text = name + " (" + count + ")";
		this.thumbnailUrl = thumbnailUrl;
	}

	@Override
	public String toString() {
		return text;
	}
}
