/*
 * Starts a search when a suggestion is picked. It takes the search box text as pageSizeText, hides
 * the progress bar, resets paging and runs a DailySearchTask at once.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

final class DailySuggestClickListener implements AdapterView.OnItemClickListener {
   final OperationDaily daily;

   DailySuggestClickListener(OperationDaily daily) {
      this.daily = daily;
   }

   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      this.daily.pageSizeText = this.daily.searchInput.getText().toString();
      this.daily.progressBar.setVisibility(View.INVISIBLE);
      this.daily.resetPage();
      this.daily.pageTask = new DailySearchTask(this);
      // Cancelling drops any task still scheduled on the old Timer. A cancelled Timer cannot
      // schedule again, hence the new one.
      this.daily.timer.cancel();
      this.daily.timer = new Timer();
      this.daily.timer.schedule(this.daily.pageTask, 0L);
   }
}
