/*
 * Loads the two direction entries for the current line when a message with code 1 arrives, and
 * fills the direction spinner of the EnterStation it holds. The network query runs on a new
 * thread, and each change to the station's lists and views is posted back with runOnUiThread. When
 * the query fails, the handler falls back to the first entry of codeList and repeats the query for
 * it. Other codes reach only the base Handler.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

import app.net.query.RouteItemsQuery;

final class DirectionLoadHandler extends Handler {
    final EnterStation station;

    DirectionLoadHandler(EnterStation station2) {
        station = station2;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The fetch blocks, so it runs off the handler's thread; each branch ends by
                // dismissing the progress indicator once the spinner is rebuilt.
                new Thread(() -> {
                    RouteItemsQuery directionQuery = new RouteItemsQuery();
                    directionQuery.setRouteId(station.lineNumber);
                    directionQuery.fetch();
                    if (directionQuery.isSuccess()) {
                        station.runOnUiThread(() -> {
                            station.directionInfos = directionQuery.getItems();
                            station.directionItems.clear();
                            // Index 0 always holds the prompt entry, so spinner position p maps to
                            // directionInfos entry p - 1; this success path assumes the query
                            // returned at least two items.
                            station.directionItems.add(0, "请选择方向");
                            station.directionItems.add((String) station.directionInfos.get(0));
                            station.directionItems.add((String) station.directionInfos.get(1));
                            station.setupDirectionSpinner();
                            AppUtil.dismissProgress(station);
                        });
                        return;
                    }
                    // The fallback resets to the first line and loads it, adding its directions only when
                    // that query succeeded with at least two items.
                    station.runOnUiThread(() -> {
                        AppUtil.showToast(station, "此线路无信息\n请重新选择");
                        station.lineSpinner.setSelection(0);
                        station.lineNumber = station.codeList.get(0);
                    });
                    // The reset of lineNumber is only posted to the UI thread, so this query reads
                    // codeList.get(0) directly instead of relying on lineNumber having changed
                    // yet.
                    RouteItemsQuery failQuery = new RouteItemsQuery();
                    failQuery.setRouteId(station.codeList.get(0));
                    failQuery.fetch();
                    station.runOnUiThread(() -> {
                        station.directionInfos = failQuery.getItems();
                        station.directionItems.clear();
                        station.directionItems.add(0, "请选择方向");
                        if (failQuery.isSuccess() && station.directionInfos != null && station.directionInfos.size() >= 2) {
                            station.directionItems.add((String) station.directionInfos.get(0));
                            station.directionItems.add((String) station.directionInfos.get(1));
                        }
                        station.setupDirectionSpinner();
                        AppUtil.dismissProgress(station);
                    });
                }).start();
                break;
        }
        super.handleMessage(msg);
    }
}
