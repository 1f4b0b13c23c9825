package com.dalrador;

import android.widget.CompoundButton;

final class CheckFalseListener  implements android.widget.CompoundButton.OnCheckedChangeListener {
	final MyPoiButton button;
	
    CheckFalseListener(MyPoiButton mypb) {
        button = mypb;
    }
    
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // While this button is checked, item taps return the pick.
        button.load = !flag;
    }
}
