/*
 * Positive-button callback for the viewer that keeps the inherited action, finishing the activity.
 */
package com.welnevex.free;

public class WallpaperConnectionDialogCallback extends ConnectionDialogCallback {
	public WallpaperConnectionDialogCallback(WallpaperFullActivity activity) {
		super(activity);
	}
}
