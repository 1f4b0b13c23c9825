package com.dalrador;

import java.util.ArrayList;

/** 查询结果 */
final class QueryResult {
	final WorkTime owner;
	ArrayList items;
	String title;

	/**
	 * Starts with an empty item list and an empty title until a query fills them.
	 */
	QueryResult(final WorkTime owner) {
		items = new ArrayList();
		title = "";
		this.owner = owner;
	}
}
