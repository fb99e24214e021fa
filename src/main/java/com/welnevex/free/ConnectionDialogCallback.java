/*
 * Positive-button callback that finishes the activity it was built with; subclasses may replace
 * that action.
 */
package com.welnevex.free;

import com.a.a.c;

public class ConnectionDialogCallback extends com.a.a.h {
	final android.app.Activity activity;

	public ConnectionDialogCallback(android.app.Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c dialog) {
		activity.finish();
	}
}
