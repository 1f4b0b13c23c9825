/*
 * Opens the page behind a tapped child of the map activity's menu. The child's text is matched
 * against bookmarkList, and favoriteList at the same index supplies the path appended to url.
 */
package com.dalrador;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 获取子节点点击事件点击事件监听
 * */
final class MapChildClickListener implements ExpandableListView.OnChildClickListener {
	final MapHandler3 handler;

	MapChildClickListener(MapHandler3 handler) {
		this.handler = handler;
	}

	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// bookmarkList and favoriteList are parallel lists. Every matching index hides the menu
		// and loads a page, so with duplicate titles each URL is loaded in turn.
		for (int m = 0; m < handler.activity.bookmarkList.size(); m++) {
			if (handler.activity.pendingList.get(groupPosition).get(childPosition).equals(handler.activity.bookmarkList.get(m))) {
				handler.activity.getExpandableListView().setVisibility(View.GONE);
				if ("更改密码".equals(handler.activity.bookmarkList.get(m))) {
					// Keeps only the part from just after the first "new/" to the end of the last
					// "zd"; e.g. "a/new/pwd.zd?x=1" gives "pwd.zd".
					String endUrl = handler.activity.favoriteList.get(m).trim().
							substring(handler.activity.favoriteList.get(m).trim().indexOf("new/") + 4, handler.activity.favoriteList.get(m).trim().lastIndexOf("zd") + 2);
					handler.activity.webView.loadUrl(handler.activity.url + endUrl);

				} else {
					handler.activity.webView.loadUrl(handler.activity.url + handler.activity.favoriteList.get(m));
				}
			}
		}
		// Returning false reports the click to the list view as not handled.
		return false;
	}

}
