// Stand-in for the support ActionBarDrawerToggle: home opens and closes the drawer; the icon stays.
package android.support.v7.app;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class ActionBarDrawerToggle {
	final DrawerLayout layout;

	public ActionBarDrawerToggle(android.app.Activity activity, DrawerLayout layout, android.widget.Toolbar toolbar, int open, int close) {
		this.layout = layout;
		toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
	}

	public void syncState() {
	}

	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
	}

	/**
	 * Toggles for any item and returns nothing, unlike the support toggle, which reacts only to
	 * home.
	 */
	public void onOptionsItemSelected(android.view.MenuItem item) {
		View drawer = layout.getChildAt(1);
		if (layout.f(drawer)) layout.e(drawer);
		else layout.open(drawer);
	}
}
