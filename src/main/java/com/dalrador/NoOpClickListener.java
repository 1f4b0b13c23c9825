/*
 * Dialog button listener that does nothing; showHelpDialog uses it.
 */
package com.dalrador;

import android.content.DialogInterface;

//空白帮助提示
final class NoOpClickListener implements DialogInterface.OnClickListener{
	@Override
	public final void onClick(DialogInterface dialogInterface,
			int i){
      }
}
