/*
 * Confirm handler for map-point picking on the favorites path. It hides the crosshair overlay,
 * then opens a dialog built from the myplace layout and wires that dialog's two buttons. Save goes
 * to SavePlaceClickListener and cancel goes to DismissDialogClickListener.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

final class AddFavoriteClickListener implements View.OnClickListener
{
	final FavoriteListDialogListener parent;

	AddFavoriteClickListener(FavoriteListDialogListener favoriteListDialogListener)
	{
		this.parent = favoriteListDialogListener;
	}

	@Override
	public final void onClick(View view)
	{
		// The overlay is hidden before the dialog opens. No point is stored here:
		// SavePlaceClickListener reads the map center again when save is pressed.
		this.parent.parent.activity.horizontalLine.setVisibility(View.GONE);
		this.parent.parent.activity.confirmButton.setVisibility(View.GONE);
		this.parent.parent.activity.cancelButton.setVisibility(View.GONE);
		this.parent.parent.activity.verticalLine.setVisibility(View.GONE);
		this.parent.parent.activity.centerMark.setVisibility(View.GONE);
		View dialogView = LayoutInflater.from(this.parent.parent.activity).inflate(R.layout.myplace, null);
		AlertDialog dialog = new AlertDialog.Builder(this.parent.parent.activity).setTitle("收藏我的位置").setView(dialogView).show();
		Button saveButton = (Button)dialogView.findViewById(R.id.saveplace1);
		Button cancelButton = (Button)dialogView.findViewById(R.id.canclePlace1);
		// Both listeners get the dialog so either one can dismiss it. The save listener also needs
		// dialogView to read the typed name and phone fields.
		saveButton.setOnClickListener(new SavePlaceClickListener(this, dialog, dialogView));
		cancelButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
	}
}
