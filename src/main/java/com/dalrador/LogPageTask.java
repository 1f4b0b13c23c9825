package com.dalrador;

import android.os.Message;

import java.util.HashMap;

import app.net.query.DailyScheduleQuery;

/**
 * Fetches the batch after the cursor held in monthText and appends it to items.
 */
final class LogPageTask extends Thread {
   final OperationLog log;

   LogPageTask(OperationLog log) {
      this.log = log;
   }

   public final void run() {
      try {
         DailyScheduleQuery query = new DailyScheduleQuery();
         // The cursor must be numeric; for example, "4" is sent as "5". A non-numeric value
         // throws, and code 3 is sent as for a failed fetch.
         int current = Integer.parseInt(this.log.monthText);
         String nextText = String.valueOf(current + 1);
         query.setLineId((new StringBuilder(nextText)).toString());
         query.setDirection(this.log.startDate);
         query.setLineName(this.log.endDate);
         query.setDate(this.log.currentMonth);
         query.fetch();
         if(query.isUpdate()) {
            this.log.handler.sendMessage(Message.obtain(this.log.handler, 4));
         } else if(query.isSuccess()) {
            this.log.monthText = query.getLineId();

            // The rows are appended on the UI thread, before code 2 arrives there. They go to the
            // same list the adapter holds, so code 2 needs only notifyDataSetChanged.
            this.log.runOnUiThread(() -> {
               for(int i = 0; i < query.getRows().size(); ++i) {
                  this.log.items.add((HashMap)query.getRows().get(i));
               }
            });

            this.log.handler.sendMessage(Message.obtain(this.log.handler, 2));
         } else {
            this.log.handler.sendMessage(Message.obtain(this.log.handler, 3));
         }
      } catch (Exception e) {
         this.log.handler.sendMessage(Message.obtain(this.log.handler, 3));
      }

   }
}
