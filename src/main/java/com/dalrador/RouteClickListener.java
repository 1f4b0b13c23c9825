/*
 * Handles the route button of the search dialog. If both texts are set, all four coordinates are
 * non-zero and neither loading bar is showing, it opens ViewtestActivity with the coordinates and
 * texts. If both texts are empty it shows help. Otherwise it starts FromSearchTask or ToSearchTask
 * for the field whose lookup is still pending.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class RouteClickListener
  implements View.OnClickListener
{
  final SearchDialogOpener owner;

  RouteClickListener(SearchDialogOpener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    String str1 = this.owner.panel.host.fromEdit.getText().toString();
    String str2 = this.owner.panel.host.toEdit.getText().toString();
    // All coordinates known and no lookup still running
    int i = this.owner.panel.host.fromLatitude != 0.0D ? 1 : 0;
    // Zero counts as an unknown coordinate. The & on ints evaluates every term, and i1 is 1 only
    // when every term is 1.
    int i1 = (this.owner.panel.host.fromLongitude != 0.0D ? 1 : 0) & i & (this.owner.panel.host.toLatitude != 0.0D ? 1 : 0) & (this.owner.panel.host.toLongitude != 0.0D ? 1 : 0)
        & (this.owner.panel.host.loadingBar.isShown() ? 0 : 1) & (this.owner.panel.host.secondaryLoadingBar.isShown() ? 0 : 1);
    if ((("".equals(str1) ? 0 : 1) & i1 & (!"".equals(str2) ? 1 : 0)) != 0)
    {
      Intent intent = new Intent(this.owner.panel.context, ViewtestActivity.class);
      intent.putExtra("from_J", this.owner.panel.host.fromLatitude);
      intent.putExtra("to_J", this.owner.panel.host.fromLongitude);
      intent.putExtra("from_W", this.owner.panel.host.toLatitude);
      intent.putExtra("to_W", this.owner.panel.host.toLongitude);
      intent.putExtra("info_f", str1);
      intent.putExtra("info_t", str2);
      this.owner.panel.context.startActivity(intent);
      return;
    }
    if (("".equals(str1)) && ("".equals(str2)))
    {
      AppUtil.showHelpDialog(this.owner.panel.host);
      return;
    }
    AppUtil.showProgress(this.owner.panel.host);
    // The from side is tried first: a non-empty from text with its bar showing starts
    // FromSearchTask even when the to side is also pending.
    if (("".equals(str1)) || (!this.owner.panel.host.loadingBar.isShown()))
    {
      if (("".equals(str2)) || (!this.owner.panel.host.secondaryLoadingBar.isShown()))
      {
        // Nothing is pending, so the progress just shown is closed again.
        AppUtil.dismissProgress(this.owner.panel.host);
        return;
      }
      new Thread(new ToSearchTask(this)).start();
      return;
    }
    new Thread(new FromSearchTask(this)).start();
  }
}
