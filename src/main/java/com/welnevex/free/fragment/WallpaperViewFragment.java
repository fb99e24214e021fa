/*
 * Thumbnail list for the category held in the activity's listCache: it sets the wallpaper-view
 * flag, titles the toolbar with the category name and starts WallpaperFullActivity with the tapped
 * Wallpaper as a serializable extra.
 */
package com.welnevex.free.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnevex.free.MainActivity;
import com.welnevex.free.wallpaper.Wallpaper;
import com.welnevex.free.wallpaper.WallpaperCategory;

public class WallpaperViewFragment extends android.app.Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MainActivity activity = (MainActivity) getActivity();
		// listCache must be set before this view is built, otherwise category.name throws.
		WallpaperCategory category = activity.listCache;
		com.welnevex.free.util.state.WallpaperViewState.open = true;
		MainActivity.toolbar.setTitle(category.name);
		ListView list = new ListView(activity);
		// Resource id 0 is passed because getView builds each row itself and inflates no layout.
		list.setAdapter(new android.widget.ArrayAdapter<Wallpaper>(activity, 0, category.wallpapers) {
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				// Each call makes a fresh ImageView instead of reusing the recycled one; the
				// loader fills it asynchronously.
				ImageView image = new ImageView(activity);
				ImageLoader.getInstance().displayImage(getItem(position).thumbnailUrl, image);
				return image;
			}
		});
		list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(activity, com.welnevex.free.WallpaperFullActivity.class)
				.putExtra("wallpaper_activity_data", category.wallpapers.get(position))));
		return list;
	}
}
