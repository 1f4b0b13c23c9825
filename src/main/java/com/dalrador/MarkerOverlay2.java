/*
 * Map overlay that turns a list of maps into tappable markers. On a marker tap it moves
 * CaptainOnMap's popup view v to that point and fills it. The constructor copies each entry into
 * overlayItems, and the index-based overrides follow that order.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class MarkerOverlay2 extends com.amap.mapapi.map.a_2
{
  TextView label;
  final CaptainOnMap activity;
  /**
   * Filled once in the constructor; the indexes passed to a(int) and b(int) point into this list.
   */
  private List overlayItems = new ArrayList();
  private Context context;

  public MarkerOverlay2(CaptainOnMap activity, Drawable drawable, Context context, ArrayList list)
  {
    super(a(drawable));
    this.activity = activity;
    this.context = context;
    for (int i = 0; i < list.size(); ++i)
    {
      // Each entry must hold a GeoPoint under "point" and non-null "company" and "username"
      // values. A missing one throws NullPointerException at toString.
      HashMap itemMap = (HashMap)list.get(i);
      GeoPoint point = (GeoPoint)itemMap.get("point");
      this.overlayItems.add(new OverlayItem(point, itemMap.get("company").toString(), itemMap.get("username").toString()));
    }
    b();
  }

  @Override
  public final int a()
  {
    return this.overlayItems.size();
  }

  @Override
  protected final OverlayItem a(int index)
  {
    return (OverlayItem)this.overlayItems.get(index);
  }

  @Override
  public final boolean a(GeoPoint point, MapView mapView)
  {
    // A tap on the map first hides the popup, then lets the base class decide the return value.
    this.activity.v.setVisibility(View.GONE);
    return super.a(point, mapView);
  }

  @Override
  protected final boolean b(int index)
  {
    a((OverlayItem)this.overlayItems.get(index));
    // The tapped item's point is stored on the activity and used as the popup's anchor. The label
    // and the toast both show the item's c() text.
    this.activity.geoPoint = ((OverlayItem)this.overlayItems.get(index)).d();
    this.label = ((TextView)this.activity.v.findViewById(R.id.poptext));
    this.activity.mapView.updateViewLayout(this.activity.v, new MapView.LayoutParams(this.activity.geoPoint, 81));
    this.activity.v.setVisibility(View.VISIBLE);
    this.label.setText(((OverlayItem)this.overlayItems.get(index)).c());
    AppUtil.showToast(this.activity, ((OverlayItem)this.overlayItems.get(index)).c());
    return true;
  }
}
