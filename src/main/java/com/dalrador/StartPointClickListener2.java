/*
 * Applies the start point picked in the "您的起点数据" dialog to MapGridPoibutton. The tapped row
 * selects the name, latitude and longitude from the parallel lists; it fills fromInput and hides
 * fromProgress. When a destination is still pending, it goes straight on to search for it.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import com.baidu.mapapi.MKSearch;

import java.util.ArrayList;

final class StartPointClickListener2
  implements DialogInterface.OnClickListener
{
  StartPointClickListener2(StartPoiSearchListener parent, ArrayList lats, ArrayList lngs, ArrayList names)
  {
    this.parent = parent;
    this.lats = lats;
    this.lngs = lngs;
    this.names = names;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.parent.button.locationPending = false;
    this.parent.button.currentLatitude = (Double)this.lats.get(which);
    this.parent.button.currentLongitude = (Double)this.lngs.get(which);
    this.parent.button.fromInput.setText((CharSequence)this.names.get(which));
    if (this.parent.button.cityFilter)
      this.parent.button.cityFilter = false;
    this.parent.button.fromProgress.setVisibility(View.INVISIBLE);
    String destination = this.parent.button.toInput.getText().toString();
    // EndPointClickListener2 hides toProgress once an end point is picked. So the end search runs
    // only for a typed destination that has not yet been resolved, and its result opens the
    // end-point dialog.
    if ((!"".equals(destination)) && (this.parent.button.toProgress.isShown()))
    {
      AppUtil.showProgress(this.parent.button);
      MKSearch search = new MKSearch();
      EndPoiSearchListener endListener = new EndPoiSearchListener(this.parent.button);
      search.init(this.parent.button.mapManager, endListener);
      search.poiSearchInCity(this.parent.button.cityName, this.parent.button.toInput.getText().toString());
    }
  }

  final StartPoiSearchListener parent;
  private final ArrayList lats;
  private final ArrayList lngs;
  private final ArrayList names;
}
