/*
 * Maps each custom attribute name to its int ID in the 0x7f01EEEE form, type byte 0x01, entries
 * 0x00 to 0x16 in declared order. R$styleable repeats these values in its arrays: entry 0x00 forms
 * ViewFlow, 0x01 to 0x07 CircleFlowIndicator, 0x08 to 0x12 TitleFlowIndicator and 0x13 to 0x16
 * PullToRefresh. A value changed here must be changed there too for the two files to match.
 */
package com.dalrador;

public final class R$attr{
	public static final int sidebuffer=0x7f010000;
	/**
	 * activeColor is entry 1 and element 0 of R$styleable.CircleFlowIndicator, which holds entries
	 * 0x01 to 0x07.
	 */
	public static final int activeColor=0x7f010001;
	public static final int inactiveColor=0x7f010002;
	public static final int radius=0x7f010003;
	public static final int centered=0x7f010004;
	public static final int fadeOut=0x7f010005;
	public static final int inactiveType=0x7f010006;
	public static final int activeType=0x7f010007;
	/**
	 * titlePadding, entry 8, is element 0 of R$styleable.TitleFlowIndicator, so that group's index
	 * is the entry minus 8.
	 */
	public static final int titlePadding=0x7f010008;
	public static final int clipPadding=0x7f010009;
	public static final int selectedColor=0x7f01000a;
	public static final int selectedBold=0x7f01000b;
	public static final int selectedSize=0x7f01000c;
	public static final int textColor=0x7f01000d;
	public static final int textSize=0x7f01000e;
	public static final int footerLineHeight=0x7f01000f;
	public static final int footerColor=0x7f010010;
	public static final int footerTriangleHeight=0x7f010011;
	public static final int customTypeface=0x7f010012;
	/**
	 * adapterViewBackground, entry 0x13 = 19, begins the four attributes of
	 * R$styleable.PullToRefresh.
	 */
	public static final int adapterViewBackground=0x7f010013;
	public static final int headerBackground=0x7f010014;
	public static final int headerTextColor=0x7f010015;
	public static final int mode=0x7f010016;
}
