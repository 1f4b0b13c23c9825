package com.belronex;

import android.view.View;

/**
 * Type button 2 redraws all four type buttons with its own image set and sets type "2".
 */
final class TypeSelectListener2 implements View.OnClickListener {
	final Publish owner;

	TypeSelectListener2(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.typeButton1.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.type_island));
		owner.typeButton2.setBackgroundResource(R.drawable.type_interf3);
		owner.typeButton3.setBackgroundResource(R.drawable.type_cassf4);
		owner.typeButton4.setBackgroundResource(R.drawable.type_caspt6);
		owner.type="2";
	}
}
