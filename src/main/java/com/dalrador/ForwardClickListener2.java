/*
 * Moves the activity's WebView forward one page, or, when there is no later page, shows a toast
 * saying this is already the last page.
 */
package com.dalrador;

import android.view.View;

final class ForwardClickListener2 implements View.OnClickListener {
    final WebViewActivity activity;

    ForwardClickListener2(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.webView.canGoForward()) {
            this.activity.webView.goForward();
        } else {
            AppUtil.showToast(this.activity, "已是最后一页");
        }
    }
}
