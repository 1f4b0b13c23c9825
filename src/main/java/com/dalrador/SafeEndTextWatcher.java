/*
 * Watches the end-address field of the route dialog in the default-city case, fetching
 * NameCodeQuery suggestions on a new thread for single-character edits and applying them on the UI
 * thread. The watcher and its result step share the activity's progressBar, endInput, rightState,
 * favList and resultHandler. The activity's locationReady flag, cleared by
 * ReverseInputsClickListener before it rewrites the fields, mutes one change.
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
final class SafeEndTextWatcher implements TextWatcher {
        private final MenuItemClickListener menuListener;

        SafeEndTextWatcher(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        /**
         * Same rules as EndTextWatcher, but any exception while the query is started is swallowed,
         * which leaves the bar and the adapter as they were at that point. A false locationReady skips
         * exactly one change and re-arms.
         */
        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
            // The try covers only the work on the watcher's own thread; a failure in the new
            // thread or in the UI-thread step is not caught here.
            try {
                if (menuListener.activity.locationReady) {
                    // Removing or replacing the first character, for example deleting the only
                    // character of "a", hides the bar and starts no query.
                    if (before == 1 && start == 0) {
                        menuListener.activity.progressBar
                                .setVisibility(View.INVISIBLE);
                    } else if (before == 0 || before == 1) {
                        menuListener.activity.progressBar.setVisibility(View.VISIBLE);
                        new Thread(() -> {
                            NameCodeQuery query=new NameCodeQuery();
                            // The text is read when the thread runs, so with fast typing the last
                            // thread to finish sets the adapter.
                            query.setUserId(menuListener.activity.endInput.getText().toString());
                            query.request();
                            menuListener.activity.runOnUiThread(() -> {
                                // An update report sends message 7 and skips the rest; only a
                                // response with data replaces the adapter and favList.
                                if (query.getUpdated()) {
                                    menuListener.activity.resultHandler
                                            .sendMessage(Message.obtain(
                                                    menuListener.activity.resultHandler, 7));
                                } else if (query.getHasData()) {
                                    // favList takes the codes from the same response whose names
                                    // fill the adapter.
                                    menuListener.activity.favList = query.getCodes();
                                    menuListener.activity.rightState = new SuggestAdapter(
                                            menuListener.activity, query.getNames());
                                    menuListener.activity.endInput
                                            .setAdapter(menuListener.activity.rightState);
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
                    // Each clear of locationReady mutes one change, so a second rewrite of the
                    // field in a row would be watched.
                    menuListener.activity.locationReady = true;
                }
            }catch ( Exception e ){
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
