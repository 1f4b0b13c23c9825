/*
 * Runs a fresh search on a Timer thread scheduled by DailySuggestClickListener, with the same
 * request setup as DailyLoadTask. On data it replaces OperationDaily's items, cachedItems and
 * totalCount and posts code 1, so DailyHandler rebuilds the adapter. No rows or a failed request
 * post code 2, and getUpdated posts code 5.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

import app.net.query.WorkRecordQuery;

final class DailySearchTask extends TimerTask {
   final DailySuggestClickListener listener;

   DailySearchTask(DailySuggestClickListener listener) {
      this.listener = listener;
   }

   public final void run() {
      try {
         AppUtil.showProgress(this.listener.daily);
         Message message = new Message();
         WorkRecordQuery query = new WorkRecordQuery();
         query.setUserId(this.listener.daily.pageSizeText);
         String pageText = String.valueOf(this.listener.daily.pageIndex);
         query.setListType((new StringBuilder(pageText)).toString());

         try {
            query.request();
            boolean hasData = query.getHasData();
            if(query.getUpdated()) {
               message.what = 5;
            } else if(hasData) {
               // All three fields are assigned before sendMessage, so the handler sees the new
               // values.
               this.listener.daily.items = query.getRecords();
               this.listener.daily.cachedItems = query.getYyList();
               this.listener.daily.totalCount = query.getRemark();
               message.what = 1;
            } else {
               message.what = 2;
            }

            // No message is sent if a step before the request throws.
            this.listener.daily.handler.sendMessage(message);
         } catch (Exception e) {
            message.what = 2;
            this.listener.daily.handler.sendMessage(message);
         }
      } catch (Exception e) {
      }

   }
}
