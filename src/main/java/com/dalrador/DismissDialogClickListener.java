/*
 * Cancel button of the save-favorite dialog opened by AddFavoriteClickListener. It dismisses the
 * dialog without writing anything to the favorites file.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener
{
	private final AlertDialog dialog;
	final AddFavoriteClickListener parent;

	DismissDialogClickListener(AddFavoriteClickListener addFavoriteClickListener, AlertDialog alertDialog)
	{
		this.parent = addFavoriteClickListener;
		this.dialog = alertDialog;
	}

	@Override
	public final void onClick(View view)
	{
		this.dialog.dismiss();
	}
}
