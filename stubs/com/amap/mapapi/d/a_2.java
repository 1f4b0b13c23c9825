package com.amap.mapapi.d;

/** Stands in for the AMap SDK's bus segment: line b(), its first c() and last d() stations, the stops e() to board and f() to leave, distance h(). */
public class a_2 extends k {
	private final String line, first, last, on, off;

	a_2(String line, String first, String last, String on, String off, int length) {
		super("乘坐" + line, length, 180);
		this.line = line;
		this.first = first;
		this.last = last;
		this.on = on;
		this.off = off;
	}

	public String b() {
		return line;
	}

	public String c() {
		return first;
	}

	public String d() {
		return last;
	}

	public String e() {
		return on;
	}

	public String f() {
		return off;
	}

	public int h() {
		return length;
	}
}
