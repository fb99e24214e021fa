// Stand-in for the support FragmentActivity.
package android.support.v4.app;

public class ab extends android.app.Activity {
}
