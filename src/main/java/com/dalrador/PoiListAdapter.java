/*
 * Feeds a list view with rows built from "|"-separated strings. It inflates poilist_node only when
 * no recycled view is supplied, and hides the row image every time.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class PoiListAdapter extends BaseAdapter {
	private ArrayList items = new ArrayList<Integer>();
	private final CarcaptainInfo context;

	public PoiListAdapter(CarcaptainInfo parent, ArrayList listInfo) {
		context = parent;
		items = listInfo;
	}

	public final int getCount() {
		return items.size();
	}

	
	/**
	 * Rows are rendered straight from items, so getItem returns null and getItemId returns 0;
	 * callers cannot look rows up through these.
	 */
	public final Object getItem(int position) {
		return null;
	}

	
	public final long getItemId(int position) {
		return 0;
	}

	
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.poilist_node, null);
		}
		ImageView historyview = (ImageView) convertView.findViewById(R.id.itemimageid);
		historyview.setVisibility(View.GONE);

		// Items are "|"-separated; the first three fields are shown
		TextView historytv = (TextView) convertView.findViewById(R.id.itemtextid);
		// Each item needs at least three fields, e.g. "A|B|C|D" shows "A    B    C"; fewer fields
		// throw ArrayIndexOutOfBoundsException.
		historytv.setText(((String) items.get(position)).split("\\|")[0] + "    "
				+ ((String) items.get(position)).split("\\|")[1] + "    "
				+ ((String) items.get(position)).split("\\|")[2]);

		return convertView;
	}

}
