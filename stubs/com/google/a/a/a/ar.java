// Stand-in for the analytics tracker: keeps the hits, sends nothing.
package com.google.a.a.a;

import java.util.Map;

public class ar {
	public final java.util.List<Map<String, String>> hits = new java.util.ArrayList<>();

	public void a(Map<String, String> hit) { hits.add(hit); }
}
