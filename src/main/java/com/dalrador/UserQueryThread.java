package com.dalrador;

import android.content.Intent;
import android.os.Message;

import app.net.query.NameValueQuery;

/**
 * 按已登录用户查询--->根据查询结果进入 Cljk 页面或提示服务器繁忙
 *
 */
final class UserQueryThread extends Thread{
        private final MenuItemClickListener menuListener;

        UserQueryThread(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public final void run() {
            // Runs off the UI thread. Every exception, including a failure to split the saved
            // value, closes the progress and is told as a busy server.
            try {

                String auth = AppUtil.readSavedPassword(menuListener.activity);

                // The part before the first '+' is used as the user id and passed on as
                // "username". For example, "abc+123" gives "abc".
                String array[] = auth.split("\\+");

                NameValueQuery query=new NameValueQuery();
                query.setUserId(array[0]);
                query.request();
                // 有更新
                if (query.getUpdated()) {
                    menuListener.activity.resultHandler
                            .sendMessage(Message.obtain(
                                    menuListener.activity.resultHandler, 7));

                }
                // 有数据并且ProgressDialog在显示就显示数据，否则Toast提示
                else if ((query.getHasData())
                        && (AppUtil.progressDialog.isShowing())) {

                    Intent intent = new Intent(menuListener.activity,
                            Cljk.class);
                    intent.putStringArrayListExtra("list1", query.getNames());
                    intent.putStringArrayListExtra("list4", query.getValues());
                    intent.putExtra("username", array[0]);
                    menuListener.activity.startActivity(intent);
                    AppUtil.dismissProgress(menuListener.activity);

                } else if (AppUtil.progressDialog.isShowing()) {

                    AppUtil.dismissProgress(menuListener.activity);
                    // The toast is shown on the UI thread, so this thread ends.
                    menuListener.activity.runOnUiThread(() -> AppUtil.showToast(menuListener.activity, "服务器繁忙请重试"));
                }

            }catch ( Exception e ){
                // A failed fetch closes the progress and is told as a busy server.
                AppUtil.dismissProgress(menuListener.activity);
                menuListener.activity.runOnUiThread(() -> AppUtil.showToast(menuListener.activity, "服务器繁忙请重试"));
            }
        }
    }
