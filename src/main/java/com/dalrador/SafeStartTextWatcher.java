/*
 * Watches the start-address field of the route dialog in the default-city case, fetching
 * NameCodeQuery suggestions on a new thread for single-character edits and applying them on the UI
 * thread. The watcher and its result step share the activity's loadingBar, startInput, leftState,
 * recentList and resultHandler. The activity's mapReady flag, cleared by
 * ReverseInputsClickListener before it rewrites the fields, mutes one change.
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
final class SafeStartTextWatcher implements TextWatcher {
        private final MenuItemClickListener menuListener;

        SafeStartTextWatcher(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        /**
         * Same rules as StartTextWatcher, but any exception while the query is started is swallowed,
         * which leaves the bar and the adapter as they were at that point. A false mapReady skips
         * exactly one change and re-arms.
         */
        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
            // The try covers only the work on the watcher's own thread; a failure in the new
            // thread or in the UI-thread step is not caught here.
            try {
                if (menuListener.activity.mapReady) {
                    // Removing or replacing the first character, for example deleting the only
                    // character of "a", hides the bar and starts no query.
                    if (before == 1 && start == 0) {
                        menuListener.activity.loadingBar.setVisibility(View.INVISIBLE);
                    } else if (before == 0 || before == 1) {
                        menuListener.activity.loadingBar.setVisibility(View.VISIBLE);
                        new Thread(() -> {
                            NameCodeQuery query=new NameCodeQuery();
                            // The text is read when the thread runs, so with fast typing the last
                            // thread to finish sets the adapter.
                            query.setUserId(menuListener.activity.startInput.getText().toString());
                            query.request();

                            menuListener.activity.runOnUiThread(() -> {
                                // An update report sends message 7 and skips the rest; only a
                                // response with data replaces the adapter and recentList.
                                if (query.getUpdated()) {
                                    menuListener.activity.resultHandler
                                            .sendMessage(Message.obtain(
                                                    menuListener.activity.resultHandler, 7));
                                }
                                else if (query.getHasData()) {
                                    // recentList takes the codes from the same response whose
                                    // names fill the adapter.
                                    menuListener.activity.recentList = query.getCodes();
                                    menuListener.activity.leftState = new SuggestAdapter(
                                            menuListener.activity, query.getNames());
                                    menuListener.activity.startInput
                                            .setAdapter(menuListener.activity.leftState);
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
                    // Each clear of mapReady mutes one change, so a second rewrite of the field in
                    // a row would be watched.
                    menuListener.activity.mapReady = true;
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
