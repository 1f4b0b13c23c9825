/*
 * Baidu search callbacks for the Text screen: driving, transit and walking results each add an
 * overlay to the shared mapView and dismiss the progress dialog. The driving result also fills in
 * the distance, fuel and cost labels, and the other callbacks have empty bodies.
 */
package com.dalrador;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKRoutePlan;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.RouteOverlay;
import com.baidu.mapapi.TransitOverlay;

final class RouteSearchListener implements MKSearchListener
{

    RouteSearchListener(Text text5)
    {
        text = text5;
    }

    public final void onGetAddrResult(MKAddrInfo mkaddrinfo, int i)
    {
    }

	public final void onGetBusDetailResult(MKBusLineResult mkbuslineresult,
			int i) {
		
	}

    public final void onGetDrivingRouteResult(MKDrivingRouteResult mkdrivingrouteresult, int i)
    {
        // A null result returns before the progress dialog is dismissed, so the dialog stays up;
        // otherwise only plan 0, route 0 is used.
        if(mkdrivingrouteresult == null)
            return;
        MKRoutePlan mkroutedrivingplan = mkdrivingrouteresult.getPlan(0);
        // getDistance divided by 1000 is stored as totalDistance and shown in 公里, so e.g. 12000
        // gives 12.
        text.totalDistance = (double)mkroutedrivingplan.getRoute(0).getDistance() / (double)1000L;
        TextView distance = (TextView)text.findViewById(R.id.dis);
        TextView oil = (TextView)text.findViewById(R.id.oil);
        TextView fee = (TextView)text.findViewById(R.id.fee);
        String dist = (new StringBuilder("总行程：")).append(Text.roundValue(2, text.totalDistance)).append("公里").toString();
        distance.setText(dist);
        distance.setVisibility(View.VISIBLE);
        // Fuel is fuelRate × 0.05 × distance / 1000, passed to roundValue with 2, so fuelRate 8
        // and 12000 give 4.8 升; the fee multiplies that by gasPrice and uses roundValue with 1, so
        // gasPrice 7 gives 33.6 元.
        String oil_consume = (new StringBuilder("耗油量")).append(Text.roundValue(2, ((double)text.fuelRate * 0.050000000000000003D * (double)mkroutedrivingplan.getRoute(0).getDistance()) / (double)1000L)).append("升").toString();
        oil.setText(oil_consume);
        String fee_consume = (new StringBuilder("约花费")).append(Text.roundValue(1, (double)text.fuelRate * 0.050000000000000003D * (double)mkroutedrivingplan.getRoute(0).getDistance() / (double)1000L * (double)text.gasPrice)).append("元").toString();
        fee.setText(fee_consume);
        oil.setVisibility(View.VISIBLE);
        fee.setVisibility(View.VISIBLE);
        // The new overlay is added to mapView's overlays without removing any earlier ones.
        RouteOverlay routeoverlay = new RouteOverlay(text, text.mapView);
        routeoverlay.setData(mkdrivingrouteresult.getPlan(0).getRoute(0));
        text.mapView.getOverlays().add(routeoverlay);
        text.mapView.invalidate();
        AppUtil.dismissProgress(text);
    }

    public final void onGetPoiDetailSearchResult(int i, int j)
    {
    }

	public final void onGetPoiResult(MKPoiResult mkpoiresult, int i, int j) {
		
	}

    public final void onGetRGCShareUrlResult(String s, int i)
    {
    }

	public final void onGetSuggestionResult(MKSuggestionResult mksuggestionresult,
			int i) {
		
	}

    public final void onGetTransitRouteResult(MKTransitRouteResult mktransitrouteresult, int i)
    {
        if(mktransitrouteresult != null)
        {
            text.mapView.invalidate();
            TransitOverlay transitoverlay = new TransitOverlay(text, text.mapView);
            // Transit draws the plan at routeId rather than plan 0, so routeId must index an
            // existing plan.
            transitoverlay.setData(mktransitrouteresult.getPlan(text.routeId));
            text.mapView.getOverlays().add(transitoverlay);
            AppUtil.dismissProgress(text);
        }
    }

    public final void onGetWalkingRouteResult(MKWalkingRouteResult mkwalkingrouteresult, int i)
    {
        // Walking uses plan 0, route 0; a null result leaves the progress dialog showing.
        if(mkwalkingrouteresult != null)
        {
            text.mapView.invalidate();
            RouteOverlay routeoverlay = new RouteOverlay(text, text.mapView);
            routeoverlay.setData(mkwalkingrouteresult.getPlan(0).getRoute(0));
            text.mapView.getOverlays().add(routeoverlay);
            AppUtil.dismissProgress(text);
        }
    }

    final Text text;
}
