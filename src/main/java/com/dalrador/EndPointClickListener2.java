package com.dalrador;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Handles a pick from the destination dialog. lats, lngs and names are parallel lists indexed by
 * the clicked row.
 */
final class EndPointClickListener2
  implements DialogInterface.OnClickListener
{
  EndPointClickListener2(EndPoiSearchListener paramEndPoiSearchListener, ArrayList paramArrayList1, ArrayList paramArrayList2, ArrayList paramArrayList3)
  {
    this.parent = paramEndPoiSearchListener;
    this.lats = paramArrayList1;
    this.lngs = paramArrayList2;
    this.names = paramArrayList3;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.parent.button.routeEnabled = false;
    this.parent.button.centerLatitude = (Double)this.lats.get(paramInt);
    this.parent.button.centerLongitude = (Double)this.lngs.get(paramInt);
    this.parent.button.toInput.setText((CharSequence)this.names.get(paramInt));
    if (this.parent.button.nearbyEnabled)
      this.parent.button.nearbyEnabled = false;
    // 4 is View.INVISIBLE. StartPointClickListener2 checks toProgress.isShown() to decide whether
    // a destination search is still needed, so hiding it here stops that search.
    this.parent.button.toProgress.setVisibility(4);
  }

  final EndPoiSearchListener parent;
  private final ArrayList lats;
  private final ArrayList lngs;
  private final ArrayList names;
}
