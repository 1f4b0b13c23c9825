/*
 * Opens the page behind a tapped child of the expandable menu. The child's text is matched against
 * bookmarkList, and favoriteList at the same index supplies the path appended to homeUrl.
 */
package com.dalrador;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 获取子节点点击事件点击事件监听
 * */
final class ChildClickHandler implements ExpandableListView.OnChildClickListener {
	final TtsUpdateHandler owner;

	ChildClickHandler(TtsUpdateHandler owner) {
		this.owner = owner;
	}

	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// bookmarkList and favoriteList are parallel lists. Every matching index hides the menu
		// and loads a page, so with duplicate titles each URL is loaded in turn.
		for (int m = 0; m < owner.activity.bookmarkList.size(); m++) {
			if (owner.activity.pendingList.get(groupPosition).get(childPosition).equals(owner.activity.bookmarkList.get(m))) {
				owner.activity.getExpandableListView().setVisibility(View.GONE);
				if ("更改密码".equals(owner.activity.bookmarkList.get(m))) {
					// For this entry only the part from just after the first "new/" to the end of
					// the last "zd" is kept; e.g. "a/new/pwd.zd?x=1" gives substring(6, 12) =
					// "pwd.zd".
					String endUrl = owner.activity.favoriteList.get(m).trim().
							substring(owner.activity.favoriteList.get(m).trim().indexOf("new/") + 4, owner.activity.favoriteList.get(m).trim().lastIndexOf("zd") + 2);
					owner.activity.webView.loadUrl(owner.activity.homeUrl + endUrl);

				} else {
					owner.activity.webView.loadUrl(owner.activity.homeUrl + owner.activity.favoriteList.get(m));
				}
			}
		}
		// Returning false reports the click to the list view as not handled.
		return false;
	}

}
