/*
 * Category list screen: a new ListView reuses the drawer list's adapter, so it shows the same
 * items, and a tap opens that category through DrawerListClickListener.
 */
package com.welnevex.free.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welnevex.free.MainActivity;

public class WallpaperCategoryFragment extends android.app.Fragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static toolbar can still be null when this fragment is created, so the title is set
		// only when it exists.
		if (MainActivity.toolbar != null) MainActivity.toolbar.setTitle("Categories");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		list.setAdapter(MainActivity.drawerList.getAdapter());
		list.setOnItemClickListener(new com.welnevex.free.DrawerListClickListener((MainActivity) getActivity()));
		return list;
	}
}
