package com.belronex;

import android.view.View;

/**
 * Attached to level button 1. It redraws all four level buttons and sets level "4".
 */
final class LevelSelectListener4 implements View.OnClickListener {
	final Publish owner;

	LevelSelectListener4(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.levelButton1.setBackgroundResource(R.drawable.level_sline2);
		owner.levelButton2.setBackgroundResource(R.drawable.level_fline);
		owner.levelButton3.setBackgroundResource(R.drawable.level_theeline);
		owner.levelButton4.setBackgroundResource(R.drawable.level_fourline2);
		owner.level="4";
	}
}
