// Stand-in for the dialog library's builder.
package com.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class g {
	final Context context;
	String title, content, positiveText, negativeText;
	int theme, layout;
	h callback;
	boolean cancelable = true;

	public g(Context context) { this.context = context; }

	public g a(String title) { this.title = title; return this; }
	public g b(String content) { this.content = content; return this; }
	public g c(String positiveText) { this.positiveText = positiveText; return this; }
	public g d(String negativeText) { this.negativeText = negativeText; return this; }
	// Buttons keep the theme's colours.
	public g b(int positiveColor) { return this; }
	public g c(int negativeColor) { return this; }
	public g a(h callback) { this.callback = callback; return this; }
	public g a(boolean cancelable) { this.cancelable = cancelable; return this; }
	public g d(int theme) { this.theme = theme; return this; }
	public g a(int layout) { this.layout = layout; return this; }

	// The changelog's title and button.
	public g a() { return a("Changelog"); }

	public g b() { return c("Close"); }

	public c c() {
		c dialog = new c(context, theme);
		dialog.setTitle(title);
		dialog.setMessage(content);
		if (layout != 0) dialog.setView(dialog.view = android.view.LayoutInflater.from(context).inflate(layout, null));
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
			if (callback != null) callback.a(dialog);
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, which) -> {});
		dialog.setCancelable(cancelable);
		return dialog;
	}
}
