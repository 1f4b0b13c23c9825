/*
 * Forwards a click to GirdViewStart.pickLocation with mode 0, where EndPickListener passes 1.
 */
package com.dalrador;

import android.view.View;

final class StartPickListener implements View.OnClickListener
{
	final MenuItemClickListener host;
	
	StartPickListener(final MenuItemClickListener host)
	{
		this.host = host;
	}
	
	@Override
	public final void onClick(final View v)
	{
		GirdViewStart.pickLocation(host.activity, 0);
	}
}
