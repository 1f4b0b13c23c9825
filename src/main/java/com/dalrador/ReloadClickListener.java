/*
 * Reloads the page currently shown in the activity's WebView when the attached view is clicked.
 */
package com.dalrador;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    ReloadClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.webView.reload();
    }
}
