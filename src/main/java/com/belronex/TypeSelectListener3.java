package com.belronex;

import android.view.View;

/**
 * Type button 3 redraws all four type buttons with its own image set and sets type "4", the same
 * code as button 1.
 */
final class TypeSelectListener3 implements View.OnClickListener {
	final Publish owner;

	TypeSelectListener3(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.typeButton1.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.type_island));
		owner.typeButton2.setBackgroundResource(R.drawable.type_islandf2);
		owner.typeButton3.setBackgroundResource(R.drawable.type_casst5);
		owner.typeButton4.setBackgroundResource(R.drawable.type_caspt6);
		owner.type="4";
	}
}
