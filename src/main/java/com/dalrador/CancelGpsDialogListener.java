package com.dalrador;

import android.content.DialogInterface;

/**
 * Cancel choice of the GPS dialog. It only unchecks followToggle; routeMode and the other flags
 * are left as they are.
 */
final class CancelGpsDialogListener
        implements DialogInterface.OnClickListener
{
    final LocationToggleListener toggle;

    CancelGpsDialogListener(LocationToggleListener locationToggleListener)
    {
        this.toggle = locationToggleListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.toggle.activity.followToggle.setChecked(false);
    }
}
