/*
 * Checks the activity's location fields in a loop on its own thread while the shared progress
 * dialog shows, and ends on the first of a location, 40 seconds or the dialog closing.
 */
package com.dalrador;

import android.os.Message;

/**
 * 在进度框显示期间等待定位结果，最多 40 秒
 */
final class TimeoutWatchThread extends Thread {
        private final MenuItemClickListener menuListener;

        TimeoutWatchThread(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final void run() {
            long start = System.currentTimeMillis();

            while (true) {
                long end = System.currentTimeMillis();

                // Both latE6 and lngE6 must be non-zero, with the dialog still showing, before
                // actionToCenter runs.
                if ((menuListener.activity.lngE6 != 0 && menuListener.activity.latE6 != 0)
                        && AppUtil.progressDialog.isShowing()) {
                    menuListener.activity.actionToCenter();
                    break;
                }

                // 40000 ms is 40 seconds; a timeout sends message 1 to resultHandler.
                if ((end - start) >= 40000 && AppUtil.progressDialog.isShowing()) {
                    if (menuListener.activity.locClient != null) {
                        menuListener.activity.locClient.d();
                    }
                    menuListener.activity.resultHandler.sendMessage(Message.obtain(
                            menuListener.activity.resultHandler, 1));
                    break;
                }

                // A dialog closed by anything else ends the wait without a message.
                if (!AppUtil.progressDialog.isShowing()) {
                    if (menuListener.activity.locClient != null) {
                        menuListener.activity.locClient.d();
                    }
                    break;
                }

            }
        }
    }
