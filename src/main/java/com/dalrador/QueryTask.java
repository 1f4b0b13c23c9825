/*
 * Timer task that runs one ClosingTimeQuery off the UI thread and reports the outcome to the
 * activity's handler by message code. It sends 4 when an update is flagged, 1 when results were
 * stored, and 2 on failure or any exception. On success it replaces the activity's pages with a
 * single QueryResult and sets totalPages.
 */
package com.dalrador;

import android.os.Message;

import java.util.ArrayList;
import java.util.TimerTask;

import app.net.query.ClosingTimeQuery;

final class QueryTask extends TimerTask {
    final WorkTimeItemClickListener listener;

    QueryTask(WorkTimeItemClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        try {
            AppUtil.showProgress(listener.activity);
            Message msg = new Message();
            ClosingTimeQuery query = new ClosingTimeQuery();
            // The activity's pageSize text goes in as the line id, and currentPage, as a string,
            // as the day.
            query.setLineId(listener.activity.pageSize);
            query.setDay(listener.activity.currentPage +"");
            query.fetch();
            boolean result = query.isSuccess();
            // The update flag is checked first, so it takes precedence even when the query also
            // succeeded.
            if (query.isUpdate()) {
                // 需要更新
                msg.what = 4;
            } else {
            if (result == true) {
                listener.activity.pages = new ArrayList<QueryResult>();
                QueryResult resultPage = new QueryResult(listener.activity);
                resultPage.title = query.getFirst();
                resultPage.items = query.getRows();
                listener.activity.pages.add(resultPage);
                listener.activity.totalPages = query.getSecond();
                msg.what = 1;
            } else {
                msg.what = 2;
            }
            }
            // If anything above throws, the failure message is sent from the catch block.
            listener.activity.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = new Message();
            msg.what = 2;
            listener.activity.handler.sendMessage(msg);
        }
    }
}
