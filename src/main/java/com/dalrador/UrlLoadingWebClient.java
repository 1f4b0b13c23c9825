/*
 * Loads each URL the page navigates to in the same WebView and returns true, marking the
 * navigation as handled here.
 */
package com.dalrador;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadingWebClient extends WebViewClient {
    final WebViewActivity activity;

    UrlLoadingWebClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
