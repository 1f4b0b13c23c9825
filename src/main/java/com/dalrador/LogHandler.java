/*
 * Applies on the UI thread the codes posted by LogQueryTask and LogPageTask. Codes 0 and 1 answer
 * a new query: 0 clears the list and shows a toast, and 1 binds a fresh adapter over the new
 * items. Code 2 refreshes after a page was appended, 3 marks the end of data, and 4 shows the
 * resource toast.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;


final class LogHandler extends Handler {
   final OperationLog log;

   LogHandler(OperationLog log) {
      this.log = log;
   }

   public final void handleMessage(Message message) {
      switch(message.what) {
      case 0:
         this.log.pageIndex = 0;
         this.log.pageInfo.setText("");
         // Clearing and rebinding keeps rows from an earlier query off the screen.
         this.log.items.clear();
         this.log.adapter = new LogAdapter(this.log, this.log.items);
         this.log.listView.setAdapter(this.log.adapter);
         AppUtil.showToast(this.log, "无此信息请重新填写");
         AppUtil.dismissProgress(this.log);
         break;
      case 1:
         this.log.nextButton.setEnabled(true);
         // A new adapter is needed because LogQueryTask replaced items with a new list.
         this.log.adapter = new LogAdapter(this.log, this.log.items);
         this.log.listView.setAdapter(this.log.adapter);
         this.log.listView.setSelection(0);
         AppUtil.dismissProgress(this.log);
         break;
      case 2:
         this.log.adapter.notifyDataSetChanged();
         this.log.listView.setSelection(0);
         this.log.updateButtons();
         AppUtil.dismissProgress(this.log);
         break;
      case 3:
         this.log.hasMore = false;
         --this.log.pageIndex;
         // The last page becomes the total; for example, pageIndex 4 becomes 3 and totalPages
         // becomes 3.
         this.log.totalPages = this.log.pageIndex;
         this.log.adapter.notifyDataSetChanged();
         AppUtil.showToast(this.log, "最后一页数据");
         this.log.updateButtons();
         AppUtil.dismissProgress(this.log);
         break;
      case 4:
         AppUtil.dismissProgress(this.log);
         AppUtil.showToast(this.log, this.log.getResources().getString(R.string.toasttext));
      }

   }
}
