/*
 * Steps the map activity's web view back one page on click; with no back history the click does
 * nothing.
 */
package com.dalrador;

import android.view.View;

/**
 * 后退按钮点击事件监听
 * 
 */
final class MapBackClickListener implements View.OnClickListener {
	final WebViewMapGjxq gjxq;

	MapBackClickListener(WebViewMapGjxq gjxq) {
		this.gjxq = gjxq;
	}

	public void onClick(View v) {
		if (gjxq.webView.canGoBack()) {
			gjxq.webView.goBack(); // 网页后退
		}
	}
}
