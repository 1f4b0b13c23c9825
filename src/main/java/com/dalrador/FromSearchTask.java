/*
 * Runs on a worker thread started by RouteClickListener. It looks up the trimmed from text with
 * the default area code and stores the result in host.routeSearcher. It then tells routeHandler 7
 * when a result is present, or 3 on any exception.
 */
package com.dalrador;

import android.os.Message;

final class FromSearchTask
  implements Runnable
{
  final RouteClickListener owner;

  FromSearchTask(RouteClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    com.amap.mapapi.c.b_2 search = new com.amap.mapapi.c.b_2(this.owner.owner.panel.host, new com.amap.mapapi.c.c_2(this.owner.owner.panel.host.fromEdit.getText().toString().trim(), "", AppUtil.defaultAreaCode));
    try
    {
      search.b();
      this.owner.owner.panel.host.routeSearcher = search.a();
      // A null result sends no message at all.
      if (this.owner.owner.panel.host.routeSearcher != null)
        this.owner.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.owner.panel.host.routeHandler, 7));
      return;
    }
    catch (Exception e)
    {
      this.owner.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.owner.panel.host.routeHandler, 3));
    }
  }
}
