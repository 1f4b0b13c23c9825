package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * 列表适配器：偶数位置为站点，奇数位置为连线；标出所选站点与最近车辆（c7 在站点上，c8 在连线上）
 */
final class RouteListAdapter extends BaseAdapter {
	final StationHandler2 owner;
	/**
	 * 所选站点的序号（从0开始）
	 */
	private final int index;

	RouteListAdapter(StationHandler2 owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public int getCount() {
		return (owner.station.transferList.size() * 2) - 1;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = LayoutInflater.from(owner.station.getBaseContext()).inflate(R.layout.gpsbusstation2row, null);
		ImageView point = (ImageView) v.findViewById(R.id.point);
		point.setBackgroundColor(Color.alpha(1));
		ImageView image = (ImageView) v.findViewById(R.id.image);
		image.setBackgroundColor(Color.alpha(1));
		TextViewVertical label = (TextViewVertical) v.findViewById(R.id.label);
		label.setBackgroundColor(Color.alpha(1));
		int vehicleRow = owner.station.stationIndex * 2 + ("c8".equals(owner.station.statusText) ? 1 : 0);
		image.setImageResource(position % 2 == 0 ? R.drawable.line : R.drawable.line2);
		image.setPadding(13, 42, 0, 0);
		label.setText(position % 2 == 0 ? (String) owner.station.transferList.get(position / 2) : " ");
		if (position == index * 2) {
			point.setImageResource(R.drawable.point_busgreen);
			label.useRedText();
		} else if (position == vehicleRow) {
			point.setImageResource(R.drawable.point_bus);
		}
		return v;
	}
}
