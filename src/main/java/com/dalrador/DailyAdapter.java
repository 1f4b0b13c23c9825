/*
 * Shows one page of work-record rows from OperationDaily's items list in a ListView.
 * OperationDaily supplies pageIndex and pageSize. Every count, item lookup and bound row is offset
 * by pageIndex * pageSize into that shared list, so changing the page needs only
 * notifyDataSetChanged. Each row is a HashMap read by string key. The three numeric fields gongli,
 * yysj and yssj are hidden together with their labels when they equal "0.00", and otherwise get a
 * unit suffix.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

final class DailyAdapter extends BaseAdapter {
   final OperationDaily daily;
   /**
    * Replaced by the constructor argument, so the adapter reads the very list object the caller
    * passed. Rows appended to that list appear after notifyDataSetChanged.
    */
   ArrayList items = new ArrayList();


   public DailyAdapter(OperationDaily daily, ArrayList items) {
      this.daily = daily;
      this.items = items;
   }

   /**
    * Returns the rows left on the current page, capped at pageSize. Example with pageSize 10 and
    * pageIndex 2: the offset is 20, so 25 items give 5 rows and 40 items give 10.
    */
   public final int getCount() {
      int count = this.daily.pageIndex * this.daily.pageSize;
      if(this.items.size() - count < this.daily.pageSize) {
         count = this.items.size() - count;
      } else {
         count = this.daily.pageSize;
      }

      return count;
   }

   public final Object getItem(int position) {
      // Maps a page-relative position to an absolute index; position 3 on page 2 with size 10
      // reads items[23].
      return this.items.get(position + this.daily.pageIndex * this.daily.pageSize);
   }

   public final long getItemId(int position) {
      // Ids are page-relative, so the same id recurs on every page.
      return (long)position;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if(convertView == null) {
         // Inflated only when the ListView offers no recycled row. Recycled rows keep the
         // visibility set on their last bind.
         view = LayoutInflater.from(this.daily).inflate(R.layout.operationdialy_item, (ViewGroup)null);
      }

      ((TextView)view.findViewById(R.id.dialytext5)).setText(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("xuhao").toString());
      ((TextView)view.findViewById(R.id.dialytext6)).setText(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("clmc").toString());
      ((TextView)view.findViewById(R.id.dialytext7)).setText(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("gonghao").toString());
      ((TextView)view.findViewById(R.id.dialytext8)).setText(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("sjxm").toString());
      ((TextView)view.findViewById(R.id.dialytext9)).setText(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("bb").toString());
      TextView distanceView = (TextView)view.findViewById(R.id.dialytext10);
      TextView runTimeView = (TextView)view.findViewById(R.id.dialytext11);
      TextView transportTimeView = (TextView)view.findViewById(R.id.dialytext12);
      TextView distanceLabel = (TextView)view.findViewById(R.id.dialytext100);
      TextView runTimeLabel = (TextView)view.findViewById(R.id.dialytext101);
      TextView transportTimeLabel = (TextView)view.findViewById(R.id.dialytext102);
      // The field is hidden only for the exact string "0.00"; a value such as "0" is still shown
      // with its suffix.
      if(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("gongli").toString().equals("0.00")) {
         distanceView.setVisibility(View.GONE);
         distanceLabel.setVisibility(View.GONE);
      } else {
         // Visibility is restored on every non-zero bind because a recycled row may have been
         // hidden for an earlier zero value.
         distanceView.setVisibility(View.VISIBLE);
         distanceLabel.setVisibility(View.VISIBLE);
         distanceView.setText((new StringBuilder(String.valueOf(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("gongli").toString()))).append("公里").toString());
      }

      if("0.00".equals(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("yysj").toString())) {
         runTimeView.setVisibility(View.GONE);
         runTimeLabel.setVisibility(View.GONE);
      } else {
         runTimeView.setVisibility(View.VISIBLE);
         runTimeLabel.setVisibility(View.VISIBLE);
         runTimeView.setText((new StringBuilder(String.valueOf(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("yysj").toString()))).append("小时").toString());
      }

      if("0.00".equals(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("yssj").toString())) {
         transportTimeView.setVisibility(View.GONE);
         transportTimeLabel.setVisibility(View.GONE);
      } else {
         transportTimeView.setVisibility(View.VISIBLE);
         transportTimeLabel.setVisibility(View.VISIBLE);
         transportTimeView.setText((new StringBuilder(String.valueOf(((HashMap)this.items.get(position + this.daily.pageIndex * this.daily.pageSize)).get("yssj").toString()))).append("小时").toString());
      }

      // Runs on every row bind, so it is called once for each visible row and again as rows scroll
      // into view.
      this.daily.showPage(this.daily.pageIndex);
      return view;
   }
}
