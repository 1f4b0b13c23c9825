package com.dalrador;

/**
 * Only holds a WebViewActivity reference and adds no behaviour.
 */
final class ActivityHolder {
    final WebViewActivity activity;

    ActivityHolder(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
