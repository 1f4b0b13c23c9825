/*
 * Acts on one favorite record chosen from the list. Each record is '|'-separated: a tag,
 * latitudeE6, longitudeE6, name and phone, the layout SavePlaceClickListener writes. Choice 0
 * centers the map on the record and adds a one-item OverItemT overlay. Any other choice deletes
 * the entry by rewriting the Myplace file from the remaining records.
 */
package com.dalrador;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.GeoPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

final class FavoriteActionItemListener implements DialogInterface.OnClickListener
{
	private final int index;
	private final String[] items;
	final FavoriteActionDialogListener parent;

	FavoriteActionItemListener(FavoriteActionDialogListener favoriteActionDialogListener, String[] places, int position)
	{
		this.parent = favoriteActionDialogListener;
		this.items = places;
		this.index = position;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Any which other than 0 is treated as delete, not only 1.
		if (which != 0)
		{
			// rewrite the favorites file without the selected entry
			new File("/data/data/com.dalrador/files/Myplace").delete();
			try
			{
				// The file was just deleted, so MODE_APPEND starts an empty file and the write
				// below replaces the old contents. If opening fails, the exception is printed and
				// the method goes on.
				this.parent.parent.parent.activity.placeStream = this.parent.parent.parent.activity.openFileOutput("Myplace", Context.MODE_APPEND);
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			String records = "";
			for (int i = 0; i < this.items.length; i++)
			{
				// Each kept record is rebuilt from fields 1 to 4 with the ljnl tag and a trailing
				// '+'. For example, deleting index 1 of three records writes records 0 and 2 back
				// in order, and deleting the only record writes an empty string.
				if (i != this.index)
					records = records + "ljnl|" + this.items[i].split("\\|")[1] + "|" + this.items[i].split("\\|")[2] + "|" + this.items[i].split("\\|")[3] + "|" + this.items[i].split("\\|")[4] + "+";
			}
			try
			{
				this.parent.parent.parent.activity.placeStream.write(records.getBytes());
				this.parent.parent.parent.activity.placeStream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			// The success toast is shown whether or not the write threw.
			AppUtil.showToast(this.parent.parent.parent.activity, "删除成功");
			return;
		}
		Drawable marker = this.parent.parent.parent.activity.getResources().getDrawable(R.drawable.mark);
		// Fields 1 and 2 are parsed as int microdegrees, latitude first, which is the GeoPoint
		// constructor's order.
		GeoPoint placePoint = new GeoPoint(Integer.parseInt(this.items[this.index].split("\\|")[1]), Integer.parseInt(this.items[this.index].split("\\|")[2]));
		ArrayList placeList = new ArrayList();
		HashMap placeInfo = new HashMap();
		placeInfo.put("point", placePoint);
		placeInfo.put("name", this.items[this.index].split("\\|")[3]);
		placeInfo.put("address", this.items[this.index].split("\\|")[4]);
		placeList.add(placeInfo);
		this.parent.parent.parent.activity.mapController.setCenter(placePoint);
		// Existing overlays are not cleared, so viewing several favorites in turn leaves several
		// markers on the map.
		this.parent.parent.parent.activity.mapView.getOverlays().add(new OverItemT(marker, this.parent.parent.parent.activity, placeList));
		this.parent.parent.parent.activity.mapView.invalidate();
	}
}
