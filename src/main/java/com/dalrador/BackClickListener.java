/*
 * Steps the activity's WebView back one page when clicked, and does nothing when its history holds
 * no earlier page.
 */
package com.dalrador;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    BackClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        }
    }
}
