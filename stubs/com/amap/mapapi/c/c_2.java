package com.amap.mapapi.c;

/** Stands in for the AMap SDK's POI query: a keyword in a city given by its telephone area code. */
public class c_2 {
	final String keyword, city;

	public c_2(String keyword, String category, String areaCode) {
		this.keyword = keyword;
		city = "022".equals(areaCode) ? "天津" : "0412".equals(areaCode) ? "鞍山" : null;
	}
}
