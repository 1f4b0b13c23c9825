/*
 * Keeps every link the demo page follows inside the same web view by loading it there and
 * reporting it handled.
 */
package com.dalrador;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DemoWebViewClient extends WebViewClient {
	final WebViewDemo demo;

	DemoWebViewClient(WebViewDemo demo) {
		this.demo = demo;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);  // 载入网页
		return true;
	}
}
