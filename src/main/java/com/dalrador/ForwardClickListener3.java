/*
 * Moves the demo's web view forward one page on click, or shows a toast saying it is already the
 * last page.
 */
package com.dalrador;

import android.view.View;

/**
 * 前进按钮点击事件监听
 * 
 */
final class ForwardClickListener3 implements View.OnClickListener {
	final WebViewDemo demo;

	ForwardClickListener3(WebViewDemo demo) {
		this.demo = demo;
	}

	public void onClick(View v) {
		if (demo.webView.canGoForward()) {
			demo.webView.goForward();
		} else {
			AppUtil.showToast(demo, "已是最后一页");
		}
	}
}
