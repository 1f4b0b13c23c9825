/*
 * Mirrors the map page's load progress in the activity's progress bar. It shows the bar on each
 * update and removes it from the layout once progress reaches 100.
 */
package com.dalrador;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 处理进度条事件
 * 
 */
final class MapProgressChromeClient extends WebChromeClient {
	final WebViewMapGjxq gjxq;

	MapProgressChromeClient(WebViewMapGjxq gjxq) {
		this.gjxq = gjxq;
	}

	public void onProgressChanged(WebView view, int newProgress) {
		gjxq.progressBar.setVisibility(View.VISIBLE);  // 设置进度条为可见
		gjxq.progressBar.setProgress(newProgress);  // 设置进度条进度
		// GONE frees the bar's layout space, unlike INVISIBLE.
		if (newProgress == 100) {  // 如果进度满格，则将进度条设为不可见
			gjxq.progressBar.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}
}
