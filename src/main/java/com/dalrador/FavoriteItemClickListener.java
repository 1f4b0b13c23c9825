/*
 * Opens an action menu when a row of the favorites list is tapped. Rows whose type column is 公交
 * get view, SMS share and delete, handled by FavoriteMenuListener. Every other row gets view and
 * delete, handled by FavoriteViewListener. Both listeners read the row through favorites.cursor
 * and close the menu through favorites.confirmDialog.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final Favorites favorites;
	FavoriteItemClickListener(Favorites favorites) {
		this.favorites = favorites;
	}
	
	@SuppressWarnings("unchecked")
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The menu listeners act on the cursor's row, so it stands on the tapped one.
		favorites.cursor.moveToPosition(position);
		// The order of the items in each list fixes the index the menu listener receives, so
		// reordering them changes which action runs.
		if (favorites.cursor.getString(favorites.cursor.getColumnIndex("type")).equals("公交")) {
			ArrayList args = new ArrayList();
			args.add("查看");
			args.add("短信分享");
			args.add("删除");
			favorites.confirmDialog = new AlertDialog.Builder(favorites)
					.setTitle("线路收藏").setAdapter(
							new ArrayAdapter(favorites,
									android.R.layout.select_dialog_item, args),
							new FavoriteMenuListener(this)).show();
		} else {
			ArrayList args = new ArrayList();
			args.add("查看");
			args.add("删除");
			favorites.confirmDialog = new AlertDialog.Builder(favorites)
					.setTitle("线路收藏").setAdapter(
							new ArrayAdapter(favorites,
									android.R.layout.select_dialog_item, args),
							new FavoriteViewListener(this)).show();
		}
	}
}
