/*
 * Click handler for the passenger detail list; picking an entry runs no code of its own.
 */
package com.belronex;

import android.content.DialogInterface;

final class DetailDialogListener implements DialogInterface.OnClickListener {
    final PassengerDetailThread thread;

    DetailDialogListener(PassengerDetailThread a) {
        this.thread = a;
    }

    public void onClick(DialogInterface dialog, int arg1) {
    }
}
