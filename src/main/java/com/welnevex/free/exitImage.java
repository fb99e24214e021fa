package com.welnevex.free;

class exitImage extends quickLapply {
	exitImage(WallpaperFullActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(android.view.View view) {
		activity.finish();
	}
}
