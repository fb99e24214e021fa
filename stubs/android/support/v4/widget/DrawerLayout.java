// Stand-in for the support DrawerLayout: the second child is the drawer, over the first when open;
// a disabled drawer stays closed. It draws no shadow.
package android.support.v4.widget;

import android.view.View;

public class DrawerLayout extends android.widget.FrameLayout {
	public DrawerLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

	public void setDrawerListener(android.support.v7.app.ActionBarDrawerToggle listener) {
	}

	public void setDrawerShadow(android.graphics.drawable.Drawable shadow, int gravity) {
	}

	public boolean f(View drawer) { return drawer.getVisibility() == VISIBLE; }

	public void e(View drawer) { drawer.setVisibility(GONE); }

	public void open(View drawer) { if (drawer.isEnabled()) drawer.setVisibility(VISIBLE); }
}
