/*
 * Handles a pick in the hot-keyword dialog. When locationOverlay.f() is non-null, it shows
 * progress, hides the bubble and leaves only locationOverlay on the map. It then searches the
 * picked keyword through Main_demo_GaoDe.searchByName; otherwise it shows a toast.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

final class HotspotClickListener2 implements DialogInterface.OnClickListener
{
  final CategoryItemClickListener owner;

  HotspotClickListener2(CategoryItemClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    if (this.owner.host.panel.host.locationOverlay.f() != null)
    {
      AppUtil.showProgress(this.owner.host.panel.host);
      this.owner.host.panel.host.infoBubbleView.setVisibility(View.GONE);
      this.owner.host.panel.host.mapView.i().clear();
      this.owner.host.panel.host.mapView.i().add(this.owner.host.panel.host.locationOverlay);
      // which indexes poiHistory, the same list that fed this dialog's adapter.
      Main_demo_GaoDe.searchByName(this.owner.host.panel.host, (String)this.owner.host.panel.host.poiHistory.get(which));
      return;
    }
    AppUtil.showToast(this.owner.host.panel.host, "无法确定您的位置");
  }
}
