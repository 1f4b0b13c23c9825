/*
 * Keeps navigation inside the web view and reacts when known pages under homeUrl finish loading.
 * Two of them have their full markup passed to local_obj.showSource in the page, and the main
 * frame page sends message 1 to the activity's handler.
 */
package com.dalrador;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面加载事件监听
 * */
final class PageLoadClient extends WebViewClient {
	final WebViewActivity activity;

	PageLoadClient(WebViewActivity activity) {
		this.activity = activity;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.d("WebView", "onPageStarted");
		super.onPageStarted(view, url, favicon);
	}

	public void onPageFinished(WebView view, String url) {
		Log.d("WebView", "onPageFinished ");
		// These are exact string comparisons, so a URL with a query string or any other suffix
		// triggers nothing.
		String patten1 = activity.homeUrl + "login.zd";
		String patten2 = activity.homeUrl + "get-gongneng!gleft.zd";
		String patten3 = activity.homeUrl + "mainFrame.html";
		if (patten1.equals(url)) {
			// 此处为得到html代码的方法。
			view.loadUrl("javascript:window.local_obj.showSource('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
		} else if (patten2.equals(url)) {
			// 此处为得到html代码的方法。
			view.loadUrl("javascript:window.local_obj.showSource('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
		} else if (patten3.equals(url)) {
			// A zero delay still routes the message through the handler's queue rather than
			// running it here.
			activity.handler.sendEmptyMessageDelayed(1, 0);
		}
		super.onPageFinished(view, url);
	}
}
