/*
 * Swaps the route dialog's from and to ends, moving texts and coordinates together so each
 * coordinate pair stays with its field.
 */
package com.dalrador;

import android.view.View;

final class SwapEndpointsClickListener2
  implements View.OnClickListener
{
  final SearchDialogOpener owner;

  SwapEndpointsClickListener2(SearchDialogOpener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    // Both flags are cleared first, so the watchers skip the two setText calls below instead of
    // starting lookups.
    this.owner.panel.host.searchOnFromChange = false;
    this.owner.panel.host.searchOnToChange = false;
    String str = this.owner.panel.host.toEdit.getText().toString();
    this.owner.panel.host.toEdit.setText(this.owner.panel.host.fromEdit.getText());
    this.owner.panel.host.fromEdit.setText(str);
    double d1 = this.owner.panel.host.toLatitude;
    double d2 = this.owner.panel.host.toLongitude;
    this.owner.panel.host.toLatitude = this.owner.panel.host.fromLatitude;
    this.owner.panel.host.toLongitude = this.owner.panel.host.fromLongitude;
    this.owner.panel.host.fromLatitude = d1;
    this.owner.panel.host.fromLongitude = d2;
  }
}
