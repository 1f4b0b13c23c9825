/*
 * Applies on the UI thread the results that DailySearchTask and DailyLoadTask post as message
 * codes, and every code first dismisses the progress dialog those tasks open. Code 1 fills the
 * four summary views from the first cachedItems row and binds a new DailyAdapter over items. Code
 * 2 shows an empty-data toast and resets paging. Code 3 appends pendingItems and refreshes, and
 * code 4 steps pageIndex back at the end of data. Code 5 shows a resource toast.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

final class DailyHandler extends Handler {
   final OperationDaily daily;

   DailyHandler(OperationDaily daily) {
      this.daily = daily;
   }

   public final void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         AppUtil.dismissProgress(this.daily);
         this.daily.nextButton.setEnabled(true);
         this.daily.tipView0.setVisibility(View.VISIBLE);
         this.daily.tipView1.setVisibility(View.VISIBLE);
         this.daily.tipView2.setVisibility(View.VISIBLE);
         this.daily.tipView3.setVisibility(View.VISIBLE);
         TextView valueView = this.daily.valueView1;
         // cachedItems must hold at least one row when code 1 arrives, because the totals are read
         // from index 0.
         String value = String.valueOf(((HashMap)this.daily.cachedItems.get(0)).get("yyzgl").toString());
         valueView.setText((new StringBuilder(value)).append("公里").toString());
         valueView = this.daily.valueView2;
         value = String.valueOf(((HashMap)this.daily.cachedItems.get(0)).get("yyzgs").toString());
         valueView.setText((new StringBuilder(value)).append("小时").toString());
         valueView = this.daily.valueView3;
         value = String.valueOf(((HashMap)this.daily.cachedItems.get(0)).get("yybgl").toString());
         valueView.setText((new StringBuilder(value)).append("公里").toString());
         valueView = this.daily.valueView4;
         value = String.valueOf(((HashMap)this.daily.cachedItems.get(0)).get("yybgs").toString());
         valueView.setText((new StringBuilder(value)).append("小时").toString());
         // A new adapter is needed because DailySearchTask replaced items with a new list, and the
         // old adapter would still hold the previous one.
         this.daily.adapter = new DailyAdapter(this.daily, this.daily.items);
         this.daily.listView.setAdapter(this.daily.adapter);
         break;
      case 2:
         AppUtil.dismissProgress(this.daily);
         AppUtil.showToast(this.daily, "数据为空  请与相关调度人员联系");
         this.daily.resetPage();
         this.daily.nextButton.setEnabled(false);
         break;
      case 3:
         AppUtil.dismissProgress(this.daily);

         // Rows are copied into the same list the adapter holds, so notifyDataSetChanged is enough
         // to show them.
         for(int i = 0; i < this.daily.pendingItems.size(); ++i) {
            this.daily.items.add((HashMap)this.daily.pendingItems.get(i));
         }

         this.daily.adapter.notifyDataSetChanged();
         this.daily.listView.setSelection(0);
         break;
      case 4:
         AppUtil.dismissProgress(this.daily);
         AppUtil.showToast(this.daily, "最后一页数据");
         this.daily.setNoMore();
         // Moves the adapter's window back one page. With pageSize 10, pageIndex 3 becomes 2, so
         // rows 20 to 29 are shown.
         --this.daily.pageIndex;
         this.daily.adapter.notifyDataSetChanged();
         this.daily.listView.setSelection(0);
         this.daily.updateButtons();
         break;
      case 5:
         AppUtil.dismissProgress(this.daily);
         AppUtil.showToast(this.daily, this.daily.getResources().getString(R.string.toasttext));
      }

   }
}
