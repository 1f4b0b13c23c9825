/*
 * Runs when the route dialog's ok button is clicked in the non-default-city case. With both points
 * picked, both fields filled and no lookup bar showing, it starts a Baidu MKSearch transit search
 * between the start and end points, records them on the activity and closes the dialog. Otherwise
 * it resolves whichever typed name still has its bar showing with a POI search in the current
 * city. Results go to StartRouteSearchListener or EndRouteSearchListener, each built with the
 * activity.
 */
package com.dalrador;

import android.app.Dialog;
import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;

/**
 * 公交换乘的搜索按钮监听类
 *
 */
final class RouteSearchClickListener implements View.OnClickListener {
        private final MenuItemClickListener menuListener;
        private final Dialog dialog;

        RouteSearchClickListener(MenuItemClickListener menuListener, Dialog dialog) {
            this.menuListener = menuListener;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // 以下部分为搜索操作
            // 搜索输入的两个地点
            String start = menuListener.activity.startInput
                    .getText().toString();
            String end = menuListener.activity.endInput.getText().toString();

            // A coordinate of exactly 0 counts as not picked, so each point needs both latitude
            // and longitude non-zero; pointLat/pointLng is the start and centerLat/centerLng the
            // end.
            boolean basePoint = (menuListener.activity.pointLat != 0)
                    & (menuListener.activity.pointLng != 0);

            boolean curPoint = (menuListener.activity.centerLat != 0)
                    & (menuListener.activity.centerLng != 0);

            // True only when neither field's lookup bar is visible.
            boolean loading = (!menuListener.activity.loadingBar.isShown())
                    & (!menuListener.activity.progressBar.isShown());

            boolean fullInput = (!"".equals(start)) & (!"".equals(end));

            // All four must hold for a transit search; if any one fails, the else branch runs.
            boolean ifEnd = basePoint & curPoint & loading & fullInput;

            if (ifEnd) {
                AppUtil.showProgress(menuListener.activity);

                menuListener.activity.displayChange();

                MKSearch mkSearch = new MKSearch();

                mkSearch.init(menuListener.activity.baiduMapManager,
                        new StartRouteSearchListener(menuListener.activity));

                MKPlanNode mkPlanNodeStart = new MKPlanNode();
                // The stored degrees are Baidu coordinates already (the server's stops are converted
                // when picked), truncated to microdegrees for GeoPoint. For example, 41.1234567
                // becomes 41123456.
                mkPlanNodeStart.pt = new GeoPoint(
                                        (int) (menuListener.activity.pointLat * 1E6),
                                        (int) (menuListener.activity.pointLng * 1E6));

                MKPlanNode mkPlanNodeEnd = new MKPlanNode();
                mkPlanNodeEnd.pt = new GeoPoint(
                                (int) (menuListener.activity.centerLat * 1E6),
                                (int) (menuListener.activity.centerLng * 1E6));

                // The city comes from AppUtil.readCurrentCity() here, while the POI searches below
                // use the activity's currentCity.
                mkSearch.setTransitPolicy(4);
                mkSearch.transitSearch(AppUtil.readCurrentCity(),
                        mkPlanNodeStart, mkPlanNodeEnd);

                // The points are stored back in degrees. For example, 41123456 / 1E6 = 41.123456.
                menuListener.activity.lastLatitude = mkPlanNodeStart.pt
                        .getLatitudeE6()
                        / 1E6;

                menuListener.activity.lastLongitude = mkPlanNodeStart.pt
                        .getLongitudeE6()
                        / 1E6;

                menuListener.activity.curLatitude = mkPlanNodeEnd.pt
                        .getLatitudeE6()
                        / 1E6;

                menuListener.activity.curLongitude = mkPlanNodeEnd.pt
                        .getLongitudeE6()
                        / 1E6;
                // The dialog closes only on this path; the else branches leave it open for another
                // try.
                dialog.dismiss();

            } else {
                // Both fields empty shows the help dialog without showing progress.
                if ("".equals(start) && "".equals(end)) {
                    AppUtil.showHelpDialog(menuListener.activity);

                } else {
                    // Progress is shown before the branch below, and only its last case dismisses
                    // it here.
                    AppUtil.showProgress(menuListener.activity);
                    // The start is tried first, so when both bars show only the start name is
                    // searched on this click.
                    if (!"".equals(start) && menuListener.activity.loadingBar.isShown()) {
                        MKSearch mkSearch = new MKSearch();

                        mkSearch.init(menuListener.activity.baiduMapManager,
                                new StartRouteSearchListener(menuListener.activity));

                        mkSearch.poiSearchInCity(
                                menuListener.activity.currentCity,
                                menuListener.activity.startInput.getText()
                                        .toString());

                    } else if (!"".equals(end) && menuListener.activity.progressBar.isShown()) {
                        MKSearch mkSearch = new MKSearch();

                        mkSearch.init(menuListener.activity.baiduMapManager,
                                new EndRouteSearchListener(menuListener.activity));

                        mkSearch.poiSearchInCity(
                                menuListener.activity.currentCity,
                                menuListener.activity.endInput.getText()
                                        .toString());

                    } else {
                        // Reached when the bar of any filled field is hidden but a field is empty,
                        // for example a start that was picked and an empty end.
                        AppUtil.showHelpDialog(menuListener.activity);
                        AppUtil.dismissProgress(menuListener.activity);
                    }
                }

            }
        }
    }
