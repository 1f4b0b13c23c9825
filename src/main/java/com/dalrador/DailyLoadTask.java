/*
 * Fetches a further batch of work records on a Timer thread and hands it to OperationDaily's
 * handler. The request sends pageSizeText as the user id and the current pageIndex as the list
 * type. Rows are stored in pendingItems for DailyHandler code 3 to append. Code 4 means no rows,
 * and code 5 follows getUpdated.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

import app.net.query.WorkRecordQuery;

final class DailyLoadTask extends TimerTask {
   final OperationDaily daily;

   DailyLoadTask(OperationDaily daily) {
      this.daily = daily;
   }

   public final void run() {
      try {
         AppUtil.showProgress(this.daily);
         Message message = new Message();
         WorkRecordQuery query = new WorkRecordQuery();
         query.setUserId(this.daily.pageSizeText);
         String pageText = String.valueOf(this.daily.pageIndex);
         query.setListType((new StringBuilder(pageText)).toString());

         try {
            query.request();
            boolean hasData = query.getHasData();
            // getUpdated is checked before hasData, so an update flag wins even when rows came
            // back.
            if(query.getUpdated()) {
               message.what = 5;
            } else if(hasData) {
               // pendingItems is written on this thread before the message is sent, so the handler
               // reads the new batch.
               this.daily.pendingItems = query.getRecords();
               message.what = 3;
            } else {
               message.what = 4;
            }

            this.daily.handler.sendMessage(message);
         } catch (Exception e) {
            // A failed request is reported as code 4, the same as having no more rows.
            message.what = 4;
            this.daily.handler.sendMessage(message);
         }
      } catch (Exception e) {
      }

   }
}
