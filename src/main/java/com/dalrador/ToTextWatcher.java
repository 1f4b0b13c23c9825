/*
 * Mirror of FromTextWatcher for the to field. Each change shows secondaryLoadingBar and starts a
 * background lookup of the trimmed to text, unless searchOnToChange was cleared.
 * RouteClickListener reads that bar's visibility as a pending to lookup.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ToTextWatcher
  implements TextWatcher
{
  final SearchDialogOpener owner;

  ToTextWatcher(SearchDialogOpener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    try
    {
      // A cleared flag skips one change and is then set again
      if (this.owner.panel.host.searchOnToChange)
      {
        // The bar goes up before the emptiness check; an empty field hides it again at once.
        this.owner.panel.host.secondaryLoadingBar.setVisibility(View.VISIBLE);
        this.owner.panel.host.toEdit.dismissDropDown();
        if (this.owner.panel.host.toEdit.getText().length() > 0)
        {
          // Built on the UI thread; the worker only runs b() and a() and then reports.
          com.amap.mapapi.c.b_2 search = new com.amap.mapapi.c.b_2(this.owner.panel.host, new com.amap.mapapi.c.c_2(this.owner.panel.host.toEdit.getText().toString().trim(), "", AppUtil.defaultAreaCode));
          new Thread(() -> {
            try
            {
              search.b();
              this.owner.panel.host.routeSearcher = search.a();
              // Message 6 is sent even when a() returns null; any exception sends 3 instead.
              this.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.panel.host.routeHandler, 6));
            }
            catch (Exception searchException)
            {
              this.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.panel.host.routeHandler, 3));
            }
          }).start();
        }
        else
        {
          this.owner.panel.host.secondaryLoadingBar.setVisibility(View.INVISIBLE);
        }
      }
      else
      {
        this.owner.panel.host.searchOnToChange = true;
      }
    }
    catch (Exception e)
    {
    }
  }
}
