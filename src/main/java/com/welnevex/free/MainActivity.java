/*
 * Hosts the main screen. It applies the saved theme, inflates one of two drawer layouts, and wires
 * a toolbar and a navigation drawer whose rows come from WallpaperData; on first creation it also
 * adds WallpaperCategoryFragment. Menu items and back presses add contact, settings or category
 * fragments, open MuzeiSettings or build the changelog view. handleIntent runs for both the launch
 * intent and later intents. The activity, its toolbar and its drawer list are kept in static
 * fields, and the static WallpaperViewState decides what a back press undoes.
 */
package com.welnevex.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.a.a.v;
import com.google.a.a.a.aq;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.welnevex.free.fragment.ContactFragment;
import com.welnevex.free.fragment.SettingsFragment;
import com.welnevex.free.fragment.WallpaperCategoryFragment;
import com.welnevex.free.fragment.adapters.CategoryItem;
import com.welnevex.free.fragment.adapters.DrawerItem;
import com.welnevex.free.muzei.MuzeiSettings;
import com.welnevex.free.util.FirstRunUtils;
import com.welnevex.free.util.LayoutUtils;
import com.welnevex.free.util.ThemeUtils;
import com.welnevex.free.util.state.WallpaperViewState;
import com.welnevex.free.wallpaper.NetworkUtils;
import com.welnevex.free.wallpaper.WallpaperData;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActionBarActivity {
	
	/**
	 * Static, so it can be reached without a reference to the activity; onCreate reassigns it on
	 * each creation, and onBackPressed recolors and retitles it.
	 */
	public static Toolbar toolbar;

    public static Activity mainActivity;
    public static ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawerLayout;
    private List drawerItems;
    
    /**
     * Holds the same list object as WallpaperData.categories, not a copy; buildDrawerItems reads
     * it by the same index as drawerItems.
     */
    public ArrayList categories;
    
	private final String TAG = "MainActivity";
    
    public static Handler mainHandler;
    /**
     * Initialized during field setup, before onCreate runs; every fragment change in this class
     * goes through it.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    
    /**
     * Restored from the saved Bundle in onCreate, and written back in onSaveInstanceState only
     * when non-null.
     */
    public com.welnevex.free.wallpaper.WallpaperCategory listCache;
    private final String listCacheKey = "list_cache";
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The theme is applied before super.onCreate and before setContentView, so the views
		// inflated below are created under it.
		ThemeUtils.applyTheme(this);
		super.onCreate(savedInstanceState);
		
        // Drawer setting 1 selects activity_drawer; any other value falls back to
        // activity_drawer_no.
        if (LayoutUtils.getDrawerSetting(this) == 1) setContentView(R.layout.activity_drawer);    	
		else setContentView(R.layout.activity_drawer_no);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		
		// Theme mode 0 gets the light popup overlay and every other mode gets the dark one, the
		// same split the changelog uses for its #dark variant.
		if (ThemeUtils.getThemeMode(this) == 0) toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
		else toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
		
	    setSupportActionBar(toolbar);
	    
        // Translucent status bar with a tinted background on KitKat
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // The equality test limits this to KitKat alone; Lollipop and later take the branch
            // below instead.
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);
        	
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.actionbar_bg);
        }
        
        // From Lollipop on, the window is flagged to draw the system bar backgrounds, so the
        // setStatusBarColor call that follows takes effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
	    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	    	getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar_bg));
        }
        
        drawerItems = WallpaperData.categoryItems;
        categories = WallpaperData.categories;
        
        drawerList = (ListView) findViewById(R.id.left_drawer);
        
        //feed the drawer with items
        com.welnevex.free.fragment.adapters.DrawerAdapter drawerAdapter = new com.welnevex.free.fragment.adapters.DrawerAdapter(this, buildDrawerItems());
        drawerList.setAdapter(drawerAdapter);
        
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        
        // The toggle binds the toolbar's home button to the drawer; syncState runs here and again
        // in onPostCreate.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerToggle.syncState();
        drawerLayout.setDrawerListener(drawerToggle);
        Drawable dr = drawerLayout.getResources().getDrawable(R.drawable.app_drawer_shadow);
        drawerLayout.setDrawerShadow(dr, Gravity.START);
  
        drawerList.setOnItemClickListener(new DrawerListClickListener(this));
        
        com.b.a.d.a(this);
        mainActivity = this;
        LayoutUtils.init(this);
        	
		// A null Bundle means a fresh start. On recreation the fragment manager restores the
		// fragments it held, so the category fragment is not added a second time, and only
		// listCache is read back.
		if (savedInstanceState == null) {
			
			android.support.v4.app.FragmentTransaction addTransact = fragmentManager.a();
			addTransact.add(new WallpaperCategoryFragment(), "wallpaper_cat");
			addTransact.c();
			
			// When checkFirstRun returns 0, the image loader's caches are cleared and the changelog
			// is shown once during this creation.
			if (FirstRunUtils.checkFirstRun(this, getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE)) == 0) {
	            ImageLoader imageLoader = ImageLoader.getInstance();
				imageLoader.clearMemoryCache();
				imageLoader.clearDiskCache();
				
				// The changelog is built the same way from the menu in onOptionsItemSelected; both
				// pass getDialogTheme to d() and load the page from the app's assets.
				com.a.a.g changelogBuilder = new com.a.a.g(this).a().a(R.layout.dialog_changelog).b();
				changelogBuilder.d(getDialogTheme());
				com.a.a.c changelogDialog = changelogBuilder.c();
				WebView changeWebView = (WebView) changelogDialog.a().findViewById(R.id.webview);
				int themeId = ThemeUtils.getThemeMode(this);
				
                changeWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (themeId == 0) {
                    changeWebView.loadUrl("file:///android_asset/changelog.html");
                } else {
                    changeWebView.loadUrl("file:///android_asset/changelog.html#dark");
                }
				changelogDialog.show();
			}
		} else {
			listCache = (com.welnevex.free.wallpaper.WallpaperCategory) savedInstanceState.get(listCacheKey);
		}
		
		// Runs last, after the fragment is added, so handleIntent compares this same intent with
		// getIntent() and adds no second category fragment.
		handleIntent(getIntent());
	}
	
	/**
	 * Builds one DrawerItem per entry of drawerItems, pairing the name at index i with the
	 * wallpaper count and first thumbnail of the category at index i. Both lists must line up by
	 * index, categories must be at least as long as drawerItems, and every category needs at least
	 * one wallpaper for get(0). Example: a category holding 12 wallpapers gives a row whose count
	 * text is 12.
	 */
	private ArrayList buildDrawerItems()
	{
		ArrayList itemList = new ArrayList();

        for (int i = 0; i < drawerItems.size(); i++) {
        	itemList.add(new DrawerItem(
        			((CategoryItem) drawerItems.get(i)).name, 
        			Integer.toString(((com.welnevex.free.wallpaper.WallpaperCategory) categories.get(i)).wallpapers.size()),
        			((com.welnevex.free.wallpaper.Wallpaper) ((com.welnevex.free.wallpaper.WallpaperCategory) categories.get(i)).wallpapers.get(0)).thumbnailUrl));
        }
        
		return itemList;
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggles
        if (drawerToggle != null) drawerToggle.onConfigurationChanged(newConfig);
    }
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (drawerToggle != null) drawerToggle.syncState();
    }
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// The menu is cleared before inflating because this runs each time the menu is prepared;
		// inflating on top of the old items would add duplicates.
		menu.clear();
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);

		return super.onPrepareOptionsMenu(menu);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu selection, handled or not, marks drawer row 0 as checked before the switch
		// runs.
		drawerList.setItemChecked(0, true);
		int itemId = item.getItemId();
		switch (itemId) {
			case android.R.id.home:
				// Pass the event to ActionBarDrawerToggle
				drawerToggle.onOptionsItemSelected(item);
				// The toggle's own return value is ignored, so home always counts as handled.
				return true;
	        case R.id.menu_item_muzeisettings:
		        Intent intent = new Intent(this, MuzeiSettings.class);
		        super.startActivity(intent); 
		        return true;
	        case R.id.menu_item_contact:
				android.support.v4.app.FragmentTransaction addTransact = fragmentManager.a();
				addTransact.add(new ContactFragment(), "contact");
				addTransact.c();
				return true;
			case R.id.menu_item_changelog:
				com.a.a.g changelogBuilder = new com.a.a.g(this).a().a(R.layout.dialog_changelog).b();
				changelogBuilder.d(getDialogTheme());
				com.a.a.c changelogDialog = changelogBuilder.c();
				WebView changeWebView = (WebView) changelogDialog.a().findViewById(R.id.webview);
				int themeId = ThemeUtils.getThemeMode(this);
				
	            changeWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
	            if (themeId == 0) {
	                changeWebView.loadUrl("file:///android_asset/changelog.html");
	            } else {
	                changeWebView.loadUrl("file:///android_asset/changelog.html#dark");
	            }
				changelogDialog.show();
				return true;
	        case R.id.menu_item_settings:
				android.support.v4.app.FragmentTransaction addTransact1 = fragmentManager.a();
				addTransact1.add(new SettingsFragment(), "settings");
				addTransact1.c();
				return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
    
	@Override
	public void onStart() {
		super.onStart();
		// Report the screen view to analytics
	    ThemeApp.getTracker().a(aq.b().a("&cd", "MainActivity").a());
	}
	
	@SuppressWarnings("ConstantConditions")
	private int getDialogTheme() {
	    // Every dialog built in this class is themed through this value: v.a for dialog theme mode
	    // 0, v.b for any other mode.
	    return ThemeUtils.getDialogThemeMode(this) == 0
	      ? v.a
	      : v.b; 
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
	    // setIntent is not called here, so getIntent() still returns the launch intent, and
	    // handleIntent treats this one as a different intent.
	    handleIntent(intent);
	}

	/**
	 * The pending flag is reset for every intent. Only the SET_WALLPAPER action, compared without
	 * case, is acted on. Offline, it shows a dialog; online, a new intent adds the
	 * category fragment.
	 */
	private void handleIntent(Intent intent) {
	    final String action = intent.getAction();
	    WallpaperViewState.pending = false;
	    if (action != null) {
	        if (action.equalsIgnoreCase("android.intent.action.SET_WALLPAPER")) {

	            if (!NetworkUtils.isConnected(this)) {
					com.a.a.g noConnectBuilder = new com.a.a.g(this)
							.a(getString(R.string.noconnection))
							.b(getString(R.string.noconnection_msg)).c("Okay")
							.b(getResources().getColor(R.color.theme));
					noConnectBuilder.a(new ConnectionDialogCallback(this))
							.d(getDialogTheme());
					com.a.a.c noConnectDialog = noConnectBuilder.c();
					noConnectDialog.show();
				} else if (intent != getIntent()) {
					android.support.v4.app.FragmentTransaction addTransact = fragmentManager.a();
					addTransact.add(new WallpaperCategoryFragment(), "wallpaper_cat");
					addTransact.c();
				}
	            
	        }
	    }
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
    	// A null cache leaves the key absent, so after recreation the get in onCreate returns null
    	// and listCache stays null.
    	if(listCache != null) {
    		outState.putSerializable(listCacheKey, listCache);
    	}

		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onResume(){
	    super.onResume();
	    
		// The theme is applied again on every resume, not only in onCreate.
		ThemeUtils.applyTheme(this);
	}
	
	@Override
    public void onBackPressed() {
		// An open drawer is closed, and that is all the back press does.
		if (drawerLayout.f(drawerList)) {
			drawerLayout.e(drawerList);
			return;
		}
        // With a wallpaper view open, back undoes it: the toolbar and status tint return to their
        // normal colors, the shared state is reset and the title becomes Wallpaper, and nothing
        // else runs.
        if (WallpaperViewState.open) {
            fragmentManager.c();
	        toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar_bg));
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.statusbar_bg);
            WallpaperViewState.reset();
	        toolbar.setTitle("Wallpaper");
            return;
        } else if (toolbar.getTitle() != "Categories") {
			// From any other title, back adds the category fragment, checks drawer row 50 and sets
			// the Categories title. The default back handling runs only when the title is already
			// Categories.
			android.support.v4.app.FragmentTransaction addTransact = fragmentManager.a();
			addTransact.add(new WallpaperCategoryFragment(), "wallpaper_cat");
			addTransact.c();
			drawerList.setItemChecked(50, true);
	        toolbar.setTitle("Categories");
		} else {
			super.onBackPressed();
		}
    }

    public static Handler getHandler() {
        return mainHandler; 
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
    	// Id 1 selects the retry body and retry button, and the positive listener receives true;
    	// any other id gets the unlicensed body, the buy button and false. Quit and cancel each
    	// get their own listener holding this activity.
    	return new AlertDialog.Builder(MainActivity.this)
		.setTitle(R.string.unlicensed_dialog_title)
		.setIcon(R.drawable.theme_icon)
		.setMessage(id == 1 ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
		.setPositiveButton(id == 1 ? R.string.retry_button : R.string.buy_button, new LicenseDialogButtonListener(this, id == 1))
		.setNegativeButton(R.string.quit_button, new LicenseQuitListener(this))
		.setOnCancelListener(new LicenseCancelListener(this)).create();
    }
    
}
