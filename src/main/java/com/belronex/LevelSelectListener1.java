package com.belronex;

import android.view.View;

/**
 * Attached to level button 2. It redraws all four level buttons and sets level "1".
 */
final class LevelSelectListener1 implements View.OnClickListener {
	final Publish owner;

	LevelSelectListener1(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		
		owner.levelButton1.setBackgroundResource(R.drawable.level_sline);
		owner.levelButton2.setBackgroundResource(R.drawable.level_fffline);
		owner.levelButton3.setBackgroundResource(R.drawable.level_theeline);
		owner.levelButton4.setBackgroundResource(R.drawable.level_fourline2);
		owner.level="1";
	}
}
