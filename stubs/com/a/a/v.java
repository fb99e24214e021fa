// Stand-in for the dialog library's themes.
package com.a.a;

public class v {
	public static final int a = android.R.style.Theme_Material_Light_Dialog_Alert;
	public static final int b = android.R.style.Theme_Material_Dialog_Alert;
}
