/*
 * Opens a two-entry menu when a row is tapped and hands the tapped position to
 * GjxqItemChoiceListener, whose choices 0 and 1 match the first and second entry of items here.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class GjxqItemClickDialog implements AdapterView.OnItemClickListener {
	final Gjxq activity;

	GjxqItemClickDialog(Gjxq gjxq) {
		this.activity = gjxq;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] items = new String[] { "查询最近车辆", "查看周围线路" };
		new AlertDialog.Builder(this.activity).setAdapter(new ArrayAdapter<String>(this.activity, android.R.layout.select_dialog_item, items), new GjxqItemChoiceListener(this, position)).show();
	}
}
