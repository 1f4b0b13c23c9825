/*
 * Carries out the two-item favorite menu for non-bus rows: index 0 opens the route screen for the
 * cursor's current row, and any other index deletes the favorite. Unlike the bus menu, it sends
 * the message column as information and chooses biaoshi from the type column.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.content.Intent;

final class FavoriteViewListener implements DialogInterface.OnClickListener {
	final FavoriteItemClickListener owner;
	FavoriteViewListener(FavoriteItemClickListener owner) {
		this.owner = owner;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			owner.favorites.confirmDialog.cancel();
			Intent intent;
			// Text_GaoDe is used when the favorites screen's city equals the default city;
			// otherwise Text is used.
			if (AppUtil.defaultCity.equals(owner.favorites.cityName))
				intent = new Intent(owner.favorites, Text_GaoDe.class);
			else
				intent = new Intent(owner.favorites, Text.class);
			intent.putExtra("From_J",
					owner.favorites.cursor.getDouble(owner.favorites.cursor.getColumnIndex("data_f_j")));
			intent.putExtra("To_J",
					owner.favorites.cursor.getDouble(owner.favorites.cursor.getColumnIndex("data_f_w")));
			intent.putExtra("From_W",
					owner.favorites.cursor.getDouble(owner.favorites.cursor.getColumnIndex("data_t_j")));
			intent.putExtra("To_W",
					owner.favorites.cursor.getDouble(owner.favorites.cursor.getColumnIndex("data_t_w")));
			intent.putExtra("id",
					owner.favorites.cursor.getInt(owner.favorites.cursor.getColumnIndex("casenumber")));
			intent.putExtra("mcity",
					owner.favorites.cursor.getString(owner.favorites.cursor.getColumnIndex("city")));
			intent.putExtra("information",
					owner.favorites.cursor.getString(owner.favorites.cursor.getColumnIndex("message")));
			// This menu always sets back_flag to true; the bus menu never sets it.
			intent.putExtra("back_flag", true);

			// A 自驾 row sends biaoshi 2; every other type sends 3.
			if (owner.favorites.cursor.getString(owner.favorites.cursor.getColumnIndex("type"))
					.equals("自驾")) {
				intent.putExtra("biaoshi", 2);
				owner.favorites.startActivity(intent);
			} else {
				intent.putExtra("biaoshi", 3);
				owner.favorites.startActivity(intent);
			}
		} else {
			owner.favorites.deleteFavorite();
		}
	}
}
