package com.amap.mapapi.d;

/** Stands in for the AMap SDK's route segment: its text, length in metres and the time g() it takes. */
public class k {
	final String text;
	final int length;
	private final int metresPerMinute;

	k(String text, int length, int metresPerMinute) {
		this.text = text;
		this.length = length;
		this.metresPerMinute = metresPerMinute;
	}

	public String g() {
		return "约" + Math.max(1, length / metresPerMinute) + "分钟";
	}
}
