package com.dalrador;

import android.view.View;

final class DailyClickListener implements View.OnClickListener {
   final OperationDaily daily;

   DailyClickListener(OperationDaily daily) {
      this.daily = daily;
   }

   /**
    * Routes the two paging buttons by view id. Any other id is ignored.
    */
   public final void onClick(View view) {
      switch(view.getId()) {
      case 2131099936:
         this.daily.prevPage();
         break;
      case 2131099937:
         this.daily.nextPage();
      }

   }
}
