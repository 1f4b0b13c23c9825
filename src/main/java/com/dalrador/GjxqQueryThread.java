package com.dalrador;

import android.content.Intent;
import android.os.Message;

import app.net.query.PairListQuery;

/**
 * 查询站点列表--->根据查询结果进入 Gjxq 页面或提示服务器繁忙
 *
 */
final class GjxqQueryThread extends Thread {
        private final MenuItemClickListener menuListener;

        GjxqQueryThread(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        /**
         * Runs off the UI thread and works the same way as StationQueryThread3, but opens Gjxq
         * with "biaoji" 2 and a slide transition. The result is used only while the progress
         * dialog is showing. An exception closes the progress and is told as a busy server.
         */
        @Override
        public final void run() {
            try {
                PairListQuery interaction = new PairListQuery();

                interaction.setSessionKey( "strTime");
                interaction.fetch();

                // An update notice sends message 7 and leaves the progress dialog open.
                if (interaction.isUpdate()) {
                    menuListener.activity.resultHandler
                            .sendMessage(Message.obtain(
                                    menuListener.activity.resultHandler, 7));
                } else if (interaction.isSuccess()
                        && AppUtil.progressDialog.isShowing()) {
                    // Refreshing the shared cache lets later taps on tile 0 or 2 skip the query.
                    AppUtil.stationList = interaction.getKeys();
                    AppUtil.recentStations = interaction.getValues();
                    Intent gjcx = new Intent(menuListener.activity,
                            Gjxq.class);
                    gjcx.putExtra("biaoji", 2);
                    gjcx.putExtra("list1", AppUtil.stationList);
                    gjcx.putExtra("list4", AppUtil.recentStations);
                    menuListener.activity.startActivity(gjcx);
                    menuListener.activity.overridePendingTransition(R.anim.slide_right_in,
                            R.anim.slide_right_out);
                    AppUtil.dismissProgress(menuListener.activity);
                } else if (!interaction.isSuccess()
                        && AppUtil.progressDialog.isShowing()) {
                    AppUtil.dismissProgress(menuListener.activity);
                    // The toast is shown on the UI thread, so this thread ends.
                    menuListener.activity.runOnUiThread(() -> AppUtil.showToast(menuListener.activity, "服务器繁忙请重试"));
                }
            } catch (Exception err) {
                // A failed fetch closes the progress and is told as a busy server.
                AppUtil.dismissProgress(menuListener.activity);
                menuListener.activity.runOnUiThread(() -> AppUtil.showToast(menuListener.activity, "服务器繁忙请重试"));
            }
        }
    }
