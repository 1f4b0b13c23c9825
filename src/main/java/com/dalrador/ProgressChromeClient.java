/*
 * Mirrors page-load progress on the activity's progress bar and hides the bar once a load reaches
 * 100.
 */
package com.dalrador;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    ProgressChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // The bar is made visible on every update, so a load that starts after it was hidden shows
        // it again.
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(progress);
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, progress);
    }
}
