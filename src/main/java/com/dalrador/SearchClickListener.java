/*
 * Starts a station search from the Gjzdcx search box.
 */
package com.dalrador;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final Gjzdcx activity;

    SearchClickListener(Gjzdcx activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty box only shows a toast. Otherwise the progress dialog stays up until
        // StationHandler dismisses it for the code that SearchThread posts.
        if ("".equals(this.activity.searchBox.getText().toString())) {
            AppUtil.showToast(this.activity, "请输入站点名");
        } else {
            AppUtil.showProgress(this.activity);
            new SearchThread(this).start();
        }
    }
}
