/*
 * Worker-thread counterpart of FromSearchTask for the to field. It looks up the trimmed to text
 * with the default area code, stores the result in host.routeSearcher and sends 8 to routeHandler,
 * or 3 on any exception.
 */
package com.dalrador;

import android.os.Message;

final class ToSearchTask
  implements Runnable
{
  final RouteClickListener owner;

  ToSearchTask(RouteClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    com.amap.mapapi.c.b_2 search = new com.amap.mapapi.c.b_2(this.owner.owner.panel.host, new com.amap.mapapi.c.c_2(this.owner.owner.panel.host.toEdit.getText().toString().trim(), "", AppUtil.defaultAreaCode));
    try
    {
      search.b();
      this.owner.owner.panel.host.routeSearcher = search.a();
      // Unlike the from task, 8 is sent even when the stored result is null.
      this.owner.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.owner.panel.host.routeHandler, 8));
      return;
    }
    catch (Exception e)
    {
      this.owner.owner.panel.host.routeHandler.sendMessage(Message.obtain(this.owner.owner.panel.host.routeHandler, 3));
    }
  }
}
