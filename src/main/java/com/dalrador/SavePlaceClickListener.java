/*
 * Save button of the add-favorite dialog. It dismisses the dialog, then appends one record for the
 * current map center to the Myplace file, shaped ljnl|latitudeE6|longitudeE6|name|phone and ending
 * in '+'. FavoriteListDialogListener splits that file on '+' and '|'.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.GeoPoint;

import java.io.FileNotFoundException;
import java.io.IOException;

final class SavePlaceClickListener implements View.OnClickListener
{
	private final AlertDialog dialog;
	private final View dialogView;
	final AddFavoriteClickListener parent;

	SavePlaceClickListener(AddFavoriteClickListener addFavoriteClickListener, AlertDialog alertDialog, View view)
	{
		this.parent = addFavoriteClickListener;
		this.dialog = alertDialog;
		this.dialogView = view;
	}

	@Override
	public final void onClick(View view)
	{
		this.dialog.dismiss();
		try
		{
			// MODE_APPEND keeps earlier records. If opening fails, the exception is printed and
			// the write below uses whatever placeStream already held.
			this.parent.parent.parent.activity.placeStream = this.parent.parent.parent.activity.openFileOutput("Myplace", Context.MODE_APPEND);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		GeoPoint mapCenter = this.parent.parent.parent.activity.mapView.getMapCenter();
		EditText nameText = (EditText)this.dialogView.findViewById(R.id.writePlace);
		EditText phoneText = (EditText)this.dialogView.findViewById(R.id.writeTel);
		// The placeholders keep both fields non-empty. String.split drops trailing empty strings,
		// so an empty phone would leave four fields and break the field 4 lookups that read the
		// list.
		if ("".equals(nameText.getText().toString()))
			nameText.setText("无标记名");
		if ("".equals(phoneText.getText().toString()))
			phoneText.setText("无标记电话");
		// For example, center 39900000, 116400000 with name Home and an empty phone gives
		// ljnl|39900000|116400000|Home| followed by the phone placeholder and '+'.
		String record = "ljnl|" + mapCenter.getLatitudeE6() + "|" + mapCenter.getLongitudeE6() + "|" + nameText.getText().toString() + "|" + phoneText.getText().toString() + "+";
		System.out.println(record);
		try
		{
			this.parent.parent.parent.activity.placeStream.write(record.getBytes());
			this.parent.parent.parent.activity.placeStream.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
