/*
 * Receives Baidu search callbacks for the start of a bus trip. A POI result becomes the "您的起点数据"
 * dialog, built from parallel name, latitude and longitude lists that StartPointClickListener2
 * indexes by the tapped row. A transit-route result is saved in Map_zdcx.startRouteResult. It then
 * starts a second transit search over the same start and end points, whose callback goes to
 * EndPoiSearchListener; that listener saves endRouteResult and opens ViewtestActivity. The
 * progress indicator stays up until the second search calls back.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;
import java.util.Iterator;

final class StartPoiSearchListener implements MKSearchListener
{
  final MapGridPoibutton button;

  StartPoiSearchListener(MapGridPoibutton mapGridPoibutton)
  {
    this.button = mapGridPoibutton;
  }

  public final void onGetAddrResult(MKAddrInfo paramMKAddrInfo, int paramInt)
  {
  }

  public final void onGetBusDetailResult(MKBusLineResult paramMKBusLineResult, int paramInt)
  {
  }

  public final void onGetDrivingRouteResult(MKDrivingRouteResult paramMKDrivingRouteResult, int paramInt)
  {
  }

  public final void onGetPoiDetailSearchResult(int paramInt1, int paramInt2)
  {
  }

  public final void onGetPoiResult(MKPoiResult result, int paramInt1, int paramInt2)
  {
    // Only error code 0 with a non-null POI list builds the dialog; everything else reaches the
    // toast.
    if ((paramInt2 == 0) && (result != null) && (result.getAllPoi() != null))
    {
      ArrayList names = new ArrayList();
      ArrayList lats = new ArrayList();
      ArrayList lngs = new ArrayList();
      Iterator iterator = result.getAllPoi().iterator();
      while (true)
      {
        if (!iterator.hasNext())
        {
          new AlertDialog.Builder(this.button).setTitle("您的起点数据").setAdapter(new ArrayAdapter(this.button, android.R.layout.select_dialog_item, names), new StartPointClickListener2(this, lats, lngs, names)).show();
          AppUtil.dismissProgress(this.button);
          return;
        }
        MKPoiInfo info = (MKPoiInfo)iterator.next();
        names.add(info.name);
        // Each POI name is also printed to standard output.
        System.out.println(info.name);
        // Microdegrees divide down to degrees, so 39500000 becomes 39.5.
        lats.add(Double.valueOf(info.pt.getLatitudeE6() / 1000000.0D));
        lngs.add(Double.valueOf(info.pt.getLongitudeE6() / 1000000.0D));
      }
    }
    Toast.makeText(this.button, "抱歉未找到结果", Toast.LENGTH_SHORT).show();
    AppUtil.dismissProgress(this.button);
  }

  public final void onGetRGCShareUrlResult(String paramString, int paramInt)
  {
  }

  public final void onGetSuggestionResult(MKSuggestionResult paramMKSuggestionResult, int paramInt)
  {
  }

  public final void onGetTransitRouteResult(MKTransitRouteResult result, int paramInt)
  {
    if (result == null)
    {
      AppUtil.showToast(this.button, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
      AppUtil.dismissProgress(this.button);
      return;
    }
    Map_zdcx.startRouteResult = result;
    MKSearch search = new MKSearch();
    MKSearchListener endListener = new EndPoiSearchListener(this.button);
    search.init(this.button.mapManager, endListener);
    MKPlanNode startNode = new MKPlanNode();
    // The stored degrees are scaled back to microdegrees and truncated by the int cast, so 116.5
    // gives 116500000.
    startNode.pt = new GeoPoint((int)(1000000.0D * this.button.startLatitude), (int)(1000000.0D * this.button.startLongitude));
    MKPlanNode endNode = new MKPlanNode();
    endNode.pt = new GeoPoint((int)(1000000.0D * this.button.endLatitude), (int)(1000000.0D * this.button.endLongitude));
    // The transit policy value 3 is passed as given, and the search runs in the city returned by
    // AppUtil.readCurrentCity.
    search.setTransitPolicy(3);
    search.transitSearch(AppUtil.readCurrentCity(), startNode, endNode);
  }

  public final void onGetWalkingRouteResult(MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt)
  {
  }
}
