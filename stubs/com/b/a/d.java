// Stand-in for a library whose work the app's code doesn't show: it does nothing.
package com.b.a;

public class d {
	public static void a(android.app.Activity activity) {
	}
}
