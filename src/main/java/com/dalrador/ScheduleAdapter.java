/*
 * List adapter that shows one page of trip records out of the full list held by XingCheThree,
 * offsetting each position by the activity's page and pageSize. Each row reads the driver,
 * departure time, operating state, start station and end station from a HashMap record. Driver,
 * time and state always show their caption and append the value only when it is present, while the
 * two station labels are hidden when their value is absent. The state code goes through
 * OfficPhone.statusText before display.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/** 调度适配器 */
final class ScheduleAdapter extends BaseAdapter {

	final XingCheThree owner;
	ArrayList items;

	public ScheduleAdapter(XingCheThree act, ArrayList results) {
		items = new ArrayList();
		owner = act;
		items = results;
	}

	@Override
	public int getCount() {
		// The number of rows is what is left after the earlier pages, capped at pageSize. With 25
		// items and pageSize 10, page 2 shows 25 - 20 = 5 rows and page 1 shows 10.
		int remaining = owner.pageSize * owner.page;
		return items.size() - remaining < owner.pageSize ? items.size() - remaining : owner.pageSize;
	}

	@Override
	public Object getItem(int position) {
		// Positions are page-relative, so position 3 on page 2 with pageSize 10 reads items index
		// 23.
		return items.get(owner.page * owner.pageSize + position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View layout, ViewGroup parent) {
		// A recycled row is reused as is, so every field below is set again for each row.
		if (layout == null) {
			layout = LayoutInflater.from(owner).inflate(R.layout.xingche_one_title, null);
		}

		TextView recordLabel = (TextView)layout.findViewById(R.id.o_sjmtdh);
		// The record-number label is always hidden in this list.
		recordLabel.setVisibility(View.GONE);

		TextView driverLabel = (TextView)layout.findViewById(R.id.o_sj);
		// A value whose text is "null" leaves only the caption.
		if (((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_sj").toString() == null || "null".equals(((HashMap)items.get(owner.page *
			owner.pageSize + position)).get("o_sj").toString())) {
			driverLabel.setText("司机姓名：");
		} else {
			driverLabel.setText("司机姓名：" + ((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_sj").toString());
		}

		TextView departureLabel = (TextView)layout.findViewById(R.id.o_sjfcsj);
		if (((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_sjfcsj").toString() == null || "null".equals(((HashMap)items.get(owner.page *
			owner.pageSize + position)).get("o_sjfcsj").toString())) {
			departureLabel.setText("发车时间：");
		} else {
			departureLabel.setText("发车时间：" + ((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_sjfcsj").toString());
		}

		TextView stateLabel = (TextView)layout.findViewById(R.id.o_record_state);
		if (((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_record_state").toString() == null || "null".equals(((HashMap)items.get(owner.page
			* owner.pageSize + position)).get("o_record_state").toString())) {
			stateLabel.setText("运营状态：");
		} else {
			stateLabel.setText("运营状态：" + OfficPhone.statusText(((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_record_state").toString()));
		}

		TextView fromLabel = (TextView)layout.findViewById(R.id.o_fczdname);
		// Visibility is set back to VISIBLE first because a recycled row may have had this label
		// hidden.
		fromLabel.setVisibility(View.VISIBLE);
		if (((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_fczdname").toString() == null || "null".equals(((HashMap)items.get(owner.page
			* owner.pageSize + position)).get("o_fczdname").toString())) {
			fromLabel.setVisibility(View.GONE);
		} else {
			fromLabel.setText("发车站点：" + ((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_fczdname").toString());
		}

		TextView destLabel = (TextView)layout.findViewById(R.id.o_ddzdname);
		destLabel.setVisibility(View.VISIBLE);
		if (((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_ddzdname").toString() == null || "null".equals(((HashMap)items.get(owner.page
			* owner.pageSize + position)).get("o_ddzdname").toString())) {
			destLabel.setVisibility(View.GONE);
		} else {
			destLabel.setText("终到站点：" + ((HashMap)items.get(owner.page * owner.pageSize + position)).get("o_ddzdname").toString());
		}

		return layout;
	}

}
