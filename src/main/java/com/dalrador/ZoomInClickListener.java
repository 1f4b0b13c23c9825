/*
 * Calls the host's showFavoriteDialog with 0 when main_dialog_openbutton is clicked.
 */
package com.dalrador;

import android.view.View;

final class ZoomInClickListener
  implements View.OnClickListener
{
  final SearchDialogOpener owner;

  ZoomInClickListener(SearchDialogOpener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.panel.host.showFavoriteDialog(0);
  }
}
