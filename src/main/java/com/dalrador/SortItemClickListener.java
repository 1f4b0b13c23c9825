/*
 * Shows a two-entry menu for a tapped GjxqSort row and passes the row index to
 * SortMenuClickListener.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class SortItemClickListener implements AdapterView.OnItemClickListener {
    final GjxqSort sort;

    SortItemClickListener(GjxqSort sort) {
        this.sort = sort;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long row) {
        // The entry order matters, because SortMenuClickListener treats which 0 as the first entry
        // and which 1 as the second.
        String[] items = new String[]{"查询最近车辆", "查看周围线路"};
        new AlertDialog.Builder(sort).setAdapter(new ArrayAdapter<String>(sort, android.R.layout.select_dialog_item, items), new SortMenuClickListener(this, index)).show();
    }
}
