package com.dalrador;

import android.widget.CompoundButton;

final class CheckFalseListener  implements android.widget.CompoundButton.OnCheckedChangeListener {
	final MyPoiButton button;
	
    CheckFalseListener(MyPoiButton mypb) {
        button = mypb;
    }
    
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Clears load whatever the new checked state is; item taps then return the pick.
        button.load = false;
    }
}
