package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

/**
 * Map markers built from poiList-style maps. Each item's title is the address and its snippet is
 * the name.
 */
final class PoiItemizedOverlay extends ItemizedOverlay
{
  private List items = new ArrayList();
  private Context context;

  public PoiItemizedOverlay(MapGridPoibutton paramMapGridPoibutton, Drawable paramDrawable, Context paramContext, ArrayList paramArrayList)
  {
    // Anchors the marker image at its bottom centre, so its tip sits on the point.
    super(boundCenterBottom(paramDrawable));
    this.button = paramMapGridPoibutton;
    this.context = paramContext;
    for (int i = 0; ; i++)
    {
      if (i >= paramArrayList.size())
      {
        // populate() must run only after every item is in items, since the base class reads size()
        // and createItem() at that point.
        populate();
        return;
      }
      HashMap localHashMap = (HashMap)paramArrayList.get(i);
      // x and y are parsed through toString, so both Integer values and numeric Strings work.
      // Either way they are latitude and longitude in E6, e.g. "39915000" → 39915000. A missing x,
      // y, address or name key throws.
      double d1 = Double.parseDouble(localHashMap.get("x").toString());
      double d2 = Double.parseDouble(localHashMap.get("y").toString());
      this.items.add(new OverlayItem(new GeoPoint((int)d1, (int)d2), localHashMap.get("address").toString(), localHashMap.get("name").toString()));
    }
  }

  protected final OverlayItem createItem(int paramInt)
  {
    return (OverlayItem)this.items.get(paramInt);
  }

  protected final boolean onTap(int paramInt)
  {
    setFocus((OverlayItem)this.items.get(paramInt));
    this.button.centerPoint = ((OverlayItem)this.items.get(paramInt)).getPoint();
    // The popup views are looked up on every tap, and their listeners are replaced with new ones
    // bound to this overlay.
    this.button.locationText = ((TextView)MapGridPoibutton.popupView.findViewById(2131099993));
    ImageView localImageView1 = (ImageView)MapGridPoibutton.popupView.findViewById(2131099992);
    ImageView localImageView2 = (ImageView)MapGridPoibutton.popupView.findViewById(2131099994);
    // -2 is WRAP_CONTENT and 81 is Gravity.BOTTOM | CENTER_HORIZONTAL, so the popup sits just
    // above the tapped point.
    this.button.mapView.updateViewLayout(MapGridPoibutton.popupView, new MapView.LayoutParams(-2, -2, this.button.centerPoint, 81));
    MapGridPoibutton.popupView.setVisibility(0);
    this.button.mapController.setCenter(((OverlayItem)this.items.get(paramInt)).getPoint());
    localImageView1.setOnClickListener(new CategoryMenuListener(this));
    localImageView2.setOnClickListener(new SearchButtonListener(this));
    // The snippet holds the POI name.
    this.button.locationText.setText(((OverlayItem)this.items.get(paramInt)).getSnippet());
    Toast.makeText(this.context, ((OverlayItem)this.items.get(paramInt)).getSnippet(), 0).show();
    return true;
  }

  public final boolean onTap(GeoPoint paramGeoPoint, MapView paramMapView)
  {
    // 8 is View.GONE. The popup is hidden before the base class handles the tap, so a tap away
    // from any marker leaves it hidden.
    MapGridPoibutton.popupView.setVisibility(8);
    return super.onTap(paramGeoPoint, paramMapView);
  }

  public final int size()
  {
    return this.items.size();
  }

  final MapGridPoibutton button;
}
