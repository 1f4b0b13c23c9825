package com.belronex;

import android.view.View;

/**
 * Attached to level button 3. It redraws all four level buttons and sets level "2".
 */
final class LevelSelectListener2 implements View.OnClickListener {
	final Publish owner;

	LevelSelectListener2(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.levelButton1.setBackgroundResource(R.drawable.level_sline);
		owner.levelButton2.setBackgroundResource(R.drawable.level_fline);
		owner.levelButton3.setBackgroundResource(R.drawable.level_ffltheeline);
		owner.levelButton4.setBackgroundResource(R.drawable.level_fourline2);
		owner.level="2";
	}
}
