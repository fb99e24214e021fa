/*
 * Drawer adapter on the platform's activity_list_item row: the base class writes each item's
 * toString into text1, then getView loads the item's thumbnail into the row's icon view.
 */
package com.welnevex.free.fragment.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawerAdapter extends android.widget.ArrayAdapter<DrawerItem> {
	public DrawerAdapter(android.content.Context context, java.util.List<DrawerItem> items) {
		super(context, android.R.layout.activity_list_item, android.R.id.text1, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		ImageLoader.getInstance().displayImage(getItem(position).thumbnailUrl, (ImageView) row.findViewById(android.R.id.icon));
		return row;
	}
}
