package com.welnevex.free;

/** Starts the app as the launcher does and prints its main screen; needs stubs/wallpaper-host.sh up. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class Start {
	@org.junit.Test
	public void start() {
		AppTest.start();
		System.out.println("Toolbar: " + MainActivity.toolbar.getTitle() + "\nDialog: " + AppTest.dialogTitle());
		for (int i = 0; i < MainActivity.drawerList.getCount(); i++) System.out.println("Drawer: " + MainActivity.drawerList.getItemAtPosition(i));
	}
}
