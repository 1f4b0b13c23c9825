/*
 * Routes clicks on the daily screen's up and down buttons to OperationDaily's prevPage and
 * nextPage; any other view id is ignored.
 */
package com.dalrador;

import android.view.View;

final class DailyClickListener implements View.OnClickListener {
   final OperationDaily daily;

   DailyClickListener(OperationDaily daily) {
      this.daily = daily;
   }

   public final void onClick(View view) {
      switch(view.getId()) {
      case R.id.dailyup:
         this.daily.prevPage();
         break;
      case R.id.dailydown:
         this.daily.nextPage();
      }

   }
}
