package com.dalrador;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A title strip over a ViewFlow: the shown item's title in the middle, its neighbours' titles
 * held inside the edges, all sliding with the flow's scroll, over a footer line with a triangle
 * under the middle title.
 */
public class TitleFlowIndicator extends TextView {
	ViewFlow viewFlow;
	private TitleProvider titleProvider;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float titlePadding;
	private final float clipPadding;
	private final float footerLineHeight;
	private final float footerTriangleHeight;

	public TitleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleFlowIndicator);
		titlePadding = a.getDimension(R.styleable.TitleFlowIndicator_titlePadding, 10 * density);
		clipPadding = a.getDimension(R.styleable.TitleFlowIndicator_clipPadding, 0);
		footerLineHeight = a.getDimension(R.styleable.TitleFlowIndicator_footerLineHeight, 4 * density);
		footerTriangleHeight = a.getDimension(R.styleable.TitleFlowIndicator_footerTriangleHeight, 10 * density);
		footerPaint.setColor(a.getColor(R.styleable.TitleFlowIndicator_footerColor, 0xFFFFC445));
		textPaint.setColor(a.getColor(R.styleable.TitleFlowIndicator_textColor, 0xFFAAAAAA));
		textPaint.setTextSize(a.getDimension(R.styleable.TitleFlowIndicator_textSize, 15 * density));
		selectedPaint.setColor(a.getColor(R.styleable.TitleFlowIndicator_selectedColor, 0xFFFFFFFF));
		selectedPaint.setTextSize(a.getDimension(R.styleable.TitleFlowIndicator_selectedSize, textPaint.getTextSize()));
		selectedPaint.setFakeBoldText(a.getBoolean(R.styleable.TitleFlowIndicator_selectedBold, false));
		String typeface = a.getString(R.styleable.TitleFlowIndicator_customTypeface);
		if (typeface != null) {
			Typeface face = Typeface.createFromAsset(context.getAssets(), typeface);
			textPaint.setTypeface(face);
			selectedPaint.setTypeface(face);
		}
		a.recycle();
	}

	public void setTitleProvider(TitleProvider provider) {
		titleProvider = provider;
		invalidate();
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float text = selectedPaint.descent() - Math.min(selectedPaint.ascent(), textPaint.ascent());
		int height = (int) (getPaddingTop() + text + titlePadding + footerTriangleHeight + footerLineHeight + getPaddingBottom());
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		float footerTop = getHeight() - footerLineHeight;
		canvas.drawRect(0, footerTop, width, getHeight(), footerPaint);
		Path triangle = new Path();
		triangle.moveTo(width / 2f, footerTop - footerTriangleHeight);
		triangle.lineTo(width / 2f + footerTriangleHeight, footerTop);
		triangle.lineTo(width / 2f - footerTriangleHeight, footerTop);
		triangle.close();
		canvas.drawPath(triangle, footerPaint);
		if (viewFlow == null || titleProvider == null || viewFlow.getWidth() == 0) {
			return;
		}
		// How far the flow has been dragged from the shown item, in items.
		float shown = viewFlow.currentIndex + (viewFlow.getScrollX() - viewFlow.currentChildIndex * viewFlow.getWidth()) / (float) viewFlow.getWidth();
		int selected = Math.round(shown);
		float baseline = footerTop - footerTriangleHeight - titlePadding;
		for (int position = Math.max(0, selected - 1); position <= selected + 1 && position < viewFlow.adapter.getCount(); position++) {
			Paint paint = position == selected ? selectedPaint : textPaint;
			String title = titleProvider.getTitle(position);
			float titleWidth = paint.measureText(title);
			float left = width / 2f + (position - shown) * width / 2f - titleWidth / 2;
			left = Math.max(clipPadding, Math.min(left, width - clipPadding - titleWidth));
			canvas.drawText(title, left, baseline, paint);
		}
	}
}
