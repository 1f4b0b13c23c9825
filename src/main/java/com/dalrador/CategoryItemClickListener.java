/*
 * Reacts to a row picked in the hot-category dialog. For a keyword category it refills
 * host.poiHistory with that category's words and shows a second dialog, whose picks go to
 * HotspotClickListener2. For the bus entry it instead queries stations near lastPoint on a worker
 * thread. Back on the UI thread it fills the parallel stationHistory and poiList and starts
 * MyPoiButton. All state lives on panel.host, reached through host.panel.host.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.query.StationQuery;

final class CategoryItemClickListener implements DialogInterface.OnClickListener
{
  /**
   * Back-reference used only to reach panel.host; HotspotClickListener2 reaches the same host
   * through this field.
   */
  final CategoryClickListener3 host;
  private final String[] classfication;
  private final String[] hotFood;
  private final String[] hotEnt;
  private final String[] hotCommunication;
  private final String[] hotLiving;
  private final String[] hotHotel;

  CategoryItemClickListener(CategoryClickListener3 host, String[] classfication, String[] hotFood, String[] hotEnt, String[] hotCommunication, String[] hotLiving, String[] hotHotel)
  {
    this.host = host;
    this.classfication = classfication;
    this.hotFood = hotFood;
    this.hotEnt = hotEnt;
    this.hotCommunication = hotCommunication;
    this.hotLiving = hotLiving;
    this.hotHotel = hotHotel;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // One counter serves several loops below. Starting it at 0 is enough because only one branch
    // runs per click.
    int i = 0;
    // A fresh list on each click, so keywords from an earlier pick never mix in; the bus branch
    // leaves it empty. Example: which = 1 matches the second label and fills the list with the
    // five food words, which the final dialog then shows.
    this.host.panel.host.poiHistory = new ArrayList();
    if (this.classfication[which].equals("餐饮"))
    {
      for (int k = 0; k < this.hotFood.length; ++k)
        this.host.panel.host.poiHistory.add(this.hotFood[k]);
    }
    else if (this.classfication[which].equals("娱乐"))
    {
      for (; i < this.hotEnt.length; ++i)
        this.host.panel.host.poiHistory.add(this.hotEnt[i]);
    }
    else if (this.classfication[which].equals("交通"))
    {
      for (; i < this.hotCommunication.length; ++i)
        this.host.panel.host.poiHistory.add(this.hotCommunication[i]);
    }
    else if (this.classfication[which].equals("生活"))
    {
      for (; i < this.hotLiving.length; ++i)
        this.host.panel.host.poiHistory.add(this.hotLiving[i]);
    }
    else if (this.classfication[which].equals("住宿"))
    {
      for (; i < this.hotHotel.length; ++i)
        this.host.panel.host.poiHistory.add(this.hotHotel[i]);
    }
    else if (this.classfication[which].equals("公交查询"))
    {
      // Look up bus stations around the selected point
      AppUtil.showProgress(this.host.panel.host);
      this.host.panel.host.infoBubbleView.setVisibility(View.GONE);
      // Built from lastPoint before the thread starts, so the worker reads a fixed point even if
      // lastPoint changes later.
      GeoPoint point = new GeoPoint(this.host.panel.host.lastPoint.b(), this.host.panel.host.lastPoint.a());
      new Thread(() -> {
        StationQuery stationQuery = new StationQuery();
        // Both values are scaled down by 1,000,000 and passed as text. For example, 40500000
        // becomes "40.5".
        stationQuery.setUserId(new StringBuilder(String.valueOf(point.b() / 1000000.0D)).toString());
        stationQuery.setDeviceId(new StringBuilder(String.valueOf(point.a() / 1000000.0D)).toString());
        stationQuery.request();
        // The request runs on the worker. Everything that touches views or host fields is posted
        // back to the UI thread.
        this.host.panel.host.runOnUiThread(() -> {
          boolean hasData = stationQuery.getHasData();
          // An updated flag wins over any data: message 2 goes to uiHandler and nothing else is
          // touched, and this path does not dismiss the progress itself.
          if (stationQuery.getUpdated())
          {
            this.host.panel.host.uiHandler.sendMessage(Message.obtain(this.host.panel.host.uiHandler, 2));
            return;
          }
          if (hasData)
          {
            this.host.panel.host.nearbyResults = stationQuery.getStations();
            // gpsFlag stays false while the lists are rebuilt and is set true again just before
            // MyPoiButton starts.
            this.host.panel.host.gpsFlag = false;
            // The collection from mapView.i() is emptied and only locationOverlay is added back,
            // after its e() call.
            this.host.panel.host.mapView.i().clear();
            this.host.panel.host.locationOverlay.e();
            this.host.panel.host.mapView.i().add(this.host.panel.host.locationOverlay);
            this.host.panel.host.stationHistory = new ArrayList();
            this.host.panel.host.poiList = new ArrayList();
            // stationHistory and poiList each gain one entry per result at the same index j.
            // Position k in the list sent to MyPoiButton therefore matches stationHistory.get(k).
            for (int j = 0; j < this.host.panel.host.nearbyResults.size(); ++j)
            {
              HashMap poiMap = new HashMap();
              poiMap.put("name", ((HashMap)this.host.panel.host.nearbyResults.get(j)).get("stationname"));
              poiMap.put("address", ((HashMap)this.host.panel.host.nearbyResults.get(j)).get("linename"));
              poiMap.put("phone", "");
              // x and y hold the coordinate times 1,000,000 as a double's text, while stationPoint
              // casts the same product to int. Example: latitude "40.5" gives x "4.05E7" and a
              // GeoPoint value of 40500000.
              poiMap.put("x", new StringBuilder(String.valueOf(Double.parseDouble((String)((HashMap)this.host.panel.host.nearbyResults.get(j)).get("latitude")) * 1000000.0D)).toString());
              poiMap.put("y", new StringBuilder(String.valueOf(Double.parseDouble((String)((HashMap)this.host.panel.host.nearbyResults.get(j)).get("longtitude")) * 1000000.0D)).toString());
              poiMap.put("flag", "1");
              GeoPoint stationPoint = new GeoPoint((int)(Double.parseDouble((String)((HashMap)this.host.panel.host.nearbyResults.get(j)).get("latitude")) * 1000000.0D), (int)(Double.parseDouble((String)((HashMap)this.host.panel.host.nearbyResults.get(j)).get("longtitude")) * 1000000.0D));
              HashMap stationMap = new HashMap();
              stationMap.put("point", stationPoint);
              stationMap.put("name", ((HashMap)this.host.panel.host.nearbyResults.get(j)).get("stationname"));
              stationMap.put("address", ((HashMap)this.host.panel.host.nearbyResults.get(j)).get("linename"));
              this.host.panel.host.stationHistory.add(stationMap);
              this.host.panel.host.poiList.add(poiMap);
            }
            AppUtil.dismissProgress(this.host.panel.host);
            this.host.panel.host.gpsFlag = true;
            this.host.panel.host.poiIntent = new Intent(this.host.panel.host, MyPoiButton.class);
            this.host.panel.host.poiIntent.putExtra("can", this.host.panel.host.poiList);
            this.host.panel.host.nearbyButton.setVisibility(View.VISIBLE);
            // Request code 0; the outcome returns to the host activity's onActivityResult.
            this.host.panel.host.startActivityForResult(this.host.panel.host.poiIntent, 0);
            return;
          }
          // No stations: the progress is closed and a toast shown. The rebuilt lists and overlays
          // are left untouched.
          AppUtil.dismissProgress(this.host.panel.host);
          AppUtil.showToast(this.host.panel.host, "该地点周围没有线路");
          return;
        });
      }).start();
      // Returns before the shared dialog below, which only the keyword categories reach.
      return;
    }
    // Row indexes in this dialog are positions in poiHistory, and HotspotClickListener2 reads the
    // keyword back by that same index.
    new AlertDialog.Builder(this.host.panel.host).setTitle("热点").setAdapter(new ArrayAdapter(this.host.panel.host, android.R.layout.select_dialog_item, this.host.panel.host.poiHistory), new HotspotClickListener2(this)).show();
  }
}
