package com.dalrador;

import android.widget.CompoundButton;

final class CheckTrueListener  implements android.widget.CompoundButton.OnCheckedChangeListener {
    final MyPoiButton button;

    CheckTrueListener(MyPoiButton mypb) {
        button = mypb;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // While this button is checked, item taps open Xlxq.
        button.load = flag;
    }
}
