// Stand-in for the image loader, on Universal Image Loader.
package com.e.a.b;

import com.nostra13.universalimageloader.core.listener.*;

public class f_2 extends com.nostra13.universalimageloader.core.ImageLoader {
	static final f_2 instance = new f_2();

	public static f_2 a() { return instance; }

	public void a(String uri, com.e.a.b.e.b target, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) { displayImage(uri, target, null, listener, progressListener); }

	public void d() { clearDiskCache(); }

	public void e() { clearMemoryCache(); }
}
