/*
 * Watches the start-address field of the route dialog in the non-default-city case and fetches
 * NameCodeQuery suggestions on a new thread for single-character edits. Back on the UI thread, the
 * result replaces the field's adapter and the activity's recentList and is reported to
 * resultHandler, while loadingBar shows a running lookup. SwapInputsClickListener clears mapReady
 * to keep its own setText from starting a lookup.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.net.query.NameCodeQuery;

/**
 * 公交换乘的起始地址输入框监听类
 *
 */
final class StartTextWatcher implements TextWatcher {
        private final MenuItemClickListener menuListener;

        StartTextWatcher(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        /**
         * Runs a suggestion query on a background thread for edits of the start field. When
         * mapReady is false, the change is skipped and the flag is set again, so exactly one
         * change is ignored.
         */
        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
            if (menuListener.activity.mapReady) {
                // Removing or replacing the first character hides the bar and starts no query; for
                // example, backspacing "a" arrives as start 0, before 1, count 0.
                if (before == 1 && start == 0) {
                    menuListener.activity.loadingBar.setVisibility(View.INVISIBLE);
                } else if (before == 0 || before == 1) {
                    menuListener.activity.loadingBar.setVisibility(View.VISIBLE);
                    new Thread(() -> {
                        NameCodeQuery query=new NameCodeQuery();
                        // The thread reads the field when it runs, not at the edit, so with fast
                        // typing several threads run and the last to finish sets the adapter.
                        query.setUserId(menuListener.activity.startInput.getText().toString());
                        query.request();
                        menuListener.activity.runOnUiThread(() -> {
                            // An update report sends message 7 and skips the rest; a response
                            // without data sends 1 and leaves the adapter as it was.
                            if (query.getUpdated()) {
                                menuListener.activity.resultHandler
                                        .sendMessage(Message.obtain(
                                                menuListener.activity.resultHandler, 7));
                            } else if (query.getHasData()) {
                                menuListener.activity.leftState = new SuggestAdapter(
                                        menuListener.activity, query.getNames());
                                menuListener.activity.startInput
                                        .setAdapter(menuListener.activity.leftState);
                                // The codes come from the same response whose names fill the
                                // adapter.
                                menuListener.activity.recentList = query.getCodes();
                                menuListener.activity.resultHandler
                                        .sendMessage(Message.obtain(
                                                menuListener.activity.resultHandler, 2));
                            } else {
                                menuListener.activity.resultHandler
                                        .sendMessage(Message.obtain(
                                                menuListener.activity.resultHandler, 1));
                            }
                        });
                    }).start();
                }
            } else {
                menuListener.activity.mapReady = true;
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }
