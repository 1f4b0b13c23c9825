/*
 * Applies the end point picked in the "您的终点数据" dialog to MapGridPoibutton. The row index selects
 * from the three parallel lists: the name fills toInput, the coordinates go into centerLatitude
 * and centerLongitude, and toProgress is hidden.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import java.util.ArrayList;

final class EndPointClickListener2
  implements DialogInterface.OnClickListener
{
  EndPointClickListener2(EndPoiSearchListener parent, ArrayList lats, ArrayList lngs, ArrayList names)
  {
    this.parent = parent;
    this.lats = lats;
    this.lngs = lngs;
    this.names = names;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.parent.button.routeEnabled = false;
    this.parent.button.centerLatitude = (Double)this.lats.get(which);
    this.parent.button.centerLongitude = (Double)this.lngs.get(which);
    this.parent.button.toInput.setText((CharSequence)this.names.get(which));
    // Clearing the flag only when it is set leaves nearbyEnabled false in either case.
    if (this.parent.button.nearbyEnabled)
      this.parent.button.nearbyEnabled = false;
    this.parent.button.toProgress.setVisibility(View.INVISIBLE);
  }

  final EndPoiSearchListener parent;
  private final ArrayList lats;
  private final ArrayList lngs;
  private final ArrayList names;
}
