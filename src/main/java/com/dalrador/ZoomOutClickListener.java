/*
 * Calls the host's showFavoriteDialog with 1 when main_dialog_openbutton2 is clicked.
 */
package com.dalrador;

import android.view.View;

final class ZoomOutClickListener
  implements View.OnClickListener
{
  final SearchDialogOpener owner;

  ZoomOutClickListener(SearchDialogOpener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.panel.host.showFavoriteDialog(1);
  }
}
