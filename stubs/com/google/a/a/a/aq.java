// Stand-in for the analytics hit builder.
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class aq {
	final Map<String, String> hit = new HashMap<>();

	public static aq b() { return new aq().a("&t", "screenview"); }

	public aq a(String field, String value) {
		hit.put(field, value);
		return this;
	}

	public Map<String, String> a() { return hit; }
}
