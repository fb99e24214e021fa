package com.welnevex.free.fragment.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DrawerAdapter extends android.widget.ArrayAdapter<DrawerItem> {
	public DrawerAdapter(android.content.Context context, java.util.List<DrawerItem> items) {
		super(context, android.R.layout.activity_list_item, android.R.id.text1, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		com.e.a.b.f_2.a().a(getItem(position).thumbnailUrl, new com.e.a.b.e.b((ImageView) row.findViewById(android.R.id.icon)), null, null);
		return row;
	}
}
