/*
 * Handles the log screen's query, previous and next buttons. A query copies the start date, end
 * date and search box into OperationLog, disables both paging buttons, and calls query() when at
 * least one of the three is non-empty; otherwise it only shows a toast.
 */
package com.dalrador;

import android.view.View;

final class LogClickListener implements View.OnClickListener {
   final OperationLog log;

   LogClickListener(OperationLog log) {
      this.log = log;
   }

   public final void onClick(View view) {
      switch(view.getId()) {
      case R.id.query_button:
         // The buttons are disabled before the fields are checked, so they stay disabled when the
         // toast path is taken.
         this.log.prevButton.setEnabled(false);
         this.log.nextButton.setEnabled(false);
         this.log.startDate = this.log.startEdit.getText().toString();
         this.log.endDate = this.log.endEdit.getText().toString();
         this.log.currentMonth = this.log.searchInput.getText().toString();
         if(!"".equals(this.log.startDate) || !"".equals(this.log.endDate) || !"".equals(this.log.currentMonth)) {
            this.log.query();
            break;
         }

         AppUtil.showToast(this.log, "必须有一项不能为空");
         break;
      case R.id.oplog_prevbutton:
         this.log.prevPage();
         break;
      case R.id.oplog_nextbutton:
         this.log.nextPage();
      }

   }
}
