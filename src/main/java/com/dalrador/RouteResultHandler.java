/*
 * Builds the two route lists from the results RouteQueryTask stores on the activity: message 0
 * turns routeSteps into rows for routeListView, message 2 turns routeTimes into rows for
 * altRouteListView, and message 1 reports that no route was found and closes the activity. For
 * each route it walks the segments, skips walking ones, and reads each bus segment into a segment
 * map, a text summary and the row's first-line and transfer columns. Values for the route in
 * progress live in activity fields. Each route appends to parallel lists in row order, which the
 * click listeners index by list position.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

final class RouteResultHandler extends Handler {
    final ViewtestActivity activity;

    RouteResultHandler(ViewtestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // what comes from RouteQueryTask: 0 and 2 may both arrive for one query, 0 first, and 1
        // arrives alone when both results are empty or the query threw.
        switch (msg.what) {
            case 0:
                try {
                    // Each pass turns one route of routeSteps into one list row; i + 1 becomes the
                    // row's shown number.
                    int i = 0;
                    while (i < this.activity.routeSteps.size()) {
                        // Holds one map per bus segment of this route, kept in pendingRoutes once
                        // the segment loop ends.
                        ArrayList segmentItems = new ArrayList();
                        // The row for this route; its keys must match the from array given to
                        // SimpleAdapter below.
                        HashMap routeItem = new HashMap();
                        com.amap.mapapi.d.d route = (com.amap.mapapi.d.d) this.activity.routeSteps.get(i);
                        // route.f() bounds the segment loop, so a route reporting zero segments
                        // yields a row with empty line texts and no way label.
                        int segmentCount = route.f();
                        // The first bus line of a route is shown as direct, every later one as a transfer
                        boolean firstLine = true;
                        // Cleared per route so one route's summary and first line don't leak into
                        // the next row; the transfer title and stops are not cleared, but they are
                        // read only when hasTransferSegment is set again.
                        this.activity.lineSummary = "";
                        this.activity.hasTransferSegment = false;
                        this.activity.firstLineTitle = "";
                        this.activity.firstOnStop = "";
                        this.activity.firstOffStop = "";
                        this.activity.wayLabel = "";
                        int segmentIndex = 0;
                        while (segmentIndex < segmentCount) {
                            HashMap segmentItem = new HashMap();
                            System.out.println(segmentIndex);
                            String description = route.b(segmentIndex);
                            // Segments whose description contains 步行 are skipped whole: they add
                            // no map, no summary text and don't consume the first-line slot.
                            if (!description.contains("步行")) {
                                // Only segments passing the static d(segmentIndex) check are read
                                // as bus lines; the rest just have their description printed.
                                if (com.amap.mapapi.d.d.d(segmentIndex)) {
                                    try {
                                        // The same segment is fetched twice: the plain k reference
                                        // supplies the time string and the a_2 cast supplies line
                                        // and stops; a cast or lookup failure is swallowed by the
                                        // surrounding catch, dropping just this segment.
                                        com.amap.mapapi.d.k segment = route.a(segmentIndex);
                                        com.amap.mapapi.d.a_2 busSegment = (com.amap.mapapi.d.a_2) route.a(segmentIndex);
                                        // A null segment is skipped without touching the row or
                                        // the summary.
                                        if (busSegment != null) {
                                            String lineName = busSegment.b();
                                            String onStop = busSegment.e();
                                            String offStop = busSegment.f();
                                            String firstStation = busSegment.c();
                                            String lastStation = busSegment.d();
                                            // Distance and time are only printed; neither reaches
                                            // the row or the summary.
                                            int distance = busSegment.h();
                                            String time = segment.g();
                                            System.out.println("线路名称:" + lineName);
                                            System.out.println("上车:" + onStop);
                                            System.out.println("下车:" + offStop);
                                            System.out.println("始发站:" + firstStation);
                                            System.out.println("终到站:" + lastStation);
                                            System.out.println("时间:" + time);
                                            System.out.println("距离:" + distance);
                                            if (firstLine) {
                                                // Title format: lineName L1 with terminal stations A
                                                // and B gives L1(A-B).
                                                this.activity.firstLineTitle = lineName + "(" + firstStation + "-" + lastStation + ")";
                                                this.activity.firstOnStop = onStop;
                                                this.activity.firstOffStop = offStop;
                                                this.activity.wayLabel = "直达";
                                                // Each bus segment appends a two-line entry to
                                                // lineSummary: the line name, then the boarding and
                                                // alighting stops.
                                                this.activity.lineSummary += "     乘坐" + lineName + "\n  从    " + onStop + "站上车    到   " + offStop + "站下车 \n";
                                                this.activity.hasTransferSegment = false;
                                                // From here on every further bus segment of this
                                                // route takes the transfer branch.
                                                firstLine = false;
                                                try {
                                                    segmentItem.put("Iteminfo_1_h", this.activity.firstLineTitle);
                                                    segmentItem.put("Iteminfo_1_f", this.activity.firstOnStop);
                                                    segmentItem.put("Iteminfo_1_t", this.activity.firstOffStop);
                                                    segmentItem.put("Itempic_1_f", R.drawable.mapsearchlistbuson);
                                                    segmentItem.put("Itempic_1_t", R.drawable.mapsearchlistbusdown);
                                                    // Both branches add their map under the same
                                                    // Iteminfo_1 keys, so segmentItems lists every
                                                    // boarded line in order.
                                                    segmentItems.add(segmentItem);
                                                } catch (Exception ignored) {
                                                }
                                            } else {
                                                // Each transfer overwrites the previous one: with
                                                // three lines, the row shows line one and line
                                                // three, while line two appears only in lineSummary
                                                // and segmentItems.
                                                this.activity.transferLineTitle = lineName + "(" + firstStation + "-" + lastStation + ")";
                                                this.activity.transferOnStop = onStop;
                                                this.activity.transferOffStop = offStop;
                                                this.activity.wayLabel = "换乘";
                                                this.activity.lineSummary += "     换乘" + lineName + "\n  从    " + onStop + "站上车    到   " + offStop + "站下车 \n";
                                                this.activity.hasTransferSegment = true;
                                                segmentItem.put("Iteminfo_1_h", this.activity.transferLineTitle);
                                                segmentItem.put("Iteminfo_1_f", this.activity.transferOnStop);
                                                segmentItem.put("Iteminfo_1_t", this.activity.transferOffStop);
                                                segmentItem.put("Itempic_1_f", R.drawable.mapsearchlistbuson);
                                                segmentItem.put("Itempic_1_t", R.drawable.mapsearchlistbusdown);
                                                segmentItems.add(segmentItem);
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    System.out.println("描述:" + description);
                                }
                            }
                            segmentIndex++;
                        }
                        // Only routes with a transfer get the second set of columns; direct routes
                        // carry no Iteminfo_2 values, including the > marker.
                        if (this.activity.hasTransferSegment) {
                            routeItem.put("Iteminfo_2_h", this.activity.transferLineTitle);
                            routeItem.put("Iteminfo_2_f", this.activity.transferOnStop);
                            routeItem.put("Iteminfo_2_t", this.activity.transferOffStop);
                            routeItem.put("Itempic_2_f", R.drawable.mapsearchlistbuson);
                            routeItem.put("Itempic_2_t", R.drawable.mapsearchlistbusdown);
                            routeItem.put("Itempic_2_", ">");
                        }
                        // pendingRoutes, planSummaries and transitItems each gain one entry per
                        // route in the same order; this method appends and never clears them, and
                        // FirstRouteClickListener reads planSummaries by row position.
                        this.activity.pendingRoutes.add(segmentItems);
                        this.activity.planSummaries.add(this.activity.lineSummary);
                        // Row numbers start at 1 while list positions start at 0.
                        routeItem.put("ItemNumber", i + 1);
                        routeItem.put("ItemWay", this.activity.wayLabel);
                        // ItemTime scales route.b() and truncates it: a b() of 5000 gives 5000 /
                        // 20000.0 * 100.0 = 25; ItemDistance divides the same value by 1000.
                        routeItem.put("ItemTime", (int) (route.b() / 20000.0 * 100.0));
                        routeItem.put("ItemDistance", route.b() / 1000);
                        // The first-line columns are always put, and stay empty strings for a
                        // route without any bus segment.
                        routeItem.put("Iteminfo_1_h", this.activity.firstLineTitle);
                        routeItem.put("Iteminfo_1_f", this.activity.firstOnStop);
                        routeItem.put("Iteminfo_1_t", this.activity.firstOffStop);
                        routeItem.put("Itempic_1_f", R.drawable.mapsearchlistbuson);
                        routeItem.put("Itempic_1_t", R.drawable.mapsearchlistbusdown);
                        // Appended after planSummaries, keeping row position and summary index
                        // aligned.
                        this.activity.transitItems.add(routeItem);
                        i++;
                    }
                    // The key and view-id arrays pair by index, fifteen each; a new column needs
                    // an entry at the same place in both.
                    SimpleAdapter simpleAdapter = new SimpleAdapter(this.activity, this.activity.transitItems, R.layout.map_searchroute_listitem, new String[]{"ItemNumber", "ItemWay", "ItemTime", "ItemDistance", "Iteminfo_1_h", "Iteminfo_1_f", "Iteminfo_1_t", "Itempic_1_f", "Itempic_1_t", "Iteminfo_2_h", "Iteminfo_2_f", "Iteminfo_2_t", "Itempic_2_f", "Itempic_2_t", "Itempic_2_"}, new int[]{R.id.map_searchroute_listitem_number, R.id.map_searchroute_listitem_way, R.id.map_listitem_time, R.id.map_listitem_distance, R.id.map_listitem_1_h, R.id.map_listitem_1_f, R.id.map_listitem_1_t, R.id.map_listpic_1_f, R.id.map_listpic_1_t, R.id.map_listitem_2_h, R.id.map_listitem_2_f, R.id.map_listitem_2_t, R.id.map_listpic_2_f, R.id.map_listpic_2_t, R.id.map_listitem_2_});
                    this.activity.routeListView.setAdapter(simpleAdapter);
                    // Set after the adapter so rows open the detail screen with the planSummaries
                    // entry of the tapped position.
                    this.activity.routeListView.setOnItemClickListener(new FirstRouteClickListener(this));
                } catch (Exception e) {
                    // On failure the progress indicator is closed and the list keeps whatever
                    // adapter it had; rows built before the error stay in the activity's lists.
                    AppUtil.dismissProgress(this.activity);
                    System.out.println(e);
                }
                break;
            case 1:
                // Sent when neither query found a route or the query threw; after the toast the
                // activity finishes.
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast(this.activity, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
                this.activity.finish();
                break;
            case 2:
                try {
                    // Same construction as case 0 but over routeTimes, writing the preview fields,
                    // routeText, pendingSteps, routeTexts and planItems, and filling
                    // altRouteListView.
                    int i = 0;
                    while (i < this.activity.routeTimes.size()) {
                        ArrayList segmentItems = new ArrayList();
                        HashMap routeItem = new HashMap();
                        com.amap.mapapi.d.d route = (com.amap.mapapi.d.d) this.activity.routeTimes.get(i);
                        int segmentCount = route.f();
                        boolean firstLine = true;
                        // Cleared per route so each entry in routeTexts holds only that route's
                        // lines.
                        this.activity.routeText = "";
                        int segmentIndex = 0;
                        while (segmentIndex < segmentCount) {
                            HashMap segmentItem = new HashMap();
                            System.out.println(segmentIndex);
                            String description = route.b(segmentIndex);
                            if (!description.contains("步行")) {
                                if (com.amap.mapapi.d.d.d(segmentIndex)) {
                                    try {
                                        // Here the segment is fetched once, and the time comes
                                        // from the a_2 view itself.
                                        com.amap.mapapi.d.a_2 busSegment = (com.amap.mapapi.d.a_2) route.a(segmentIndex);
                                        if (busSegment != null) {
                                            String lineName = busSegment.b();
                                            String onStop = busSegment.e();
                                            String offStop = busSegment.f();
                                            String firstStation = busSegment.c();
                                            String lastStation = busSegment.d();
                                            int distance = busSegment.h();
                                            String time = busSegment.g();
                                            System.out.println("线路名称:" + lineName);
                                            System.out.println("上车:" + onStop);
                                            System.out.println("下车:" + offStop);
                                            System.out.println("始发站:" + firstStation);
                                            System.out.println("终到站:" + lastStation);
                                            System.out.println("时间:" + time);
                                            System.out.println("距离:" + distance);
                                            if (firstLine) {
                                                this.activity.previewFirstLine = lineName + "(" + firstStation + "-" + lastStation + ")";
                                                this.activity.previewFirstOnStop = onStop;
                                                this.activity.previewFirstOffStop = offStop;
                                                this.activity.previewWayLabel = "直达";
                                                this.activity.routeText += "     乘坐" + lineName + "\n  从    " + onStop + "站上车    到   " + offStop + "站下车 \n";
                                                this.activity.transitEnabled = false;
                                                firstLine = false;
                                                try {
                                                    segmentItem.put("Iteminfo_1_h", this.activity.previewFirstLine);
                                                    segmentItem.put("Iteminfo_1_f", this.activity.previewFirstOnStop);
                                                    segmentItem.put("Iteminfo_1_t", this.activity.previewFirstOffStop);
                                                    segmentItem.put("Itempic_1_f", R.drawable.mapsearchlistbuson);
                                                    segmentItem.put("Itempic_1_t", R.drawable.mapsearchlistbusdown);
                                                    segmentItems.add(segmentItem);
                                                } catch (Exception ignored) {
                                                }
                                            } else {
                                                this.activity.previewTransferLine = lineName + "(" + firstStation + "-" + lastStation + ")";
                                                this.activity.previewTransferOnStop = onStop;
                                                this.activity.previewTransferOffStop = offStop;
                                                this.activity.previewWayLabel = "换乘";
                                                this.activity.routeText += "     换乘" + lineName + "\n  从    " + onStop + "站上车    到   " + offStop + "站下车 \n";
                                                this.activity.transitEnabled = true;
                                                segmentItem.put("Iteminfo_1_h", this.activity.previewTransferLine);
                                                segmentItem.put("Iteminfo_1_f", this.activity.previewTransferOnStop);
                                                segmentItem.put("Iteminfo_1_t", this.activity.previewTransferOffStop);
                                                segmentItem.put("Itempic_1_f", R.drawable.mapsearchlistbuson);
                                                segmentItem.put("Itempic_1_t", R.drawable.mapsearchlistbusdown);
                                                segmentItems.add(segmentItem);
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    System.out.println("描述:" + description);
                                }
                            }
                            segmentIndex++;
                        }
                        // transitEnabled plays the role hasTransferSegment has in case 0 and
                        // decides whether the row gets the second columns.
                        if (this.activity.transitEnabled) {
                            routeItem.put("Iteminfo_2_h", this.activity.previewTransferLine);
                            routeItem.put("Iteminfo_2_f", this.activity.previewTransferOnStop);
                            routeItem.put("Iteminfo_2_t", this.activity.previewTransferOffStop);
                            routeItem.put("Itempic_2_f", R.drawable.mapsearchlistbuson);
                            routeItem.put("Itempic_2_t", R.drawable.mapsearchlistbusdown);
                            routeItem.put("Itempic_2_", ">");
                        }
                        // routeTexts gets one entry per row in order; SecondRouteClickListener and
                        // CachedIntentClickListener read it by row position.
                        this.activity.pendingSteps.add(segmentItems);
                        this.activity.routeTexts.add(this.activity.routeText);
                        routeItem.put("ItemNumber", i + 1);
                        routeItem.put("ItemWay", this.activity.previewWayLabel);
                        // Same time and distance formulas as case 0.
                        routeItem.put("ItemTime", (int) (route.b() / 20000.0 * 100.0));
                        routeItem.put("ItemDistance", route.b() / 1000);
                        routeItem.put("Iteminfo_1_h", this.activity.previewFirstLine);
                        routeItem.put("Iteminfo_1_f", this.activity.previewFirstOnStop);
                        routeItem.put("Iteminfo_1_t", this.activity.previewFirstOffStop);
                        routeItem.put("Itempic_1_f", R.drawable.mapsearchlistbuson);
                        routeItem.put("Itempic_1_t", R.drawable.mapsearchlistbusdown);
                        this.activity.planItems.add(routeItem);
                        i++;
                    }
                    SimpleAdapter simpleAdapter = new SimpleAdapter(this.activity, this.activity.planItems, R.layout.map_searchroute_listitem, new String[]{"ItemNumber", "ItemWay", "ItemTime", "ItemDistance", "Iteminfo_1_h", "Iteminfo_1_f", "Iteminfo_1_t", "Itempic_1_f", "Itempic_1_t", "Iteminfo_2_h", "Iteminfo_2_f", "Iteminfo_2_t", "Itempic_2_f", "Itempic_2_t", "Itempic_2_"}, new int[]{R.id.map_searchroute_listitem_number, R.id.map_searchroute_listitem_way, R.id.map_listitem_time, R.id.map_listitem_distance, R.id.map_listitem_1_h, R.id.map_listitem_1_f, R.id.map_listitem_1_t, R.id.map_listpic_1_f, R.id.map_listpic_1_t, R.id.map_listitem_2_h, R.id.map_listitem_2_f, R.id.map_listitem_2_t, R.id.map_listpic_2_f, R.id.map_listpic_2_t, R.id.map_listitem_2_});
                    this.activity.altRouteListView.setAdapter(simpleAdapter);
                    // SecondRouteClickListener stores its intent in textIntent, which
                    // CachedIntentClickListener later reuses.
                    this.activity.altRouteListView.setOnItemClickListener(new SecondRouteClickListener(this));
                    // Since 2 follows 0 when both lists have routes, this dismissal also ends the
                    // progress shown while case 0 built its list.
                    AppUtil.dismissProgress(this.activity);
                } catch (Exception e) {
                    // A failure here closes the progress indicator without any message to the
                    // user.
                    AppUtil.dismissProgress(this.activity);
                }
                break;
            // Any other what value is ignored.
            default:
                break;
        }
    }
}
