/*
 * Supplies Xingche's list with one page of schedule rows, working out the window from the
 * activity's page and pageSize on each call. Each row map is drawn into record_item with labels:
 * the first line is always hidden, the driver name, departure time, state text and distance are
 * always shown, and the two station lines are hidden when their value reads "null".
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages through items for the driver list. Row position of the current page is
 * records[page * pageSize + position], so records must hold all earlier pages too.
 */
final class ScheduleRecordAdapter extends BaseAdapter {
	final Xingche activity;
	/**
	 * The constructor points this at the caller's list, so rows the handler appends to that list
	 * appear after notifyDataSetChanged.
	 */
	ArrayList records = new ArrayList();

	public ScheduleRecordAdapter(Xingche xingche1, ArrayList arraylist) {
		super();
		activity = xingche1;
		records = arraylist;
	}

	// number of rows left on the current page
	public final int getCount() {
		// With 15 records and pageSize 10, page 1 gives i = 10 and 5 rows, while page 0 gives 10.
		int i = activity.page * activity.pageSize;
		if ((records.size() - i) < activity.pageSize) {
			return records.size() - i;
		} else {
			return activity.pageSize;
		}
	}

	public final Object getItem(int position) {
		// The page-relative position is offset; page 1, pageSize 10, position 4 reads records[14].
		return records.get(activity.page * activity.pageSize + position);
	}

	public final long getItemId(int position) {
		// Ids are page-relative, so they repeat across pages.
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
		// Reused rows skip inflation, which is why each line below sets its text or visibility on
		// every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.record_item, null);
		}

		localTextView1 = ((TextView) convertView.findViewById(R.id.itemTextView1));
		// The first line is hidden for every row here; PagedRecordAdapter uses it for the vehicle
		// name instead.
		localTextView1.setVisibility(View.GONE);
		localTextView2 = ((TextView) convertView.findViewById(R.id.itemTextView2));
		// A value reading "null" leaves only the label.
		if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_sj").toString() == null) || ("null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_sj").toString()))) {
			localTextView2.setText("司机姓名：");
		} else {
			localTextView2.setText("司机姓名："+((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_sj").toString());
		}
		localTextView3 = ((TextView) convertView.findViewById(R.id.itemTextView3));
		if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_sjfcsj").toString() == null) || ("null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_sjfcsj").toString()))) {
			localTextView3.setText("发车时间：");
		} else {
			localTextView3.setText("发车时间："+((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_sjfcsj").toString());
		}
		localTextView4 = ((TextView) convertView.findViewById(R.id.itemTextView4));
		if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_record_state").toString() == null) || ("null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_record_state").toString()))) {
			localTextView4.setText("运营状态：");
		} else {
			// The state code is turned into text by OfficPhone.statusText.
			localTextView4.setText("运营状态："+OfficPhone.statusText(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_record_state").toString()));
		}
		localTextView5 = ((TextView) convertView.findViewById(R.id.itemTextView5));
		// Set back to VISIBLE before the test, since a reused row may still be GONE from a record
		// whose station read "null".
		localTextView5.setVisibility(View.VISIBLE);
		if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_fczdname").toString() == null) || ("null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_fczdname").toString()))) {
			localTextView5.setVisibility(View.GONE);
		} else {
	        localTextView5.setText("发车站点："+((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_fczdname").toString());
		}
		localTextView6 = ((TextView) convertView.findViewById(R.id.itemTextView6));
		// Same reset-then-hide rule for the arrival station line.
		localTextView6.setVisibility(View.VISIBLE);
		if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_ddzdname").toString() == null) || ("null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_ddzdname").toString()))) {
			localTextView6.setVisibility(View.GONE);
		} else {
			localTextView6.setText("终到站点：" + ((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_ddzdname").toString());
		}
		localTextView7 = ((TextView) convertView.findViewById(R.id.itemTextView7));
		localTextView7.setVisibility(View.VISIBLE);
		if ((((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_yxgl").toString() == null) || ("null".equals(((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_yxgl").toString()))) {
			localTextView7.setText("运行公里：");
		} else {
			// Distance is shown with a metre suffix.
			localTextView7.setText("运行公里：" + ((HashMap) records.get(activity.page * activity.pageSize + position)).get("o_yxgl").toString()+"米");
		}

		// Called once for each row drawn, refreshing the page indicator with the current page.
		activity.updatePageInfo(activity.page);

		return convertView;
	}
}
