package com.dalrador;

import android.widget.CompoundButton;

final class CheckTrueListener  implements android.widget.CompoundButton.OnCheckedChangeListener {
    final MyPoiButton button;

    CheckTrueListener(MyPoiButton mypb) {
        button = mypb;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Sets load whatever the new checked state is; item taps then open Xlxq.
        button.load = true;
    }
}
