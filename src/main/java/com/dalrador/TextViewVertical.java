/*
 * Custom view that lays text out in vertical columns, with characters running top to bottom and
 * columns filled from right to left. onMeasure takes the height from the parent, and layoutText
 * uses that height to count the columns the text needs. layoutText then sets the view's width to
 * that count times the column width. onDraw walks the text with the same wrapping rules, so the
 * drawing matches the measured width. setText lays the text out again only once a height is known.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class TextViewVertical extends View {
	private int columnX = 0;//竖排X坐标值
	private int rowY = 0;//横排Y坐标值
	
	private int totalWidth = 0;// 画布总宽度
	private int totalHeight = 0;// 画布总高度
	
	private int lineHeight = 0;// 展示的文字行高
	/**
	 * The two-argument constructor overrides this when the textSize attribute is a plain number
	 * such as "30"; a value with a unit such as "30sp", or a missing attribute, fails to parse and
	 * 22 stays.
	 */
	private float textSizeValue = 22;//文字默认展示大小
	private int lineCount = 0;// 文字排列的列数
	private int columnWidth = 0;//一行文本列的宽度
	
	private int textLength = 0;// 保存当前文字的长度
	private int lastWidth = 0;// 上次测量的宽度
	
	private String text = "";// 保存当前展示的内容
	private Handler redrawHandler = null;
	
	/**
	 * Initialised after the View constructor has applied the XML background; a background that is
	 * not a BitmapDrawable makes this cast fail during construction, and no background leaves it
	 * null.
	 */
	BitmapDrawable backgroundDrawable = (BitmapDrawable)getBackground();
	
	private Matrix transform = null;// 用于背景图的绘制
	private Paint paint = null;// 文本画笔
	
	public TextViewVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
		transform = new Matrix();
		paint = new Paint();
		//控制文字水平居中所设置的align属性
		paint.setTextAlign(Paint.Align.CENTER);
		//抗锯齿效果
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		try {
			textSizeValue = Float.parseFloat(attrs.getAttributeValue(null, "textSize"));
		} catch (Exception e) {
			
		}
	}

	public TextViewVertical(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		transform = new Matrix();
		paint = new Paint();
		//控制文字水平居中所设置的align属性
		paint.setTextAlign(Paint.Align.CENTER);
		//抗锯齿效果
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
	}

	private void layoutText() {
		paint.setTextSize(textSizeValue);
		if (columnWidth == 0) {
			float[] widths = new float[1];
			paint.getTextWidths("正", widths);//测量字符宽度
			// Measured once from a single wide character, with a 10% margin plus 2 pixels: a width
			// of 22 gives ceil(24.2 + 2) = 27.
			columnWidth = (int) Math.ceil((widths[0]*1.1) + 2);
		}
		
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Worked example: a descent minus top of 25.3 gives ceil 26, times 0.9 is 23.4, truncated
		// to 23.
		lineHeight = (int) (Math.ceil(fm.descent - fm.top) * 0.9);
		
		int currentHeight = 0;
		lineCount = 0;
		
		// When a character overflows the height, the next column is counted and i-- reprocesses
		// the character at its top.
		for (int i = 0; i < textLength; i++) {
			if (text.charAt(i) == '\n') {
				lineCount++;
				currentHeight = 0;
			}else {
				currentHeight += lineHeight;
				// The second test keeps at least one character per column, so a height smaller
				// than one line cannot loop forever.
				if (currentHeight > totalHeight && currentHeight > lineHeight) {
					lineCount++;
					currentHeight = 0;
					i--;
				}else {
					if (i == textLength - 1) {
						lineCount++;
					}
				}
			}
		}
		// With height 100, line height 23 and text "abcde", a to d reach 92. Then e reaches 115
		// and starts column 1, is counted again at 23 and, as the last character, adds column 2.
		// This line makes the total 3.
		lineCount += 1;
		totalWidth = columnWidth * lineCount;
		measure(MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY));
		// Keeps the left, top and bottom edges and moves only the right edge to fit the counted
		// width.
		layout(getLeft(), getTop(), getLeft() + totalWidth, getBottom());
	}
	
	/**
	 * 文字改为红色
	 */
	public final void useRedText() {
		// The colour applies from the next draw; this method does not request one.
		paint.setColor(Color.RED);
	}
	/**
	 * 设置数据
	 * 
	 * @param newText
	 *            需要显示的文字
	 */
	public final void setText(String newText) {
		text = newText;
		// A null text throws here; if no height has been measured yet, the layout waits for
		// onMeasure.
		textLength = text.length();
		
		if (totalHeight > 0) {
			layoutText();
		}
	}
	/**
	 * 绘制竖排文字
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (backgroundDrawable != null) {
			canvas.drawBitmap(backgroundDrawable.getBitmap(), 
					transform, paint); 
		}
		
		String tempStr = text;
		rowY = 0;
		// Drawing starts at the rightmost column, with the first baseline one line height below
		// the top.
		columnX = totalWidth - columnWidth;
		
		for (int i = 0; i < textLength; i++) {
			char ch = tempStr.charAt(i);
			if (ch == '\n') {
				columnX -= columnWidth;
				rowY = 0;
			}else {
				rowY += lineHeight;
				// A character that overflows the height starts the next column, as layoutText counts it.
				if (rowY > totalHeight && rowY > lineHeight) {
					columnX -= columnWidth;
					rowY = 0;
					i--;
				}else {
					String textStr = String.valueOf(ch);
					canvas.drawText(textStr, columnX, rowY, paint);
				}
			}
		}
	}
	/**
	 * 计算容器的高和宽
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int val = MeasureSpec.getSize(heightMeasureSpec);

		// An UNSPECIFIED height falls back to 500 pixels.
		if (mode != MeasureSpec.AT_MOST && mode != MeasureSpec.EXACTLY) {
			val = 500;
		}
		totalHeight = val;
		
		// Layout runs here only on the first measure; later height changes keep the old width
		// unless setText lays the text out again.
		if (totalWidth == 0) {
			layoutText();
		}
		// The width spec is ignored: the width is always the computed total of the column widths.
		setMeasuredDimension(totalWidth, val);
		
		// getWidth reflects the last layout, so a changed width sends message 1 to redrawHandler
		// when one is set.
		if (lastWidth != getWidth()) {
			lastWidth = getWidth();
			if (redrawHandler != null) {
				redrawHandler.sendEmptyMessage(1);
			}
		}
		
	}
}
