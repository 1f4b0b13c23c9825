/*
 * Map overlay that draws one marker per POI map and opens the shared popup bubble when a marker is
 * tapped. The constructor reads name, address, x and y from each map into OverlayItems, then calls
 * populate so that the base class pulls them through size and createItem. A marker tap centres the
 * map, moves popupView to the point and shows the snippet. It also wires the popup icons to
 * CategoryMenuListener and SearchButtonListener, which reach MapGridPoibutton through this
 * overlay.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class PoiItemizedOverlay extends ItemizedOverlay
{
  private List items = new ArrayList();
  private Context context;

  public PoiItemizedOverlay(MapGridPoibutton button, Drawable marker, Context context, ArrayList pois)
  {
    // boundCenterBottom anchors the marker image at its bottom centre, so the pin tip sits on the
    // point.
    super(boundCenterBottom(marker));
    this.button = button;
    this.context = context;
    for (int i = 0; ; i++)
    {
      if (i >= pois.size())
      {
        populate();
        return;
      }
      HashMap poi = (HashMap)pois.get(i);
      // Values are parsed from their string form, so x and y may hold Integer or String
      // microdegrees; "39915000" gives 39915000.0 before the int cast.
      double latitudeE6 = Double.parseDouble(poi.get("x").toString());
      double longitudeE6 = Double.parseDouble(poi.get("y").toString());
      // The address becomes the item title and the name becomes its snippet, which onTap shows.
      this.items.add(new OverlayItem(new GeoPoint((int)latitudeE6, (int)longitudeE6), poi.get("address").toString(), poi.get("name").toString()));
    }
  }

  protected final OverlayItem createItem(int index)
  {
    return (OverlayItem)this.items.get(index);
  }

  protected final boolean onTap(int index)
  {
    setFocus((OverlayItem)this.items.get(index));
    this.button.centerPoint = ((OverlayItem)this.items.get(index)).getPoint();
    this.button.locationText = ((TextView)MapGridPoibutton.popupView.findViewById(R.id.poptext));
    ImageView categoryIcon = (ImageView)MapGridPoibutton.popupView.findViewById(R.id.popStart);
    ImageView searchIcon = (ImageView)MapGridPoibutton.popupView.findViewById(R.id.popEnd);
    // -2 is wrap_content and 81 is Gravity.BOTTOM | CENTER_HORIZONTAL, so the bubble sits just
    // above the point.
    this.button.mapView.updateViewLayout(MapGridPoibutton.popupView, new MapView.LayoutParams(-2, -2, this.button.centerPoint, 81));
    MapGridPoibutton.popupView.setVisibility(View.VISIBLE);
    this.button.mapController.setCenter(((OverlayItem)this.items.get(index)).getPoint());
    categoryIcon.setOnClickListener(new CategoryMenuListener(this));
    searchIcon.setOnClickListener(new SearchButtonListener(this));
    this.button.locationText.setText(((OverlayItem)this.items.get(index)).getSnippet());
    Toast.makeText(this.context, ((OverlayItem)this.items.get(index)).getSnippet(), Toast.LENGTH_SHORT).show();
    return true;
  }

  public final boolean onTap(GeoPoint point, MapView mapView)
  {
    MapGridPoibutton.popupView.setVisibility(View.GONE);
    return super.onTap(point, mapView);
  }

  public final int size()
  {
    return this.items.size();
  }

  final MapGridPoibutton button;
}
