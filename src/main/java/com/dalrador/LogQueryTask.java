/*
 * Runs a new log query on its own thread. It resets the cursor and paging state, sends the start
 * date, end date and month text, and posts a code to OperationLog's handler. On success it stores
 * totalCount, the returned cursor and the rows, then posts 1. A failure or any exception posts 0,
 * and isUpdate posts 4.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DailyScheduleQuery;

final class LogQueryTask extends Thread {
   final OperationLog log;

   LogQueryTask(OperationLog log) {
      this.log = log;
   }

   public final void run() {
      try {
         // monthText acts as a cursor. It is sent as the line id and replaced by the id the
         // server returns, which LogPageTask then advances.
         this.log.monthText = "0";
         // Paging is reset on this thread before the fetch starts, so the first page shown is page
         // 0.
         this.log.pageIndex = 0;
         this.log.hasMore = true;
         this.log.totalPages = 0;
         DailyScheduleQuery query = new DailyScheduleQuery();
         query.setLineId(this.log.monthText);
         query.setDirection(this.log.startDate);
         query.setLineName(this.log.endDate);
         query.setDate(this.log.currentMonth);
         query.fetch();
         if(query.isUpdate()) {
            this.log.handler.sendMessage(Message.obtain(this.log.handler, 4));
         } else if(query.isSuccess()) {
            this.log.totalCount = query.getLastLine();
            this.log.monthText = query.getLineId();
            // items is replaced before code 1 is sent, and the handler builds its adapter over
            // this list.
            this.log.items = query.getRows();
            this.log.handler.sendMessage(Message.obtain(this.log.handler, 1));
         } else {
            this.log.handler.sendMessage(Message.obtain(this.log.handler, 0));
         }
      } catch (Exception e) {
         this.log.handler.sendMessage(Message.obtain(this.log.handler, 0));
      }

   }
}
