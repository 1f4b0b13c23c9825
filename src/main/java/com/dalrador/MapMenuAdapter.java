/*
 * Feeds the map activity's expandable menu. Group titles come from cacheList, and each group's
 * children come from the list at the same index in pendingList, so both lists must match in size
 * and order. Every row is a new TextView built by createItemView, and child rows are indented.
 */
package com.dalrador;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

/**
 * 网页菜单
 * */
public final class MapMenuAdapter extends BaseExpandableListAdapter {

	final WebViewMapGjxq activity;

	public MapMenuAdapter(WebViewMapGjxq activity) {
		this.activity = activity;
	}

	/**
	 * IDs are plain positions, so they hold only while the lists keep their order.
	 */
	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public int getGroupCount() {
		return activity.cacheList.size();
	}

	public Object getChild(int groupPosition, int childPosition) {
		return activity.pendingList.get(groupPosition).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public int getChildrenCount(int groupPosition) {
		return activity.pendingList.get(groupPosition).size();
	}

	public Object getGroup(int groupPosition) {
		return activity.cacheList.get(groupPosition);
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Rows are 80 pixels tall and fill the parent's width. Text is 25 sp, left-aligned and centred
	 * vertically.
	 */
	private TextView createItemView() {
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, 80);
		TextView itemText = new TextView(activity);
		itemText.setLayoutParams(lp);
		itemText.setTextSize(25F);
		itemText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		return itemText;
	}

	/**
	 * convertView is not reused; each call builds a new view.
	 */
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		TextView itemText = createItemView();
		itemText.setText(getChild(groupPosition, childPosition).toString());
		// The 64-pixel left padding sets children apart from group rows.
		itemText.setPadding(64, 0, 0, 0);
		return itemText;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView itemText = createItemView();
		itemText.setText(getGroup(groupPosition).toString());
		return itemText;
	}
}
