package com.belronex;

import android.view.View;

/**
 * Type button 4 redraws all four type buttons with its own image set and sets type "5".
 */
final class TypeSelectListener4 implements View.OnClickListener {
	final Publish owner;

	TypeSelectListener4(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.typeButton1.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.type_island));
		owner.typeButton2.setBackgroundResource(R.drawable.type_islandf2);
		owner.typeButton3.setBackgroundResource(R.drawable.type_cassf4);
		owner.typeButton4.setBackgroundResource(R.drawable.type_cassps7);
		owner.type="5";
	}
}
