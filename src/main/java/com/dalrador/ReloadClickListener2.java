/*
 * Reloads the demo's current web page whenever the button is clicked.
 */
package com.dalrador;

import android.view.View;

/**
 * 刷新按钮点击事件监听
 * 
 */
final class ReloadClickListener2 implements View.OnClickListener {
	final WebViewDemo demo;

	ReloadClickListener2(WebViewDemo demo) {
		this.demo = demo;
	}

	public void onClick(View v) {
		demo.webView.reload(); // 网页刷新
	}
}
