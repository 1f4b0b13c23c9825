/*
 * Carries out the bus-favorite menu opened by FavoriteItemClickListener, reading the row the
 * shared cursor already stands on. Index 0 opens a route screen with the stored coordinates and
 * text, and index 1 opens the SMS app with the route text. Any other index deletes the favorite.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class FavoriteMenuListener implements DialogInterface.OnClickListener {
	final FavoriteItemClickListener owner;
	FavoriteMenuListener(FavoriteItemClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			owner.favorites.confirmDialog.cancel();

			String topinfo = owner.favorites.cursor.getString(owner.favorites.cursor.getColumnIndex("info"));
			String s[] = null ;
			// Splitting with limit -1 keeps trailing empties: "A---B" gives from A and to B,
			// "A---" gives A and an empty to, and text without --- becomes the from text with an
			// empty to; "A---B---C" drops C.
			if (topinfo.contains("---")) {
				 s = topinfo.split("---", -1);
			}
			
			String data_f = s != null ? s[0] : topinfo;
			String data_t = s != null ? s[1] : "";

			Intent intent;
			// The default city opens Text_GaoDe and any other city opens Text; both receive the
			// same extras.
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
			intent.putExtra("info_f", data_f);
			intent.putExtra("info_t", data_t);
			
			// typenum 1 sends biaoshi 1; every other value sends 4.
			if (owner.favorites.cursor.getInt(owner.favorites.cursor.getColumnIndex("typenum")) == 1) {
				intent.putExtra("biaoshi", 1);
				owner.favorites.startActivity(intent);
			} else {
				intent.putExtra("biaoshi", 4);
				owner.favorites.startActivity(intent);
			}

		} else if (which == 1) {
			owner.favorites.confirmDialog.cancel();
			String message = owner.favorites.cursor.getString(owner.favorites.cursor.getColumnIndex("info"))
					+ "\n"
					+ owner.favorites.cursor.getString(owner.favorites.cursor.getColumnIndex("message"));
			// smsto: with no number lets the user pick the recipient, and sms_body pre-fills the
			// info column, a newline, then the message column.
			Uri uri = Uri.parse("smsto:");
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			intent.putExtra("sms_body", message);
			owner.favorites.startActivity(intent);
		} else {
			owner.favorites.deleteFavorite();
		}
	}
}
