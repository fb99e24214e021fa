// Stand-in for the support ActionBarActivity, on the framework's action bar.
package android.support.v7.app;

import android.support.v4.app.*;

public class ActionBarActivity extends ab {
	public FragmentManager getSupportFragmentManager() { return new FragmentManager(this); }

	public void setSupportActionBar(android.support.v7.widget.Toolbar toolbar) { setActionBar(toolbar); }
}
