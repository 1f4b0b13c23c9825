/*
 * Handles a tap on a row of the category dialog. For the five keyword categories it fills the
 * activity's resultList with that category's keywords and opens a second "热点" dialog, whose taps
 * go to NearbyDialogListener. For "公交查询" it looks up stations around the map's centerPoint on a
 * worker thread. It turns the stations into POI maps in Baidu coordinates and passes them to
 * MyPoiButton through startActivityForResult. Everything it writes lives on the MapGridPoibutton
 * reached as parent.overlay.button.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import app.net.query.StationQuery;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Raw ArrayList, ArrayAdapter and HashMap types are used throughout, and the annotation silences
 * the unchecked warnings their add and put calls raise.
 */
@SuppressWarnings("unchecked")
final class CategoryItemClickListener2
  implements DialogInterface.OnClickListener
{
  /**
   * The arrays are kept as given. categories must list names in the same order as the dialog rows,
   * so that the which index in onClick picks the matching name.
   */
  CategoryItemClickListener2(CategoryMenuListener parent, String[] categories, String[] foods, String[] entertainments, String[] transports, String[] lifes, String[] lodgings)
  {
    this.parent = parent;
    this.categories = categories;
    this.foods = foods;
    this.entertainments = entertainments;
    this.transports = transports;
    this.lifes = lifes;
    this.lodgings = lodgings;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // resultList is replaced on every click, so the keyword dialog shows only the chosen
    // category's entries.
    this.parent.overlay.button.resultList = new ArrayList();
    // The clicked row indexes categories, which CategoryMenuListener built in the same order as its
    // dialog rows.
    if (this.categories[which].equals("餐饮"))
    {
      // Each keyword loop copies its array one element at a time and shows the dialog only when
      // the index reaches the length, so an empty array still opens a dialog with no rows.
      for (int i = 0; ; i++)
      {
        if (i >= this.foods.length)
        {
          // NearbyDialogListener receives this listener, which gives it a path back to the button
          // and its resultList through parent.
          new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
          return;
        }
        this.parent.overlay.button.resultList.add(this.foods[i]);
      }
    }
    if (this.categories[which].equals("娱乐"))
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
    if (this.categories[which].equals("交通"))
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
    if (this.categories[which].equals("生活"))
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
    if (this.categories[which].equals("住宿"))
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
    if (this.categories[which].equals("公交查询"))
    {
      // The progress indicator shown here is dismissed in each of the three UI-thread outcomes
      // below.
      AppUtil.showProgress(this.parent.overlay.button);
      // The getters below are read on the UI thread once request() has returned on its own
      // thread.
      new Thread(() -> {
        StationQuery stationQuery = new StationQuery();
        // centerPoint holds microdegrees, so dividing by 1000000.0 gives degrees: 39500000 becomes
        // "39.5". The latitude goes through setUserId and the longitude through setDeviceId.
        stationQuery.setUserId(String.valueOf(this.parent.overlay.button.centerPoint.getLatitudeE6() / 1000000.0D));
        stationQuery.setDeviceId(String.valueOf(this.parent.overlay.button.centerPoint.getLongitudeE6() / 1000000.0D));
        stationQuery.request();
        this.parent.overlay.button.runOnUiThread(() -> {
          // getUpdated is checked before getHasData. When it is true, the toast shows the
          // toasttext resource and no station list is built.
          if (stationQuery.getUpdated())
          {
            AppUtil.dismissProgress(this.parent.overlay.button);
            AppUtil.showToast(this.parent.overlay.button, this.parent.overlay.button.getResources().getString(R.string.toasttext));
            return;
          }
          if (!stationQuery.getHasData())
          {
            AppUtil.dismissProgress(this.parent.overlay.button);
            AppUtil.showToast(this.parent.overlay.button, "该地点周围没有线路");
            return;
          }
          ArrayList stations = stationQuery.getStations();
          // poiList is replaced rather than appended to, so MyPoiButton receives only this query's
          // stations.
          this.parent.overlay.button.hasIntentData = true;
          this.parent.overlay.button.locationOverlay.enableMyLocation();
          this.parent.overlay.button.poiList = new ArrayList();
          for (int i = 0; i < stations.size(); i++)
          {
            HashMap station = (HashMap)stations.get(i);
            HashMap poi = new HashMap();
            // Each station map is reshaped into POI keys: stationname becomes name, linename
            // becomes address, and phone is left empty.
            poi.put("name", station.get("stationname"));
            poi.put("address", station.get("linename"));
            poi.put("phone", "");
            // flag is the string "1" here, while PoiResultListener stores the Integer 0 under the
            // same key.
            poi.put("flag", "1");
            // station coordinates are WGS84 and are converted to Baidu coordinates
            int latitudeE6 = (int)(Double.parseDouble((String)station.get("latitude")) * 1000000.0D);
            int longitudeE6 = (int)(Double.parseDouble((String)station.get("longtitude")) * 1000000.0D);
            // fromWgs84ToBaidu returns its result as a bundle, and bundleDecode turns that back
            // into a GeoPoint.
            GeoPoint point = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(latitudeE6, longitudeE6)));
            // x holds latitude and y holds longitude, both as strings. PoiItemizedOverlay parses
            // them through toString, so it accepts these as well as Integer values.
            poi.put("x", String.valueOf(point.getLatitudeE6()));
            poi.put("y", String.valueOf(point.getLongitudeE6()));
            this.parent.overlay.button.poiList.add(poi);
          }
          // The list goes out under "can" with "biaodian" set to 2, using the same request code 2
          // as the other POI listeners.
          Intent intent = new Intent(this.parent.overlay.button, MyPoiButton.class);
          intent.putExtra("can", this.parent.overlay.button.poiList);
          intent.putExtra("biaodian", 2);
          this.parent.overlay.button.backButton.setVisibility(View.VISIBLE);
          this.parent.overlay.button.startActivityForResult(intent, 2);
          // popupView is static on MapGridPoibutton, so hiding it here closes the bubble that
          // PoiItemizedOverlay.onTap opened.
          MapGridPoibutton.popupView.setVisibility(View.GONE);
          AppUtil.dismissProgress(this.parent.overlay.button);
          return;
        });
      }).start();
      // onClick returns at once while the worker thread carries on, which keeps the fallback
      // dialog below from running for this category.
      return;
    }
    // Reached only when no category matched, and the dialog then lists the freshly emptied
    // resultList.
    new AlertDialog.Builder(this.parent.overlay.button).setTitle("热点").setAdapter(new ArrayAdapter(this.parent.overlay.button, android.R.layout.select_dialog_item, this.parent.overlay.button.resultList), new NearbyDialogListener(this)).show();
  }

  /**
   * This field is package-private, unlike the arrays, so other classes in the package can reach
   * overlay and button through it.
   */
  final CategoryMenuListener parent;

  private final String[] categories;

  private final String[] entertainments;

  private final String[] foods;

  private final String[] lifes;

  private final String[] lodgings;

  private final String[] transports;
}
