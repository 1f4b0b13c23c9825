/*
 * Moves the map web view forward one page on click. When there is no forward history, it shows a
 * short toast saying this is the last page.
 */
package com.dalrador;

import android.view.View;
import android.widget.Toast;

/**
 * 前进按钮点击事件监听
 * 
 */
final class MapForwardClickListener implements View.OnClickListener {
	final WebViewMapGjxq gjxq;

	MapForwardClickListener(WebViewMapGjxq gjxq) {
		this.gjxq = gjxq;
	}

	public void onClick(View v) {
		if (gjxq.webView.canGoForward()) {
			gjxq.webView.goForward();
		} else {
			Toast.makeText(gjxq, "已是最后一页", Toast.LENGTH_SHORT).show();
		}
	}
}
