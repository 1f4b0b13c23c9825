/*
 * Dismisses the GisLine progress indicator on any key in RouteMessageHandler's dialog, and returns
 * false so the dialog still handles the key itself.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements android.content.DialogInterface.OnKeyListener
{
	final RouteMessageHandler parent;

	BackKeyListener(final RouteMessageHandler parent)
	{
		this.parent = parent;
	}

	@Override
	public final boolean onKey(final DialogInterface arg0, final int arg1, final KeyEvent arg2)
	{
		AppUtil.dismissProgress(parent.activity);
		return false;
	}
}
