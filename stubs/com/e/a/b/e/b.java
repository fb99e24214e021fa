// Stand-in for the image loader's ImageView target.
package com.e.a.b.e;

public class b extends com.nostra13.universalimageloader.core.imageaware.ImageViewAware {
	public b(android.widget.ImageView view) { super(view); }
}
