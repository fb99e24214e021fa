// Stand-in for the dialog library's dialog; a() is its custom view.
package com.a.a;

import android.view.View;

public class c extends android.app.AlertDialog {
	View view;

	c(android.content.Context context, int theme) { super(context, theme); }

	public View a() { return view; }
}
