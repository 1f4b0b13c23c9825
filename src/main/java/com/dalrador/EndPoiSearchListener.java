/*
 * Receives Baidu search callbacks for the end point of a bus trip. A POI result becomes a "您的终点数据"
 * dialog whose rows are the POI names. The dialog is backed by parallel lists of names, latitudes
 * and longitudes, which EndPointClickListener2 indexes by the tapped row. A transit-route result
 * is stored in Map_zdcx.endRouteResult and opens ViewtestActivity with both endpoints and the
 * typed place names. The callbacks for other search types do nothing.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;
import java.util.Iterator;

final class EndPoiSearchListener
  implements MKSearchListener
{
  final MapGridPoibutton button;

  EndPoiSearchListener(MapGridPoibutton button)
  {
    this.button = button;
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

  /**
   * The third argument is the error code. Only 0 with a non-null POI list builds the dialog; every
   * other case falls through to the toast below.
   */
  public final void onGetPoiResult(MKPoiResult result, int paramInt1, int paramInt2)
  {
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
          new AlertDialog.Builder(this.button).setTitle("您的终点数据").setAdapter(new ArrayAdapter(this.button, android.R.layout.select_dialog_item, names), new EndPointClickListener2(this, lats, lngs, names)).show();
          AppUtil.dismissProgress(this.button);
          return;
        }
        MKPoiInfo info = (MKPoiInfo)iterator.next();
        names.add(info.name);
        // Microdegrees are turned into degrees, so 31230000 becomes 31.23. Each list gets exactly
        // one entry per POI, which keeps the row indexes aligned.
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
    // A null route means no bus plan was found, and the progress indicator is dismissed in both
    // branches.
    if (result == null)
    {
      AppUtil.dismissProgress(this.button);
      AppUtil.showToast(this.button, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
      return;
    }
    AppUtil.dismissProgress(this.button);
    Map_zdcx.endRouteResult = result;
    Intent intent = new Intent(this.button, ViewtestActivity.class);
    // from_J and to_J carry the start latitude and longitude; from_W and to_W carry the end
    // latitude and longitude.
    intent.putExtra("from_J", this.button.startLatitude);
    intent.putExtra("to_J", this.button.startLongitude);
    intent.putExtra("from_W", this.button.endLatitude);
    intent.putExtra("to_W", this.button.endLongitude);
    intent.putExtra("info_f", this.button.fromInput.getText().toString());
    intent.putExtra("info_t", this.button.toInput.getText().toString());
    this.button.startActivity(intent);
  }

  public final void onGetWalkingRouteResult(MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt)
  {
  }
}
