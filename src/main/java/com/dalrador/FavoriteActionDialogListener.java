/*
 * Handles a tap on one entry of the favorites list. It opens a second dialog with view at index 0
 * and delete at index 1, and hands FavoriteActionItemListener the full record array and the tapped
 * position.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

final class FavoriteActionDialogListener implements DialogInterface.OnClickListener
{
	private final String[] items;
	final FavoriteListDialogListener parent;

	FavoriteActionDialogListener(FavoriteListDialogListener favoriteListDialogListener, String[] places)
	{
		this.parent = favoriteListDialogListener;
		this.items = places;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		String[] actions = new String[2];
		actions[0] = "查看";
		actions[1] = "删除";
		// which indexes items directly because FavoriteListDialogListener builds exactly one label
		// per record, in the same order.
		new AlertDialog.Builder(this.parent.parent.activity).setTitle("我的位置").setAdapter(new ArrayAdapter(this.parent.parent.activity, android.R.layout.select_dialog_item, actions), new FavoriteActionItemListener(this, this.items, which)).show();
	}
}
