package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;

import app.net.query.StationQuery;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles a category pick. A named category opens a second list of keywords, and the bus-query
 * entry looks up stations around centerPoint.
 */
@SuppressWarnings("unchecked")
final class CategoryItemClickListener2
  implements DialogInterface.OnClickListener
{
  CategoryItemClickListener2(CategoryMenuListener paramCategoryMenuListener, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3, String[] paramArrayOfString4, String[] paramArrayOfString5, String[] paramArrayOfString6)
  {
    this.parent = paramCategoryMenuListener;
    this.categories = paramArrayOfString1;
    this.foods = paramArrayOfString2;
    this.entertainments = paramArrayOfString3;
    this.transports = paramArrayOfString4;
    this.lifes = paramArrayOfString5;
    this.lodgings = paramArrayOfString6;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // resultList is replaced on every click, so the keyword dialog shows only the chosen
    // category's entries.
    this.parent.overlay.button.resultList = new ArrayList();
    // paramInt indexes categories, which CategoryMenuListener built in the same order as its
    // dialog rows.
    if (this.categories[paramInt].equals("餐饮"))
    {
      for (int i = 0; ; i++)
      {
        if (i >= this.foods.length)
        {
          new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
          return;
        }
        this.parent.overlay.button.resultList.add(this.foods[i]);
      }
    }
    if (this.categories[paramInt].equals("娱乐"))
    {
      for (int n = 0; ; n++)
      {
        if (n >= this.entertainments.length)
        {
          new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
          return;
        }
        this.parent.overlay.button.resultList.add(this.entertainments[n]);
      }
    }
    if (this.categories[paramInt].equals("交通"))
    {
      for (int m = 0; ; m++)
      {
        if (m >= this.transports.length)
        {
          new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
          return;
        }
        this.parent.overlay.button.resultList.add(this.transports[m]);
      }
    }
    if (this.categories[paramInt].equals("生活"))
    {
      for (int l = 0; ; l++)
      {
        if (l >= this.lifes.length)
        {
          new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
          return;
        }
        this.parent.overlay.button.resultList.add(this.lifes[l]);
      }
    }
    if (this.categories[paramInt].equals("住宿"))
    {
      for (int k = 0; ; k++)
      {
        if (k >= this.lodgings.length)
        {
          new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
          return;
        }
        this.parent.overlay.button.resultList.add(this.lodgings[k]);
      }
    }
    // The bus query sends the tapped point as degrees in text, e.g. 39915000 → "39.915". Latitude
    // goes through setUserId and longitude through setDeviceId.
    if (this.categories[paramInt].equals("公交查询"))
    {
      StationQuery localStationQuery = new StationQuery();
      localStationQuery.setUserId(String.valueOf(this.parent.overlay.button.centerPoint.getLatitudeE6() / 1000000.0D));
      localStationQuery.setDeviceId(String.valueOf(this.parent.overlay.button.centerPoint.getLongitudeE6() / 1000000.0D));
      AppUtil.showProgress(this.parent.overlay.button);
      // The getters below are read straight after request() returns, so the lookup must be
      // complete by then.
      localStationQuery.request();
      // When getUpdated() is true, only the resource message is shown and no station list opens.
      if (localStationQuery.getUpdated())
      {
        AppUtil.dismissProgress(this.parent.overlay.button);
        AppUtil.showToast(this.parent.overlay.button, this.parent.overlay.button.getResources().getString(2131230741));
        return;
      }
      // With no stations, the progress is closed and the user is told there are no lines nearby.
      if (!localStationQuery.getHasData())
      {
        AppUtil.dismissProgress(this.parent.overlay.button);
        AppUtil.showToast(this.parent.overlay.button, "该地点周围没有线路");
        return;
      }
      ArrayList localArrayList5 = localStationQuery.getStations();
      this.parent.overlay.button.hasIntentData = true;
      this.parent.overlay.button.locationOverlay.enableMyLocation();
      this.parent.overlay.button.poiList = new ArrayList();
      for (int i = 0; i < localArrayList5.size(); i++)
      {
        HashMap localHashMap1 = (HashMap)localArrayList5.get(i);
        HashMap localHashMap2 = new HashMap();
        // The station name becomes name and the line name becomes address. phone is empty and flag
        // is the String "1".
        localHashMap2.put("name", localHashMap1.get("stationname"));
        localHashMap2.put("address", localHashMap1.get("linename"));
        localHashMap2.put("phone", "");
        localHashMap2.put("flag", "1");
        // station coordinates are WGS84 and are converted to Baidu coordinates
        int i1 = (int)(Double.parseDouble((String)localHashMap1.get("latitude")) * 1000000.0D);
        // The source key is spelled longtitude and must match what the station query returns. The
        // cast truncates, e.g. 116.25 → 116250000.
        int i2 = (int)(Double.parseDouble((String)localHashMap1.get("longtitude")) * 1000000.0D);
        GeoPoint localGeoPoint = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(i1, i2)));
        // x and y are stored as Strings here, which PoiItemizedOverlay accepts because it parses
        // them through toString.
        localHashMap2.put("x", String.valueOf(localGeoPoint.getLatitudeE6()));
        localHashMap2.put("y", String.valueOf(localGeoPoint.getLongitudeE6()));
        this.parent.overlay.button.poiList.add(localHashMap2);
      }
      Intent localIntent = new Intent(this.parent.overlay.button, MyPoiButton.class);
      localIntent.putExtra("can", this.parent.overlay.button.poiList);
      localIntent.putExtra("biaodian", 2);
      this.parent.overlay.button.backButton.setVisibility(0);
      this.parent.overlay.button.startActivityForResult(localIntent, 2);
      // 8 is View.GONE, so the marker popup closes once the station list opens.
      MapGridPoibutton.popupView.setVisibility(8);
      AppUtil.dismissProgress(this.parent.overlay.button);
      return;
    }
    // Reached only when no category matched, and the dialog then lists the freshly emptied
    // resultList.
    new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
  }

  final CategoryMenuListener parent;

  private final String[] categories;

  private final String[] entertainments;

  private final String[] foods;

  private final String[] lifes;

  private final String[] lodgings;

  private final String[] transports;
}
