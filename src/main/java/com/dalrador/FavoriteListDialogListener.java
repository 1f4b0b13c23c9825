/*
 * Handles the two choices of the my-location dialog. Choice 0 starts map-point picking: it shows
 * the crosshair overlay and rebinds confirmButton and cancelButton to the favorites handlers. Any
 * other choice lists the saved records, split on '+' into entries and on '|' into fields, and taps
 * on that list go to FavoriteActionDialogListener. With no saved data, a toast asks the user to
 * add a favorite first.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.View;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;

final class FavoriteListDialogListener implements DialogInterface.OnClickListener
{
	final MapMenuActionListener parent;

	FavoriteListDialogListener(MapMenuActionListener mapMenuActionListener)
	{
		this.parent = mapMenuActionListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (which == 0)
		{
			GeoPoint mapCenter = this.parent.activity.mapView.getMapCenter();
			// Re-centering on a copy of the current center leaves the view where it is. The
			// crosshair marks that center, which is read again at save time.
			GeoPoint centerPoint = new GeoPoint(mapCenter.getLatitudeE6(), mapCenter.getLongitudeE6());
			this.parent.activity.mapController.setCenter(centerPoint);
			this.parent.activity.mapView.getProjection().toPixels(centerPoint, new Point());
			this.parent.activity.horizontalLine.setVisibility(View.VISIBLE);
			this.parent.activity.confirmButton.setVisibility(View.VISIBLE);
			this.parent.activity.cancelButton.setVisibility(View.VISIBLE);
			this.parent.activity.verticalLine.setVisibility(View.VISIBLE);
			this.parent.activity.centerMark.setVisibility(View.VISIBLE);
			this.parent.activity.confirmButton.setOnClickListener(new AddFavoriteClickListener(this));
			// These bindings replace whatever listeners the buttons had before. This cancel
			// handler only hides the overlay; unlike MapMenuActionListener's paths, it does not
			// restore the map controls.
			this.parent.activity.cancelButton.setOnClickListener(new HideMarkersClickListener(this));
		}
		else
		{
			// An empty string from readItem means there are no saved records.
			if (!"".equals(AppUtil.readItem(this.parent.activity)))
			{
				String[] places = AppUtil.readItem(this.parent.activity).split("\\+");
				ArrayList placeLabels = new ArrayList();
				for (int i = 0; i < places.length; i++)
					placeLabels.add(places[i].split("\\|")[3] + "\n" + places[i].split("\\|")[4]);
				new AlertDialog.Builder(this.parent.activity).setTitle("我的收藏").setAdapter(new ArrayAdapter(this.parent.activity, android.R.layout.select_dialog_item, placeLabels), new FavoriteActionDialogListener(this, places)).show();
				return;
			}
			AppUtil.showToast(this.parent.activity, "请先添加我的收藏地点");
		}
	}
}
