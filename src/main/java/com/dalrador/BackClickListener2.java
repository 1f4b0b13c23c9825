/*
 * Steps the demo's web view back one page on click; with no back history the click does nothing.
 */
package com.dalrador;

import android.view.View;

/**
 * 后退按钮点击事件监听
 * 
 */
final class BackClickListener2 implements View.OnClickListener {
	final WebViewDemo demo;

	BackClickListener2(WebViewDemo demo) {
		this.demo = demo;
	}

	public void onClick(View v) {
		if (demo.webView.canGoBack()) {
			demo.webView.goBack(); // 网页后退
		}
	}
}
