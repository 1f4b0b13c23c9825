/*
 * Holds one page from the work-time query, a title and its rows, both empty until filled.
 */
package com.dalrador;

import java.util.ArrayList;
import java.util.HashMap;

/** 查询结果 */
final class QueryResult {
	final WorkTime owner;
	ArrayList<HashMap> items;
	String title;

	QueryResult(final WorkTime owner) {
		items = new ArrayList();
		title = "";
		this.owner = owner;
	}
}
