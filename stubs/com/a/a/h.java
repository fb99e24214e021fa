// Stand-in for the dialog library's button callback: a() is the positive button.
package com.a.a;

public abstract class h {
	public abstract void a(c dialog);
}
