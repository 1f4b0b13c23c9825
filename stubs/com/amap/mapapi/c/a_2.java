package com.amap.mapapi.c;

import java.util.List;

/** Stands in for the AMap SDK's POI search result: a() pages of ten, a(page) the items of a page counted from 1. */
public class a_2 {
	private final List items;

	a_2(List items) {
		this.items = items;
	}

	public int a() {
		return (items.size() + 9) / 10;
	}

	public List a(int page) {
		return items.subList(Math.min((page - 1) * 10, items.size()), Math.min(page * 10, items.size()));
	}
}
