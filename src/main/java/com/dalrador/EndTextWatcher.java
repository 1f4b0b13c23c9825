/*
 * Watches the end-address field of the route dialog (the non-default-city case) and, for
 * single-character edits, fetches name suggestions with NameCodeQuery on a new thread. The result
 * is applied on the UI thread through the activity's endInput, rightState, favList and
 * resultHandler, while progressBar shows that a lookup is running. The activity's locationReady
 * flag gates the watcher, so a caller can mute exactly one text change by clearing it.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.net.query.NameCodeQuery;

/**
 * 公交换乘的结束地址输入框监听类
 *
 */
final class EndTextWatcher implements TextWatcher {
        private final MenuItemClickListener menuListener;

        EndTextWatcher(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
            if (menuListener.activity.locationReady) {
                // Removing or replacing the first character hides the bar and starts no query; for
                // example, backspacing "a" to an empty field arrives as start 0, before 1, count
                // 0.
                if (before == 1 && start == 0) {
                    menuListener.activity.progressBar
                            .setVisibility(View.INVISIBLE);
                } else if (before == 0 || before == 1) {
                    menuListener.activity.progressBar.setVisibility(View.VISIBLE);
                    new Thread(() -> {
                        NameCodeQuery query=new NameCodeQuery();
                        // The thread reads the field when it runs, not at the time of the edit, so
                        // with fast typing several threads run and the last one to finish sets the
                        // adapter.
                        query.setUserId(menuListener.activity.endInput.getText().toString());
                        query.request();
                        menuListener.activity.runOnUiThread(() -> {
                            if (query.getUpdated()) {
                                menuListener.activity.resultHandler
                                        .sendMessage(Message.obtain(
                                                menuListener.activity.resultHandler, 7));
                            } else if (query.getHasData()) {
                                menuListener.activity.rightState = new SuggestAdapter(
                                        menuListener.activity, query.getNames());
                                menuListener.activity.endInput
                                        .setAdapter(menuListener.activity.rightState);
                                menuListener.activity.favList = query.getCodes();
                                menuListener.activity.resultHandler
                                        .sendMessage(Message.obtain(
                                                menuListener.activity.resultHandler, 3));
                            } else {
                                menuListener.activity.resultHandler
                                        .sendMessage(Message.obtain(
                                                menuListener.activity.resultHandler, 1));
                            }
                        });
                    }).start();
                }
            } else {
                // A false flag ignores this change and re-arms itself, so the next edit is watched
                // again.
                menuListener.activity.locationReady = true;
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
