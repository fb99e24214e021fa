/*
 * Serializable pair of thumbnail and full image URLs, so it can travel as an intent extra.
 */
package com.welnevex.free.wallpaper;

public class Wallpaper implements java.io.Serializable {
	public final String thumbnailUrl, imageUrl;

	public Wallpaper(String thumbnailUrl, String imageUrl) {
		this.thumbnailUrl = thumbnailUrl;
		this.imageUrl = imageUrl;
	}
}
