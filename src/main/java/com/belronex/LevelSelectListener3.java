package com.belronex;

import android.view.View;

/**
 * Attached to level button 4. It redraws all four level buttons and sets level "3".
 */
final class LevelSelectListener3 implements View.OnClickListener {
	final Publish owner;

	LevelSelectListener3(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.levelButton1.setBackgroundResource(R.drawable.level_sline);
		owner.levelButton2.setBackgroundResource(R.drawable.level_fline);
		owner.levelButton3.setBackgroundResource(R.drawable.level_theeline);
		owner.levelButton4.setBackgroundResource(R.drawable.level_ffourline);
		owner.level="3";
	}
}
