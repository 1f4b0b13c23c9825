/*
 * Opens a Gjxq screen for a tapped search-result row, along with AppUtil's station lists.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class StationItemClickListener implements AdapterView.OnItemClickListener {
    final StationHandler handler;

    StationItemClickListener(StationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long row) {
        Intent intent = new Intent(handler.activity, Gjxq.class);
        // phones and addresses are read at the tapped index, so they must stay aligned with names.
        // number carries "0" or "1", as SearchThread set it.
        intent.putExtra("address", (String) handler.activity.phones.get(index));
        intent.putExtra("biaoji", 3);
        intent.putExtra("number", (String) handler.activity.addresses.get(index));
        intent.putExtra("list1", AppUtil.stationList);
        intent.putExtra("list4", AppUtil.recentStations);
        handler.activity.startActivity(intent);
    }
}
