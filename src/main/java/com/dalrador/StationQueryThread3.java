package com.dalrador;

import android.content.Intent;
import android.os.Message;

import app.net.query.PairListQuery;

/**
 * 查询站点列表--->根据查询结果进入选站页面或提示服务器繁忙
 *
 */
final class StationQueryThread3 extends Thread {
        private final MenuItemClickListener menuListener;

        StationQueryThread3(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        /**
         * Runs off the UI thread. The fetched list is used only while the progress dialog is still
         * showing, so a dialog closed meanwhile drops the result. An exception closes the progress
         * and is told as a busy server.
         */
        @Override
        public final void run() {
            try {
                PairListQuery interaction = new PairListQuery();

                interaction.setSessionKey("strTime");
                interaction.fetch();

                // An update notice wins over both success and failure and sends message 7. In that
                // branch the progress dialog is not dismissed.
                if (interaction.isUpdate()) {
                    menuListener.activity.resultHandler
                            .sendMessage(Message.obtain(
                                    menuListener.activity.resultHandler, 7));
                } else if (interaction.isSuccess()
                        && AppUtil.progressDialog.isShowing()) {
                    // Refreshing the shared cache lets the next tap on tile 0 or 2 open the screen
                    // directly.
                    AppUtil.stationList = interaction.getKeys();
                    AppUtil.recentStations = interaction.getValues();
                    Intent intent = new Intent(menuListener.activity, ChooseStation.class);
                    intent.putExtra("list1", AppUtil.stationList);
                    intent.putExtra("list4", AppUtil.recentStations);
                    intent.putExtra("onclick", "0");
                    menuListener.activity.startActivity(intent);
                    AppUtil.dismissProgress(menuListener.activity);
                } else if (!interaction.isSuccess()
                        && AppUtil.progressDialog.isShowing()) {
                    AppUtil.dismissProgress(menuListener.activity);
                    // The toast is shown on the UI thread, so this thread ends.
                    menuListener.activity.runOnUiThread(() -> AppUtil.showToast(menuListener.activity, "服务器繁忙请重试"));
                }
            } catch (Exception err) {
                AppUtil.dismissProgress(menuListener.activity);
                menuListener.activity.runOnUiThread(() -> AppUtil.showToast(menuListener.activity, "服务器繁忙请重试"));
            }
        }
    }
