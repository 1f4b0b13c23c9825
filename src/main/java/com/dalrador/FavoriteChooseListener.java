/*
 * Handles the two-item source chooser for a start point (mode 0) or an end point (any other mode).
 * Item 0 copies mapLocator.f() coordinates into the matching fields. Any other item lists the
 * saved favorites and passes the pick to FavoriteItemListener.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class FavoriteChooseListener implements android.content.DialogInterface.OnClickListener
{
	final GirdViewStart activity;

	private final int mode;

	FavoriteChooseListener(final GirdViewStart activity, final int mode)
	{
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		if (0 == which)
		{
			// A null f() leaves nothing to copy and is reported as a network-problem toast.
			if (null != activity.mapLocator.f())
			{
				if (0 == mode)
				{
					// b() feeds the latitude field and a() the longitude, each divided by 1E6. The
					// StringBuilder and parseDouble round trip yields the same double, e.g.
					// 39915000 gives 39.915.
					activity.pointLat = Double.parseDouble(new StringBuilder().append(activity.mapLocator.f().b() / 1E6).toString());
					activity.pointLng = Double.parseDouble(new StringBuilder().append(activity.mapLocator.f().a() / 1E6).toString());
					activity.mapReady = false;
					activity.startInput.setText("我的位置");
				}
				else
				{
					activity.centerLat = Double.parseDouble(new StringBuilder().append(activity.mapLocator.f().b() / 1E6).toString());
					activity.centerLng = Double.parseDouble(new StringBuilder().append(activity.mapLocator.f().a() / 1E6).toString());
					activity.locationReady = false;
					activity.endInput.setText("我的位置");
				}
			}
			else
			{
				AppUtil.showToast(activity, "网络连接有问题");
			}
		}
		else
		{
			// An empty stored string means there are no favorites yet, so a toast is shown instead
			// of a dialog.
			if (!"".equals(AppUtil.readItem(activity)))
			{
				// Saved places are separated by '+', fields within a place by '|'
				final String[] placesWithSplit = AppUtil.readItem(activity).split("\\+");
				final ArrayList<String> listSearchSource = new ArrayList<String>();
				for (int i = 0; i < placesWithSplit.length; i++)
				{
					// Each place needs at least five '|' fields, or this index throws. For
					// example, "x|39915000|116404000|Home|Road 1" is labelled "Home" over "Road
					// 1", and FavoriteItemListener later reads fields 1 and 2 as E6 coordinates.
					listSearchSource.add(new StringBuilder().append(placesWithSplit[i].split("\\|")[3]).append("\n").append(placesWithSplit[i].split("\\|")[4]).toString());
				}

				new AlertDialog.Builder(activity).setTitle("我的收藏").setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, listSearchSource), new FavoriteItemListener(FavoriteChooseListener.this, placesWithSplit, mode)).show();
			}
			else
			{
				AppUtil.showToast(activity, "请先添加我的收藏地点");
			}
		}
	}
}
