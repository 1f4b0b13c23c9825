/*
 * Applies background query results on the handler's thread, by message code. Code 1 renders the
 * current page, 2 reports empty data and clears the results, 3 marks the last page and 4 announces
 * a new version. Each handled code first closes the progress dialog; other codes are ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

/**
 * 消息处理
 */
final class WorkTimeHandler extends Handler {
    final WorkTime activity;

    WorkTimeHandler(WorkTime activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AppUtil.dismissProgress(activity);
                activity.nextButton.setEnabled(true);
                activity.statusView.setText("共登录" + activity.pages.get(activity.currentPage).items.size() + "次");
                activity.dateView.setText(activity.pages.get(activity.currentPage).title);
                // Two parallel columns are rebuilt from scratch with one line per item each, so
                // line j of the time column matches line j of the close-time column.
                activity.logBuffer = new StringBuffer();
                activity.outputBuffer = new StringBuffer();
                for (int j = 0; j < activity.pages.get(activity.currentPage).items.size(); j++) {
                    activity.logBuffer.append(activity.pages.get(activity.currentPage).items.get(j).get("time"));
                    activity.logBuffer.append("\n");
                    // A closetime equal to the literal string "null" shows as 正在登录. E.g. items
                    // {time 08:00, closetime "null"} and {time 09:00, closetime 10:30} give
                    // "08:00\n09:00\n" and "正在登录\n10:30\n".
                    if ("null".equals(activity.pages.get(activity.currentPage).items.get(j).get("closetime"))){
                        activity.outputBuffer.append("正在登录");
                        activity.outputBuffer.append("\n");
                    } else {
                        activity.outputBuffer.append(activity.pages.get(activity.currentPage).items.get(j).get("closetime"));
                        activity.outputBuffer.append("\n");
                    }
                }
                activity.addressView.setText(activity.logBuffer.toString());
                activity.priceView.setText(activity.outputBuffer.toString());
                activity.updatePageLabel(activity.currentPage);
                break;
            case 2:
                AppUtil.dismissProgress(activity);
                // The navigation buttons are refreshed before the toast and before the results are
                // cleared.
                activity.updateNavButtons();
                AppUtil.showToast(activity, "数据为空  请与相关调度人员联系");
                WorkTime.clearResults(activity);
                break;
            case 3:
                AppUtil.dismissProgress(activity);
                WorkTime.markLastPage(activity);
                // Steps back one page; the previous page stays shown, with next turned off.
                activity.currentPage = activity.currentPage - 1;
                AppUtil.showToast(activity, "最后一页");
                activity.updateNavButtons();
                break;
            case 4:
                //更新
                AppUtil.dismissProgress(activity);
                // The version notice text is read from the string resource new_version.
                AppUtil.showToast(activity, activity.getResources().getString(R.string.new_version));
                break;

            default:
                break;
        }
    }
}
