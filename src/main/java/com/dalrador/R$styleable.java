/*
 * Groups attribute IDs from R$attr into one int array per group name and gives each attribute's
 * slot in its array as a separate index constant. An array holds the full attr values, and the
 * matching index constant selects the slot: CircleFlowIndicator holds activeColor 0x7f010001 at
 * element 0, so CircleFlowIndicator_activeColor is 0. Index constants are declared by name, not by
 * slot, so reordering an array means renumbering its index constants.
 */
package com.dalrador;

public final class R$styleable{
	/**
	 * Holds attr entries 0x01 to 0x07 in ascending order, so each index is the attr entry minus
	 * one: activeType, 0x7f010007, is index 6.
	 */
	public static final int[] CircleFlowIndicator={0x7f010001,0x7f010002,0x7f010003,0x7f010004,0x7f010005,0x7f010006,0x7f010007};
	public static final int CircleFlowIndicator_activeColor=0x00000000;
	public static final int CircleFlowIndicator_activeType=0x00000006;
	public static final int CircleFlowIndicator_centered=0x00000003;
	public static final int CircleFlowIndicator_fadeOut=0x00000004;
	public static final int CircleFlowIndicator_inactiveColor=0x00000001;
	public static final int CircleFlowIndicator_inactiveType=0x00000005;
	public static final int CircleFlowIndicator_radius=0x00000002;
	/**
	 * Holds attr entries 0x13 to 0x16, so the index is the entry minus 0x13: mode, 0x7f010016, is
	 * index 3.
	 */
	public static final int[] PullToRefresh={0x7f010013,0x7f010014,0x7f010015,0x7f010016};
	public static final int PullToRefresh_adapterViewBackground=0x00000000;
	public static final int PullToRefresh_headerBackground=0x00000001;
	public static final int PullToRefresh_headerTextColor=0x00000002;
	public static final int PullToRefresh_mode=0x00000003;
	/**
	 * Holds attr entries 0x08 to 0x12 across two source lines, so the index is the entry minus 8:
	 * customTypeface, 0x7f010012, is index 0x0a = 10.
	 */
	public static final int[] TitleFlowIndicator={0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,0x7f01000c,0x7f01000d,0x7f01000e,
			0x7f01000f,0x7f010010,0x7f010011,0x7f010012};
	public static final int TitleFlowIndicator_clipPadding=0x00000001;
	public static final int TitleFlowIndicator_customTypeface=0x0000000a;
	public static final int TitleFlowIndicator_footerColor=0x00000008;
	public static final int TitleFlowIndicator_footerLineHeight=0x00000007;
	public static final int TitleFlowIndicator_footerTriangleHeight=0x00000009;
	public static final int TitleFlowIndicator_selectedBold=0x00000003;
	public static final int TitleFlowIndicator_selectedColor=0x00000002;
	public static final int TitleFlowIndicator_selectedSize=0x00000004;
	public static final int TitleFlowIndicator_textColor=0x00000005;
	public static final int TitleFlowIndicator_textSize=0x00000006;
	/**
	 * Written in decimal, but equal to 0x00000000: titlePadding, 0x7f010008, is the first element
	 * of TitleFlowIndicator.
	 */
	public static final int TitleFlowIndicator_titlePadding=0;
	/**
	 * Holds the single attr sidebuffer, 0x7f010000, so its only index constant is 0.
	 */
	public static final int[] ViewFlow={0x7f010000};
	public static final int ViewFlow_sidebuffer=0x00000000;
}
