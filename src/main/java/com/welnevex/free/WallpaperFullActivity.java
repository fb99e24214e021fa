/*
 * Shows one wallpaper full screen. onCreate reads a Wallpaper from the intent extra
 * wallpaper_activity_data and wires four floating buttons to listener classes. When online, it has
 * ImageLoader fill a static PhotoView, with loading and progress listeners attached; offline, it
 * shows a connection dialog instead. cropBitmap is a static helper that scales a bitmap to cover a
 * target size and cuts out the centre.
 */
package com.welnevex.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ab;
import android.widget.ImageView;

import com.a.a.v;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.a.a.a.aq;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.welnevex.free.util.ThemeUtils;
import com.welnevex.free.wallpaper.NetworkUtils;
import com.welnevex.free.wallpaper.ScaleMode;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class WallpaperFullActivity extends ab {
	/**
	 * Builds the path from three folder names in string resources under external storage;
	 * constructing a File does not create the folders.
	 */
	File wallpaperFile;
	public static PhotoView photoView;
	com.welnevex.free.wallpaper.Wallpaper wallpaper;
	/**
	 * These fields are package-private, so any class in this package can read and set them; this
	 * class itself writes only wallpaperFile, photoView and wallpaper.
	 */
	Bitmap bitmap;
	Bitmap savedBitmap;
	int imageWidth;
	int imageHeight;
	Boolean loaded = false;
	com.a.a.c dialog;

	@Override
	public void onStart() {
		super.onStart();

		ThemeApp.getTracker().a(aq.b().a("&cd", "wallpaperfull").a());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// apply the theme before the activity is created
		ThemeUtils.applyViewerTheme(this);
		super.onCreate(savedInstanceState);

		wallpaperFile = new File(Environment.getExternalStorageDirectory(),
				super.getResources().getString(R.string.main_external_storage_folder) + "/"
						+ super.getResources().getString(R.string.theme_external_storage_folder) + "/"
						+ super.getResources().getString(R.string.wallpaper_external_storage_folder));

		setContentView(R.layout.activity_wallpaper_full);

		FloatingActionButton quickFab = (FloatingActionButton) findViewById(R.id.fab_quick_apply);
		quickFab.setIcon(R.drawable.app_ic_menu_set_as_quick);
		quickFab.setOnClickListener(new QuickApplyListener(this));

		FloatingActionButton applyFab = (FloatingActionButton) findViewById(R.id.fab_apply);
		applyFab.setIcon(R.drawable.app_ic_menu_set_as);
		applyFab.setOnClickListener(new ApplyListener(this));

		FloatingActionButton saveImage = (FloatingActionButton) findViewById(R.id.fab_save);
		saveImage.setIcon(R.drawable.app_ic_menu_save);
		saveImage.setOnClickListener(new SaveImageListener(this));

		FloatingActionButton exitButton = (FloatingActionButton) findViewById(R.id.fab_back);
		exitButton.setIcon(R.drawable.app_ic_menu_exit);
		exitButton.setOnClickListener(new ExitImageListener(this));

		photoView = (PhotoView) findViewById(R.id.wp_image);
		photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		Intent intent = getIntent();
		wallpaper = (com.welnevex.free.wallpaper.Wallpaper) intent.getSerializableExtra("wallpaper_activity_data");
		// The extra must be present: assert checks only when assertions are enabled, and the
		// online branch reads imageUrl from wallpaper.
		assert wallpaper != null;

		if (!NetworkUtils.isConnected(this)) {
			com.a.a.g noConnectBuilder = new com.a.a.g(this)
					.a(getString(R.string.noconnection))
					.b(getString(R.string.noconnection_msg)).c("Okay")
					.b(getResources().getColor(R.color.theme));
			noConnectBuilder.a(new WallpaperConnectionDialogCallback(this))
					.d(getDialogTheme());
			com.a.a.c noConnectDialog = noConnectBuilder.c();
			noConnectDialog.show();
		} else {
			ImageLoader imageLoader = ImageLoader.getInstance();
			String image = wallpaper.imageUrl;
			WallpaperLoadingListener listener = new WallpaperLoadingListener(this, imageLoader);
			WallpaperProgressListener progress = new WallpaperProgressListener(this);
			imageLoader.displayImage(image, new ImageViewAware(photoView), null, listener, progress);
		}
	}
	
    @SuppressWarnings("ConstantConditions")
	final int getDialogTheme() {
        return ThemeUtils.getDialogThemeMode(this) == 0
          ? v.a
          : v.b; 
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The wallpaper is saved under the same key the intent uses; savedBitmap may be null here.
		outState.putSerializable("wallpaper_activity_data", wallpaper);
		outState.putParcelable("bitmap", savedBitmap);

		super.onSaveInstanceState(outState);
	}

	// Scales the bitmap to cover dw x dh and crops the centre
	static Bitmap cropBitmap(Bitmap bitmap, int dw, int dh) {
		int rw = bitmap.getWidth();
		int rh = bitmap.getHeight();

		// scale is the percent change that brings the width to dw, and nh is the height at that
		// scale. If nh still falls short of dh, rs adds the missing height as a further percent,
		// so both sides cover the target and the aspect ratio is kept. Example: a 1000x500 bitmap
		// with dw 1500 and dh 1000 gives scale 50 and nh 750, then rs 100, so the frame becomes
		// 2000x1000.
		float scale = (float) (dw - rw) / rw * 100;
		float nh = rh * scale / 100 + rh;
		float nw = dw;

		if (nh < dh) {
			float rs = (dh - nh) / rh * 100 + scale;
			nh = rh + rh * rs / 100;
			nw = rs * rw / 100 + rw;
		}

		int frameHeight = (int) nh;
		int frameWidth = (int) nw;
		int mode = ScaleMode.current;
		int x = bitmap.getWidth();
		int y = bitmap.getHeight();

		Rect src;
		// Crop mode cuts the centre of the source to the frame's ratio; any other mode draws the
		// whole bitmap into the frame. In the example both ratios are 2.0, so the else branch
		// keeps all 500 rows.
		if (mode == ScaleMode.crop) {
			float frameAr = (float) frameWidth / frameHeight;
			if ((float) x / y > frameAr) {
				int cropWidth = (int) (y * frameAr);
				int left = (x - cropWidth) / 2;
				src = new Rect(left, 0, cropWidth + left, y);
			} else {
				int cropHeight = (int) (x / frameAr);
				int top = (y - cropHeight) / 2;
				src = new Rect(0, top, x, cropHeight + top);
			}
		} else {
			src = new Rect(0, 0, x, y);
		}

		Rect dst = new Rect(0, 0, frameWidth, frameHeight);
		Bitmap output = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		canvas.drawBitmap(bitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));

		// Cuts a centred dw x dh window; in the example it starts at x 250, y 0 and yields
		// 1500x1000. A frame shorter than dh is returned uncut.
		if (output.getHeight() >= dh)
			output = Bitmap.createBitmap(output, (output.getWidth() - dw) / 2, (output.getHeight() - dh) / 2, dw, dh);

		return output;
	}

	public final void showPremiumDialog() {
        // The title, message and both button labels here are fixed English strings, unlike the
        // resource strings used by the connection dialog.
        com.a.a.g premiumFuncBuilder = new com.a.a.g(this)
        .a("Premium Feature")
        .b("In order to use this function you need to have Nimbus Premium. Thank you for your understanding!").d("Cancel")
        .c(getResources().getColor(R.color.light_grey)).c("Buy Premium").b(getResources().getColor(R.color.theme));
        premiumFuncBuilder.a(new PremiumDialogCallback(this))
        .a(true)
        .d(getDialogTheme());
        com.a.a.c premiumFuncDialog = premiumFuncBuilder.c();
        premiumFuncDialog.show();			
	}
}
