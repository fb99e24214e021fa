// Stand-in for the status bar tint, on SystemBarTintManager.
package com.f.a;

public class a extends com.readystatesoftware.systembartint.SystemBarTintManager {
	public a(android.app.Activity activity) { super(activity); }

	public void a() { setStatusBarTintEnabled(true); }

	public void a(int colorResource) { setStatusBarTintResource(colorResource); }
}
