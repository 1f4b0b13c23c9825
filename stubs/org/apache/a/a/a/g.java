package org.apache.a.a.a;

/** Stands in for the missing package-mate of the entry list b_2: an entry, known by its name a(). */
public class g {
	private final String name;

	public g(String name) {
		this.name = name;
	}

	public String a() {
		return name;
	}
}
