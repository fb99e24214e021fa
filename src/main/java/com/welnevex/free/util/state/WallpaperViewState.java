/*
 * Static flags shared across screens; reset clears both.
 */
package com.welnevex.free.util.state;

public class WallpaperViewState {
	public static boolean open, pending;

	public static void reset() {
		open = false;
		pending = false;
	}
}
