/*
 * Handles the confirm button of the overlay call dialog. It takes the tapped item's snippet, which
 * DriverOverlay fills with the driver's phone, keeps it in driverMap.title and starts a direct
 * call to "tel:" plus that number.
 */
package com.belronex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.OverlayItem;

final class CallDialogListener implements DialogInterface.OnClickListener {
    private final int index;
    final DriverOverlay overlay;

    CallDialogListener(DriverOverlay a, int i) {
        this.overlay = a;
        this.index = i;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        overlay.driverMap.title = ((OverlayItem) overlay.overlayItems.get(index)).getSnippet();// 获取电话号码
        Intent callIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:"
                + overlay.driverMap.title));
        overlay.driverMap.startActivity(callIntent);
    }
}
