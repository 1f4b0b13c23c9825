/*
 * Shows one page of schedule-log rows from OperationLog's items list, offset by pageIndex *
 * pageSize in the same way as DailyAdapter. Each row is a HashMap whose time, linename, morning,
 * afternoon, night and submit values go into six TextViews, each with a fixed prefix. Any
 * exception while binding is caught: the progress dialog is dismissed and the view is returned as
 * far as it was bound.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

final class LogAdapter extends BaseAdapter {
   final OperationLog log;
   ArrayList items = new ArrayList();


   public LogAdapter(OperationLog log, ArrayList items) {
      this.log = log;
      // Keeps the caller's list object, so rows that the caller appends appear after
      // notifyDataSetChanged.
      this.items = items;
   }

   /**
    * Rows left on the current page, capped at pageSize. With pageSize 10 and pageIndex 1, 14 items
    * give 4 rows.
    */
   public final int getCount() {
      int count = this.log.pageIndex * this.log.pageSize;
      if(this.items.size() - count < this.log.pageSize) {
         count = this.items.size() - count;
      } else {
         count = this.log.pageSize;
      }

      return count;
   }

   public final Object getItem(int position) {
      // Position 2 on page 1 with size 10 reads items[12].
      return this.items.get(position + this.log.pageIndex * this.log.pageSize);
   }

   public final long getItemId(int position) {
      return (long)position;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if(convertView == null) {
         // Inflated only when no recycled row is offered, so text left over from a previous bind
         // stays unless a branch below overwrites it.
         view = LayoutInflater.from(this.log).inflate(R.layout.operationlog_item, (ViewGroup)null);
      }

      try {
         TextView timeView = (TextView)view.findViewById(R.id.text1);
         // When time is empty, the TextView is left untouched and keeps whatever text it already
         // had.
         if(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("time").toString() != null && !"".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("time").toString())) {
            timeView.setText((new StringBuilder("调度时间：")).append(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("time").toString()).toString());
         }

         TextView lineView = (TextView)view.findViewById(R.id.text2);
         if(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("linename").toString() != null && !"".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("linename").toString())) {
            lineView.setText((new StringBuilder("线路名称：")).append(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("linename").toString()).toString());
         }

         TextView morningView = (TextView)view.findViewById(R.id.text3);
         // morning, afternoon and night are tested against the literal string "null" rather than
         // an empty string, and in that case fall back to the not-submitted text.
         if(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("morning").toString() != null && !"null".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("morning").toString())) {
            morningView.setText((new StringBuilder("早高峰情况分析：")).append(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("morning").toString()).toString());
         } else {
            morningView.setText("早高峰情况分析：未提交");
         }

         TextView afternoonView = (TextView)view.findViewById(R.id.text4);
         if(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("afternoon").toString() != null && !"null".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("afternoon").toString())) {
            afternoonView.setText((new StringBuilder("平峰情况分析：")).append(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("afternoon").toString()).toString());
         } else {
            afternoonView.setText("平峰情况分析：未提交");
         }

         TextView nightView = (TextView)view.findViewById(R.id.text5);
         if(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("night").toString() != null && !"null".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("night").toString())) {
            nightView.setText((new StringBuilder("晚高峰情况分析：")).append(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("night").toString()).toString());
         } else {
            nightView.setText("晚高峰情况分析：未提交");
         }

         TextView submitView = (TextView)view.findViewById(R.id.text6);
         // Made visible on every bind. It keeps its previous text when submit is empty.
         submitView.setVisibility(View.VISIBLE);
         if(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("submit").toString() != null && !"".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("submit").toString())) {
            // "0" maps to not submitted, and any other non-empty value to submitted.
            if("0".equals(((HashMap)this.items.get(position + this.log.pageIndex * this.log.pageSize)).get("submit").toString())) {
               submitView.setText("是否提交：未提交");
            } else {
               submitView.setText("是否提交：提交");
            }
         }

         this.log.showPage(this.log.pageIndex);
      } catch (Exception e) {
         AppUtil.dismissProgress(this.log);
      }

      return view;
   }
}
