/*
 * Feeds XingCheTwo's list one page of vehicle trip records at a time: records holds every fetched
 * row, and the activity's page and pageSize pick the window shown. Each row is a HashMap keyed by
 * field names such as o_clmc and o_sjfcsj; getView puts a label before each value, hides the
 * station lines whose value reads "null", and maps the state code through OfficPhone.statusText.
 * Page is read on every call, so after the activity changes page, notifying the adapter is enough
 * to show the new window.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

final class PagedRecordAdapter extends BaseAdapter {
    final XingCheTwo activity;
    /**
     * The constructor replaces this with the caller's list, so the adapter shares that list and
     * rows added to it appear after notifyDataSetChanged.
     */
    ArrayList records = new ArrayList();

    public PagedRecordAdapter(XingCheTwo xingcheTwo1, ArrayList arraylist) {
        super();
        activity = xingcheTwo1;
        records = arraylist;
    }

    // number of rows left on the current page
    public final int getCount() {
        // i is the index of the page's first row; with 23 records and pageSize 10, pages 0 and 1
        // show 10 rows and page 2 gives i = 20 and 3 rows.
        int i = activity.page * activity.pageSize;
        if ((records.size() - i) < activity.pageSize) {
            return records.size() - i;
        }
        return activity.pageSize;
    }

    public final Object getItem(int position) {
        // position is relative to the page, so it is offset by page*pageSize; with page 2 and
        // pageSize 10, position 3 reads records[23].
        return records.get(activity.page * activity.pageSize + position);
    }

    public final long getItemId(int position) {
        // Ids are page-relative, so the same id comes back on every page.
        return ((long) position);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView localTextView1;
        TextView localTextView2;
        TextView localTextView3;
        TextView localTextView4;
        TextView localTextView5;
        TextView localTextView6;
        TextView localTextView7;
        // The list hands back used rows; only when none is given is record_item inflated, without
        // a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.record_item, null);
        }
        // Each field below is read from the row's map at the same absolute index getItem uses.
        localTextView1 = ((TextView) convertView.findViewById(R.id.itemTextView1));
        // A value whose text is "null" shows only the label, so a missing vehicle name leaves the
        // label without printing "null".
        if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_clmc").toString() == null) || "null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_clmc").toString())) {
            localTextView1.setText("车辆名称：");
        } else {
            localTextView1.setText("车辆名称："+((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_clmc").toString());
        }
        localTextView2 = ((TextView) convertView.findViewById(R.id.itemTextView2));
        // The driver-name line is hidden for every row in this adapter.
        localTextView2.setVisibility(View.GONE);
        localTextView3 = ((TextView) convertView.findViewById(R.id.itemTextView3));
        if ((((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_sjfcsj")
                .toString() == null) || ("null".equals(((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_sjfcsj")
                .toString()))) {
            localTextView3.setText("发车时间：");
        } else {
            localTextView3.setText("发车时间："
                    + ((HashMap) records
                    .get(activity.page * activity.pageSize + position)).get("o_sjfcsj")
                    .toString());
        }
        localTextView4 = ((TextView) convertView.findViewById(R.id.itemTextView4));
        if ((((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_record_state")
                .toString() == null) || ("null".equals(((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_record_state")
                .toString()))) {
            localTextView4.setText("运营状态：");
        } else {
            // The raw state code is turned into display text by OfficPhone.statusText before it is
            // shown.
            localTextView4.setText("运营状态："
                    + OfficPhone.statusText(((HashMap) records
                    .get(activity.page * activity.pageSize + position)).get("o_record_state")
                    .toString()));
        }
        localTextView5 = ((TextView) convertView.findViewById(R.id.itemTextView5));
        // Visibility is set back to VISIBLE first because a reused row may still be GONE from an
        // earlier record; without this, a station line once hidden would stay hidden.
        localTextView5.setVisibility(View.VISIBLE);
        if ((((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_fczdname")
                .toString() == null) || ("null".equals(((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_fczdname")
                .toString()))) {
            // A departure station reading "null" hides the whole line instead of showing an empty
            // label.
            localTextView5.setVisibility(View.GONE);
        } else {
            localTextView5.setText("发车站点："
                    + ((HashMap) records
                    .get(activity.page * activity.pageSize + position)).get("o_fczdname")
                    .toString());
        }
        localTextView6 = ((TextView) convertView.findViewById(R.id.itemTextView6));
        // Same reset-then-hide rule as the departure station line, for the arrival station.
        localTextView6.setVisibility(View.VISIBLE);
        if ((((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_ddzdname")
                .toString() == null) || ("null".equals(((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_ddzdname")
                .toString()))) {
            localTextView6.setVisibility(View.GONE);
        } else {
            localTextView6.setText("终到站点："
                    + ((HashMap) records
                    .get(activity.page * activity.pageSize + position)).get("o_ddzdname")
                    .toString());
        }
        localTextView7 = ((TextView) convertView.findViewById(R.id.itemTextView7));
        localTextView7.setVisibility(View.VISIBLE);
        if ((((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_yxgl")
                .toString() == null) || ("null".equals(((HashMap) records
                .get(activity.page * activity.pageSize + position)).get("o_yxgl")
                .toString()))) {
            localTextView7.setText("运行公里：");
        } else {
            // The distance value gets a metre suffix; a value reading "null" shows only the label.
            localTextView7.setText("运行公里："
                    + ((HashMap) records
                    .get(activity.page * activity.pageSize + position)).get("o_yxgl")
                    .toString()+"米");
        }

        // Runs once for each row drawn, refreshing the page indicator with the current page.
        activity.updatePageInfo(activity.page);

        return convertView;

    }
}
