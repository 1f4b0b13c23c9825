package com.dalrador;

import android.view.View;
import android.webkit.URLUtil;

/**
 * 跳转按钮点击事件监听
 * 
 */
final class GoClickListener implements View.OnClickListener {
	final WebViewDemo demo;

	GoClickListener(WebViewDemo demo) {
		this.demo = demo;
	}

	public void onClick(View v) {
		if (!URLUtil.isNetworkUrl("http://" + demo.inputField.getText().toString())) {
			demo.inputField.setHint("输入的网址不合法，请重新输入");
			return;
		}
		// Color value 1 has a zero alpha byte, so the view's background is transparent.
		demo.webView.setBackgroundColor(1); // 设置背景色
		demo.webView.loadUrl("http://" + demo.inputField.getText().toString()); // 载入网页
		demo.webView.requestFocus();
	}
}
