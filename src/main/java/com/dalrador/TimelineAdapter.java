/*
 * Draws a vertical timeline over the station's transferList. n entries give 2n-1 rows, with entry
 * i at row 2i and a connector at each odd row between entries. lineIndex highlights its entry, and
 * days/codes pairs can mark an entry ("c7") or a connector ("c8") with a stop icon.
 */
package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Arrays;

/**
 * 列表适配器：偶数位置为条目，奇数位置为连线
 *
 */
final class TimelineAdapter extends BaseAdapter {
	/**
	 * 从1开始的条目序号
	 */
	private final String[] days;
	/**
	 * 标记代码，按序号所在位置加一取值
	 */
	private final String[] codes;

	final StationHandler2 owner;

	TimelineAdapter(StationHandler2 owner, String[] days, String[] codes) {
		this.owner = owner;
		this.days = days;
		this.codes = codes;
	}

	public int getCount() {
		// Example: 4 transfers give 7 rows, with entries at rows 0, 2, 4 and 6 and connectors at
		// 1, 3 and 5.
		return (owner.station.transferList.size() * 2) - 1;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for every position; convertView is not reused.
		LayoutInflater inflater = LayoutInflater.from(owner.station.getBaseContext());
		View v = inflater.inflate(R.layout.gpsbusstation2row, null);
		ImageView point = (ImageView) v.findViewById(R.id.point);
		// Color.alpha(1) is 0, so each part of the row gets a transparent background.
		point.setBackgroundColor(Color.alpha(1));
		ImageView image = (ImageView) v.findViewById(R.id.image);
		image.setBackgroundColor(Color.alpha(1));
		TextViewVertical label = (TextViewVertical) v.findViewById(R.id.label);
		label.setBackgroundColor(Color.alpha(1));
		// 当前项使用高亮图标
		if (position == (owner.station.lineIndex * 2)) {
			point.setImageResource(R.drawable.point_busgreen);
			image.setImageResource(R.drawable.line);
			image.setPadding(13, 4, 0, 0);
			label.setText((String) owner.station.transferList.get(owner.station.lineIndex));
			label.useRedText();
		} else if (Arrays.asList(days).contains(position / 2 + 1 + "") == true && codes.length > Arrays.asList(days).indexOf(position / 2 + 1 + "") + 1 && position == (Integer.parseInt(Arrays.asList(days).get(Arrays.asList(days).indexOf(position / 2 + 1 + ""))) - 1) * 2
				&& "c7".equals(codes[Arrays.asList(days).indexOf(position / 2 + 1 + "") + 1]) == true) {
			// Reached for an even row whose 1-based entry number, as an exact string, is in days
			// with "c7" at the next index in codes. E.g. row 4 is entry "3", and days ["3"] with
			// codes [x, "c7"] checks codes[1].
			point.setImageResource(R.drawable.point_bus);
			image.setImageResource(R.drawable.line);
			image.setPadding(13, 0, 0, 0);
			label.setText((String) owner.station.transferList.get(position / 2));
		} else if (Arrays.asList(days).contains((position - 1) / 2 + 1 + "") == true && codes.length > Arrays.asList(days).indexOf((position - 1) / 2 + 1 + "") + 1 && position == ((Integer.parseInt(Arrays.asList(days).get(Arrays.asList(days).indexOf((position - 1) / 2 + 1 + ""))) - 1) * 2 + 1)
				&& "c8".equals(codes[Arrays.asList(days).indexOf((position - 1) / 2 + 1 + "") + 1]) == true) {
			// Same lookup for an odd row, keyed by the entry above it: row 5 maps to "3", needs
			// "c8" at the following codes index, and marks that connector.
			point.setImageResource(R.drawable.point_bus);
			image.setImageResource(R.drawable.line2);
			image.setPadding(13, 0, 0, 0);
			label.setText(" ");
		} else if (position % 2 == 0) {
			image.setImageResource(R.drawable.line);
			image.setPadding(13, 42, 0, 0);
			label.setText((String) owner.station.transferList.get(position / 2));
		} else if (position % 2 == 1) {
			image.setImageResource(R.drawable.line2);
			image.setPadding(13, 42, 0, 0);
			label.setText(" ");
		}
		return (v);
	}
}
