// Stand-in for the support FragmentTransaction, showing fragments in the content area.
package android.support.v4.app;

public class FragmentTransaction {
	final android.app.FragmentTransaction transaction;

	FragmentTransaction(android.app.FragmentTransaction transaction) { this.transaction = transaction; }

	public void add(android.app.Fragment fragment, String tag) { transaction.replace(com.welnevex.free.R.id.content_frame, fragment, tag); }

	public void c() { transaction.commit(); }
}
