/*
 * Reloads the map activity's current web page whenever the button is clicked.
 */
package com.dalrador;

import android.view.View;

/**
 * 刷新按钮点击事件监听
 * 
 */
final class MapReloadClickListener implements View.OnClickListener {
	final WebViewMapGjxq gjxq;

	MapReloadClickListener(WebViewMapGjxq gjxq) {
		this.gjxq = gjxq;
	}

	public void onClick(View v) {
		gjxq.webView.reload(); // 网页刷新
	}
}
