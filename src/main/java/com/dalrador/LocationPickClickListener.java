/*
 * Handles the two-item pick dialog for one end of a route. Item 0 copies the current location from
 * locationOverlay.f() into the start fields when mode is 0, or the end fields for any other mode,
 * and writes "我的位置" into the matching box. Any other item opens a favorites dialog built from
 * AppUtil.readItem, and FavoriteItemClickListener3 applies the choice with the same mode.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class LocationPickClickListener implements DialogInterface.OnClickListener {
	final Main_demo_GaoDe map;
	private final int mode;

	LocationPickClickListener(Main_demo_GaoDe map, int mode) {
		this.map = map;
		this.mode = mode;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			// A null value from f() means there is no fix, so only a toast is shown and no
			// coordinates change.
			if (this.map.locationOverlay.f() != null) {
				if (this.mode == 0) {
					this.map.fromLatitude = this.map.locationOverlay.f().b() / 1000000.0D;
					this.map.fromLongitude = (this.map.locationOverlay.f().a() / 1000000.0D);
					// The search flag is cleared before setText, so it is already false while the
					// box text changes.
					this.map.searchOnFromChange = false;
					this.map.fromEdit.setText("我的位置");
				} else {
					this.map.toLatitude = Double
							.parseDouble(new StringBuilder(
									String.valueOf(this.map.locationOverlay.f().b() / 1000000.0D))
									.toString());
					this.map.toLongitude = Double
							.parseDouble(new StringBuilder(
									String.valueOf(this.map.locationOverlay.f().a() / 1000000.0D))
									.toString());
					this.map.searchOnToChange = false;
					this.map.toEdit.setText("我的位置");
				}
			} else {
				AppUtil.showToast(this.map, "网络连接有问题 \n 无法确定您的位置");
			}
		} else {
			// readItem returns the records joined by +, and an empty string means there are no
			// favorites. It is read again on the next line rather than stored.
			if (!"".equals(AppUtil.readItem(this.map))) {
				String[] places = AppUtil.readItem(this.map).split("\\+");
				ArrayList<String> items = new ArrayList<String>();
				for (int index = 0; index < places.length; index++) {
					// Each record needs at least five |-separated fields, or split indexing
					// throws. Fields 3 and 4 make the two-line row; fields 1 and 2 are read later
					// for coordinates.
					items.add(String.valueOf(places[index].split("\\|")[3])
							+ "\n" + places[index].split("\\|")[4]);
				}
				new AlertDialog.Builder(this.map).setTitle("我的收藏").
						setAdapter(new ArrayAdapter<String>(this.map,
								android.R.layout.select_dialog_item, items),
								new FavoriteItemClickListener3(this, this.mode,
										places)).show();
			} else {
				AppUtil.showToast(this.map, "请先添加我的收藏地点");
			}
		}
	}
}
