/*
 * Starts a background lookup each time the from field of the route dialog changes.
 * searchOnFromChange gates it: SearchDialogOpener and SwapEndpointsClickListener2 clear it so one
 * change is ignored. A visible loadingBar marks a pending from lookup, which RouteClickListener
 * checks before opening a route.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class FromTextWatcher
  implements TextWatcher
{
  final SearchDialogOpener owner;

  FromTextWatcher(SearchDialogOpener owner)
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
      if (this.owner.panel.host.searchOnFromChange)
      {
        // The bar goes up before the emptiness check and comes down in the else branch, so an
        // empty field leaves no spinner showing.
        this.owner.panel.host.loadingBar.setVisibility(View.VISIBLE);
        this.owner.panel.host.fromEdit.dismissDropDown();
        if (this.owner.panel.host.fromEdit.getText().length() > 0)
        {
          // The search object is built on the UI thread from the trimmed text; only b() and a()
          // run on the worker.
          com.amap.mapapi.c.b_2 search = new com.amap.mapapi.c.b_2(this.owner.panel.host, new com.amap.mapapi.c.c_2(this.owner.panel.host.fromEdit.getText().toString().trim(), "", AppUtil.defaultAreaCode));
          new Thread(() -> {
            try
            {
              search.b();
              this.owner.panel.host.routeSearcher = search.a();
              if (this.owner.panel.host.routeSearcher != null)
                this.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.panel.host.routeHandler, 5));
            }
            catch (Exception searchException)
            {
              this.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.panel.host.routeHandler, 3));
            }
          }).start();
        }
        else
        {
          this.owner.panel.host.loadingBar.setVisibility(View.INVISIBLE);
        }
      }
      else
      {
        this.owner.panel.host.searchOnFromChange = true;
      }
    }
    catch (Exception e)
    {
    }
  }
}
