/*
 * Opens the tapped category: stores it in the activity's listCache, swaps a WallpaperViewFragment
 * into the content frame on the back stack, then calls the drawer layout's e with the drawer list.
 */
package com.welnevex.free;

import android.view.View;
import android.widget.AdapterView;

import com.welnevex.free.wallpaper.WallpaperCategory;

public class DrawerListClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	public DrawerListClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The new fragment reads listCache when it builds its view, so it must be set before the
		// transaction is committed.
		activity.listCache = (WallpaperCategory) activity.categories.get(position);
		activity.getFragmentManager().beginTransaction().replace(R.id.content_frame, new com.welnevex.free.fragment.WallpaperViewFragment())
				.addToBackStack(null).commit();
		activity.drawerLayout.e(MainActivity.drawerList);
	}
}
