/*
 * Fetches autocomplete suggestions for the Gjzdcx search box as the user types. ItemsQuery runs on
 * a new thread, and its result is applied on the UI thread.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import app.net.query.ItemsQuery;

final class SearchTextWatcher implements TextWatcher {
    final Gjzdcx activity;

    SearchTextWatcher(Gjzdcx activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int j, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int length1, int length2, int length3) {
        // The arguments follow TextWatcher's start, before, count order. When one character is
        // replaced at position 0, such as deleting the first character, the progress bar is hidden
        // and no query starts.
        if (length2 == 1 && length1 == 0) {
            activity.progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        // Any other edit that replaces at most one character starts a lookup, such as typing
        // (before 0) or deleting one later character (before 1). Replacing two or more characters
        // at once starts none.
        if (length2 == 0 || length2 == 1) {
            activity.progressBar.setVisibility(View.VISIBLE);
            // Any exception in the query ends the lookup, hides the progress bar and shows a message.
            new Thread(() -> {
                try {
                    ItemsQuery query = new ItemsQuery();
                    query.setUserId(activity.searchBox.getText().toString());
                    query.request();
                    activity.runOnUiThread(() -> {
                        if (query.getUpdated()) {
                            // An update result goes to the activity handler as code 2, which
                            // StationHandler turns into a toast.
                            activity.handler.sendMessage(Message.obtain(activity.handler, 2));
                        } else if (query.getHasData()) {
                            // Each successful lookup builds a new SuggestAdapter from the fetched
                            // items and replaces the box's adapter.
                            activity.suggestAdapter = new SuggestAdapter(activity, query.getItems());
                            activity.searchBox.setAdapter(activity.suggestAdapter);
                        } else {
                            AppUtil.showToast(activity, "未找到结果");
                        }
                    });
                }
                catch (Exception e) {
                    activity.runOnUiThread(() -> {
                        activity.progressBar.setVisibility(View.INVISIBLE);
                        AppUtil.showToast(activity, "查询失败");
                    });
                    return;
                }
            }).start();
        }
    }
}
