// Stand-in for the support FragmentManager, on the framework's.
package android.support.v4.app;

import android.app.Activity;

public class FragmentManager {
	final Activity activity;

	public FragmentManager(Activity activity) { this.activity = activity; }

	/**
	 * Uses the activity's framework fragment manager, unlike the support library, which keeps its
	 * own separately.
	 */
	public FragmentTransaction a() { return new FragmentTransaction(activity.getFragmentManager().beginTransaction()); }

	public void c() { activity.getFragmentManager().popBackStack(); }
}
