/*
 * Click listener that forwards every click to UCTools.access$1100 with the UCTools instance it was
 * built with.
 */
package com.dalrador;

import android.view.View;

final class UCToolsClickListener implements View.OnClickListener
{

	UCToolsClickListener(UCTools uctools)
	{
		tools = uctools;
	}

	public final void onClick(View view)
	{
		UCTools.access$1100(tools);
	}

	final UCTools tools;
}
