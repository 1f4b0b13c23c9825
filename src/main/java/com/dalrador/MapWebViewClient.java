/*
 * Keeps every link the map page follows inside the same web view by loading it there and reporting
 * it handled.
 */
package com.dalrador;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MapWebViewClient extends WebViewClient {
	final WebViewMapGjxq gjxq;

	MapWebViewClient(WebViewMapGjxq gjxq) {
		this.gjxq = gjxq;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);  // 载入网页
		return true;
	}
}
