/*
 * Contact screen: titles the toolbar and returns a single button showing the contact address,
 * which sends a mailto SENDTO intent for that address when clicked.
 */
package com.welnevex.free.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welnevex.free.MainActivity;

public class ContactFragment extends android.app.Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MainActivity.toolbar.setTitle("Contact");
		String address = getString(com.welnevex.free.R.string.contact_email);
		Button button = new Button(getActivity());
		button.setText(address);
		// The lambda captures address, so the intent always targets the same string the button
		// shows.
		button.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + address))));
		return button;
	}
}
