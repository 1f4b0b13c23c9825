/*
 * Paged list adapter over the schedule rows in items. It shows only the window of pageSize rows
 * that begins at pageIndex * pageSize. Both values are read live from the Paiban activity, so
 * changing them and notifying moves the page without a new adapter. Each row fills six labelled
 * text fields from one row map.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

final class ResultAdapter extends BaseAdapter {
	Paiban activity;
	ArrayList items = new ArrayList();

	public ResultAdapter(Paiban activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final int getCount() {
		int count = 0;

		// getCount returns the rows left after this offset, capped at pageSize. Example: with 25
		// items and pageSize 10, pageIndex 1 gives 25-10=15, capped to 10, while pageIndex 2 gives
		// 25-20=5.
		int num = activity.pageIndex * activity.pageSize;

		if ((items.size() - num) >= activity.pageSize) {
			count = activity.pageSize;
		} else {
			count = items.size() - num;
		}

		return count;
	}

	@Override
	public final Object getItem(int position) {

		// position counts from the start of the page, so the page offset is added to reach the row
		// in items.
		return items.get(activity.pageIndex * activity.pageSize + position);
	}

	@Override
	public final long getItemId(int position) {

		// Ids are positions within the page, so the same id recurs on every page.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is inflated only when there is no recycled one to reuse.
		if (convertView == null) {
			LayoutInflater li = LayoutInflater.from(activity);
			convertView = li.inflate(R.layout.result_item, null);
		}

		TextView text1 = (TextView) convertView.findViewById(R.id.text1);

		// For each field, a value whose text form is "null" shows the label alone. Every row map
		// is expected to hold all six keys: sj for the driver, clmc for the vehicle, bc for the
		// shift, fcsj for the departure time, fczd for the departure stop and zdzd for the
		// terminal stop.
		if (((HashMap)items.get(activity.pageIndex
				* activity.pageSize + position)).get("sj").toString() == null
				|| "null".equals(((HashMap)items.get(activity.pageIndex
						* activity.pageSize + position)).get("sj").toString())) {
			text1.setText("司机姓名：");
		} else {

			text1.setText("司机姓名："
					+ ((HashMap)items.get(activity.pageIndex * activity.pageSize
							+ position)).get("sj").toString());
		}

		TextView text2 = (TextView) convertView.findViewById(R.id.text2);

		if (((HashMap)items.get(activity.pageIndex
				* activity.pageSize + position)).get("clmc").toString() == null
				|| "null".equals(((HashMap)items.get(activity.pageIndex
						* activity.pageSize + position)).get("clmc").toString())) {
			text2.setText("车辆名称：");
		} else {

			text2.setText("车辆名称："
					+ ((HashMap)items.get(activity.pageIndex * activity.pageSize
							+ position)).get("clmc").toString());
		}

		TextView text3 = (TextView) convertView.findViewById(R.id.text3);

		if (((HashMap)items.get(activity.pageIndex
				* activity.pageSize + position)).get("bc").toString() == null
				|| "null".equals(((HashMap)items.get(activity.pageIndex
						* activity.pageSize + position)).get("bc").toString())) {
			text3.setText("运行班次：");
		} else {

			text3.setText("运行班次："
					+ ((HashMap)items.get(activity.pageIndex * activity.pageSize
							+ position)).get("bc").toString());
		}
		
		TextView text4 = (TextView) convertView.findViewById(R.id.text4);

		if (((HashMap)items.get(activity.pageIndex
				* activity.pageSize + position)).get("fcsj").toString() == null
				|| "null".equals(((HashMap)items.get(activity.pageIndex
						* activity.pageSize + position)).get("fcsj").toString())) {
			text4.setText("发车时间：");
		} else {

			text4.setText("发车时间："
					+ ((HashMap)items.get(activity.pageIndex * activity.pageSize
							+ position)).get("fcsj").toString());
		}
		
		TextView text5 = (TextView) convertView.findViewById(R.id.text5);
		if (((HashMap)items.get(activity.pageIndex
				* activity.pageSize + position)).get("fczd").toString() == null
				|| "null".equals(((HashMap)items.get(activity.pageIndex
						* activity.pageSize + position)).get("fczd").toString())) {
			text5.setText("发车站点：");
		} else {

			text5.setText("发车站点："
					+ ((HashMap)items.get(activity.pageIndex * activity.pageSize
							+ position)).get("fczd").toString());
		}
		
		TextView text6 = (TextView) convertView.findViewById(R.id.text6);
		text6.setVisibility(View.VISIBLE);
		if (((HashMap)items.get(activity.pageIndex
				* activity.pageSize + position)).get("zdzd").toString() == null
				|| "null".equals(((HashMap)items.get(activity.pageIndex
						* activity.pageSize + position)).get("zdzd").toString())) {
			text6.setText("终到站点：");
		} else {

			text6.setText("终到站点："
					+ ((HashMap)items.get(activity.pageIndex * activity.pageSize
							+ position)).get("zdzd").toString());
		}
		
		// showPage is called with the current page index each time a row is bound.
		activity.showPage(activity.pageIndex);
		return convertView;
	}

}
