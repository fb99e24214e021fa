/*
 * Robolectric tests that drive the real activities, fragments and dialogs through menus, drawer,
 * buttons and preferences, then check titles, started intents, toasts, files and the wallpaper
 * set. Most helpers call idle() so work posted to the main looper, such as committed fragment
 * transactions, has run before the assertions. Viewer tests download images from the wallpaper
 * host after clearing the loader's caches, so every load is fresh.
 */
package com.welnevex.free;

import static android.content.DialogInterface.*;
import static com.welnevex.free.MainActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.*;
import android.view.*;
import android.widget.*;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnevex.free.wallpaper.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs every task queued on the main looper.
	 */
	static void idle() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Creates, starts and resumes MainActivity with an intent of the given action and returns that
	 * instance.
	 */
	static MainActivity start(String action) {
		return Robolectric.buildActivity(MainActivity.class, new Intent(action)).setup().get();
	}

	static MainActivity start() {
		return start(Intent.ACTION_MAIN);
	}

	/**
	 * The first child of content_frame is the root view returned by the fragment shown there.
	 */
	static View screen(Activity a) {
		return ((ViewGroup) a.findViewById(R.id.content_frame)).getChildAt(0);
	}

	/**
	 * Passes a null row view, since the app's item listeners use only the position.
	 */
	static void click(View list, int position) {
		((AdapterView<?>) list).performItemClick(null, position, 0);
		idle();
	}

	static void menu(Activity a, int item) {
		shadowOf(a).clickMenuItem(item);
		idle();
	}

	/**
	 * Dialogs from the com.a.a builder are AlertDialogs too, so they are found here as well.
	 */
	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static CharSequence dialogTitle() {
		return shadowOf(dialog()).getTitle();
	}

	static void press(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	static void tap(Activity a, int button) {
		a.findViewById(button).performClick();
	}

	/**
	 * Data URI of the next intent started from the activity; each call consumes one recorded
	 * intent.
	 */
	static String started(Activity a) {
		return shadowOf(a).getNextStartedActivity().getDataString();
	}

	/**
	 * Opens the viewer for a file on the wallpaper host with an empty thumbnail URL; with wait set
	 * it polls up to 200 times every 50 ms, about 10 seconds.
	 */
	WallpaperFullActivity viewer(String file, boolean wait) {
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
		Intent intent = new Intent().putExtra("wallpaper_activity_data", new Wallpaper("", app.getString(R.string.wallpaper_host) + file));
		WallpaperFullActivity a = Robolectric.buildActivity(WallpaperFullActivity.class, intent).setup().get();
		// Any toast, such as the load failure, ends the wait early.
		for (int i = 0; wait && !a.loaded && toast() == null && i < 200; i++) {
			java.util.concurrent.locks.LockSupport.parkNanos(50000000);
			idle();
		}
		return a;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startShowsCategoriesAndChangelogOnce() {
		start();
		assertEquals("Categories", toolbar.getTitle());
		assertEquals("Landscapes (3)", drawerList.getItemAtPosition(0).toString());
		assertEquals("Changelog", dialogTitle());
		// The last hit recorded by the tracker must name MainActivity under the &cd key.
		assertEquals("MainActivity", ThemeApp.getTracker().hits.get(ThemeApp.getTracker().hits.size() - 1).get("&cd"));
		dialog().dismiss();
		start();
		// The latest dialog is still the dismissed one, so the second start showed no new dialog.
		assertFalse(dialog().isShowing());
	}

	@Test
	public void drawerOpensCategoryAndBackLeavesItsViewThenTheApp() {
		MainActivity a = start();
		menu(a, android.R.id.home);
		assertTrue(a.drawerLayout.f(drawerList));
		// Row 1 is the second catalogue entry, Night, so its view takes that title.
		click(drawerList, 1);
		assertFalse(a.drawerLayout.f(drawerList));
		assertEquals("Night", toolbar.getTitle());
		menu(a, android.R.id.home);
		// Two presses are expected to close the drawer and leave the category view.
		a.onBackPressed();
		a.onBackPressed();
		assertFalse(a.drawerLayout.f(drawerList) || com.welnevex.free.util.state.WallpaperViewState.open);
		assertEquals("Wallpaper", toolbar.getTitle());
		// Further presses step back to the category list and then finish the activity.
		a.onBackPressed();
		assertEquals("Categories", toolbar.getTitle());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void categoryOpensWallpaperViewThatSurvivesRecreation() {
		click(screen(start(Intent.ACTION_SET_WALLPAPER)), 0);
		// mainActivity is MainActivity's static reference, which the recreated instance replaces;
		// that instance must restore the category view.
		mainActivity.recreate();
		idle();
		MainActivity a = (MainActivity) mainActivity;
		assertEquals("Landscapes", toolbar.getTitle());
		click(screen(a), 1);
		// The started intent must carry the very Wallpaper object from the cached category.
		assertSame(a.listCache.wallpapers.get(1), shadowOf(a).getNextStartedActivity().getSerializableExtra("wallpaper_activity_data"));
	}

	@Test
	public void offlineSetWallpaperAndViewerShowDialogWhoseOkayCloses() {
		// No active network makes NetworkUtils.isConnected false.
		shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
		closesOnOkay(start("android.intent.action.set_wallpaper"));
		closesOnOkay(viewer("wide.png", false));
	}

	/**
	 * Shared by the main screen and the viewer, whose positive buttons must both finish their
	 * activity.
	 */
	static void closesOnOkay(Activity a) {
		assertEquals("No connection", dialogTitle());
		press(BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
	}

	@Test
	public void settingsAreSavedAppliedAndShownAgain() {
		menu(start(), R.id.menu_item_settings);
		// The first pass turns both dark switches on and drawer and crop off; the second inverts
		// every switch.
		for (boolean on : new boolean[] {true, false}) {
			for (String key : new String[] {"dark_theme", "dark_dialogs", "drawer", "crop"}) {
				// Looked up again each time, as a theme or drawer change recreates the activity
				// and its fragments.
				PreferenceFragment settings = (PreferenceFragment) mainActivity.getFragmentManager().findFragmentByTag("settings");
				((SwitchPreference) settings.findPreference(key)).setChecked(key.startsWith("dark") == on);
				idle();
			}
			assertEquals(on ? R.style.ThemeOverlay_AppCompat_Dark : R.style.ThemeOverlay_AppCompat_Light, toolbar.getPopupTheme());
			assertEquals(!on, drawerList.isEnabled());
			assertEquals(on ? 1 : 0, com.welnevex.free.util.ThemeUtils.getDialogThemeMode(app));
			assertEquals(on ? ScaleMode.stretch : ScaleMode.crop, ScaleMode.current);
		}
	}

	@Test
	public void menuShowsChangelogContactAndMuzeiSettings() {
		// commit writes synchronously, so the activity started next already reads the dark theme.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dark_theme", true).commit();
		MainActivity a = start();
		menu(a, R.id.menu_item_changelog);
		// The changelog web view gets a #dark fragment while the dark theme is on.
		assertEquals("file:///android_asset/changelog.html#dark", shadowOf((android.webkit.WebView) dialog().findViewById(R.id.webview)).getLastLoadedUrl());
		menu(a, R.id.menu_item_contact);
		screen(a).performClick();
		assertEquals("mailto:" + app.getString(R.string.contact_email), started(a));
		menu(a, R.id.menu_item_muzeisettings);
		Intent settings = shadowOf(a).getNextStartedActivity();
		// Each new settings screen reads the stored interval: Every hour at first, then Every day
		// as set by the first pass.
		for (String chosen : new String[] {"Every hour", "Every day"}) {
			PreferenceActivity muzei = Robolectric.buildActivity(com.welnevex.free.muzei.MuzeiSettings.class, settings).setup().get();
			ListPreference interval = (ListPreference) muzei.findPreference("muzei_interval");
			assertEquals(chosen, interval.getValue());
			interval.setValue("Every day");
		}
	}

	@Test
	public void licenceDialogBuysRetriesQuitsAndCancels() {
		MainActivity a = start();
		a.showDialog(0);
		press(BUTTON_POSITIVE);
		assertEquals("market://details?id=com.welnevex.free", started(a));
		// Retrying recreates the activity, so mainActivity is a new instance whose negative button
		// quits.
		a.showDialog(1);
		press(BUTTON_POSITIVE);
		assertNotSame(a, mainActivity);
		mainActivity.showDialog(1);
		press(BUTTON_NEGATIVE);
		assertTrue(mainActivity.isFinishing());
		a = start();
		a.showDialog(0);
		// Cancelling dialog 0 must finish the activity just as quitting does.
		dialog().cancel();
		idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void loadedWallpaperIsSavedOrPromptedAndLeft() {
		WallpaperFullActivity a = viewer("tall.png", true);
		assertEquals("300x900", a.imageWidth + "x" + a.imageHeight);
		// A progress dialog must have been created and then dismissed when loading completed.
		assertFalse(a.dialog.isShowing());
		tap(a, R.id.fab_save);
		assertTrue(new java.io.File(a.wallpaperFile, "tall.png").length() > 0);
		android.os.Bundle state = new android.os.Bundle();
		// The saved state must hold the same bitmap object under the bitmap key.
		a.onSaveInstanceState(state);
		assertSame(a.bitmap, state.getParcelable("bitmap"));
		// Quick apply only offers premium; its positive button opens the premium package's store
		// page.
		tap(a, R.id.fab_quick_apply);
		press(BUTTON_POSITIVE);
		assertEquals("market://details?id=com.welnevex.premium", started(a));
		tap(a, R.id.fab_back);
		assertTrue(a.isFinishing());
	}

	@Test
	public void applySetsWallpaperFittedToScreen() {
		for (String file : new String[] {"wide.png", "tall.png"}) {
			viewer(file, true).findViewById(R.id.fab_apply).performClick();
			Bitmap set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
			// Both a wide and a tall image come out at the size the test display reports, so the
			// fit ignores the source aspect.
			assertEquals("320x470", set.getWidth() + "x" + set.getHeight());
		}
	}

	@Test
	public void viewerFailingToLoadTellsUserAndApplyAndSaveAskToWait() {
		WallpaperFullActivity a = viewer("missing.png", true);
		assertEquals("The wallpaper could not be loaded", toast());
		// After a failed load both buttons show the wait toast, and saving never creates the
		// directory.
		tap(a, R.id.fab_apply);
		tap(a, R.id.fab_save);
		assertEquals("Please wait until the wallpaper has loaded", toast());
		assertFalse(a.wallpaperFile.exists());
	}

	@Test
	public void cropBitmapStretchesToCoverScreen() {
		ScaleMode.current = ScaleMode.stretch;
		// In stretch mode 1000x500 scales to exactly 2000x1200, changing the aspect ratio from 2:1
		// to 5:3.
		Bitmap out = WallpaperFullActivity.cropBitmap(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888), 2000, 1200);
		assertEquals("2000x1200", out.getWidth() + "x" + out.getHeight());
	}
}
