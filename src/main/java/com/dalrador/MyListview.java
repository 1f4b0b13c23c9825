/*
 * ListView whose height is measured against a very large AT_MOST limit, so it takes the height of
 * all its rows.
 */
package com.dalrador;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListview extends ListView {

	public MyListview(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
	 
	public MyListview(Context context) {
	    super(context);
	}
	 
	public MyListview(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	// 让列表在外层滚动视图中完整展开
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
			// 536870911 equals Integer.MAX_VALUE >> 2, which fits in a MeasureSpec's size bits.
			int expandSpec1 = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec1);
    		return;
	}
}
