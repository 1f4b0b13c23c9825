/*
 * Handles the result of a keyword POI search. It turns each MKPoiInfo into a map of name, address,
 * phone, x, y and flag, stores the list in MapGridPoibutton.poiList and opens PoiButton with
 * request code 2. Before the launch it shows the back button, enables the location overlay and
 * clears hasIntentData. An error code, a null result, a null POI list or an empty list each end in
 * the same toast, with the progress indicator dismissed.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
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
import java.util.HashMap;
import java.util.Iterator;

public final class PoiResultListener
  implements MKSearchListener
{
  final MapGridPoibutton button;

  public PoiResultListener(MapGridPoibutton button)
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

  public final void onGetPoiResult(MKPoiResult result, int paramInt1, int paramInt2)
  {
    // paramInt2 carries the SDK error code, and 0 means success.
    if ((paramInt2 == 0) && (result != null) && (result.getAllPoi() != null))
    {
      // The error code is already 0 here, so this test only separates an empty list from a filled
      // one.
      if ((result.getAllPoi().size() > 0) && (paramInt2 == 0))
      {
        this.button.backButton.setVisibility(View.VISIBLE);
        this.button.hasIntentData = false;
        this.button.locationOverlay.enableMyLocation();
        this.button.poiList = new ArrayList();
        Iterator iterator = result.getAllPoi().iterator();
        while (iterator.hasNext())
        {
          MKPoiInfo info = (MKPoiInfo)iterator.next();
          HashMap poi = new HashMap();
          poi.put("name", info.name);
          poi.put("address", info.address);
          poi.put("phone", info.phoneNum);
          // x and y are microdegree Integers, latitude first. PoiItemizedOverlay parses either
          // form through toString.
          poi.put("x", Integer.valueOf(info.pt.getLatitudeE6()));
          poi.put("y", Integer.valueOf(info.pt.getLongitudeE6()));
          // flag is the Integer 0 here, against the string "1" that the station results from
          // CategoryItemClickListener2 carry.
          poi.put("flag", Integer.valueOf(0));
          this.button.poiList.add(poi);
        }
        Intent intent = new Intent(this.button, PoiButton.class);
        intent.putExtra("can", this.button.poiList);
        intent.putExtra("biaodian", 2);
        this.button.startActivityForResult(intent, 2);
        // The progress indicator is dismissed only after the launch call returns.
        AppUtil.dismissProgress(this.button);
        return;
      }
      Toast.makeText(this.button, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
      AppUtil.dismissProgress(this.button);
      return;
    }
    Toast.makeText(this.button, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
    AppUtil.dismissProgress(this.button);
  }

  public final void onGetRGCShareUrlResult(String paramString, int paramInt)
  {
  }

  public final void onGetSuggestionResult(MKSuggestionResult paramMKSuggestionResult, int paramInt)
  {
  }

  public final void onGetTransitRouteResult(MKTransitRouteResult paramMKTransitRouteResult, int paramInt)
  {
  }

  public final void onGetWalkingRouteResult(MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt)
  {
  }
}
