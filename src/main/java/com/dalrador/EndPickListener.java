/*
 * Forwards a click to GirdViewStart.pickLocation with mode 1, where StartPickListener passes 0.
 */
package com.dalrador;

import android.view.View;

final class EndPickListener implements View.OnClickListener
{
	final MenuItemClickListener host;
	
	EndPickListener(final MenuItemClickListener host)
	{
		this.host = host;
	}
	
	@Override
	public final void onClick(final View v)
	{
		GirdViewStart.pickLocation(host.activity, 1);
	}
}
