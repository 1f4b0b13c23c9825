/*
 * Maps each animation resource name to its int ID in the Android 0xPPTTEEEE form: 0x7f marks the
 * application package, 0x04 is the anim type and the low 16 bits are the entry index. The 18
 * entries rise by one per field in name order, from alpha at 0x0000 to zoomout at 0x0011 = 17.
 */
package com.dalrador;

/**
 * 对应于资源文件res/anim文件
 */
public final class R$anim{
	public static final int alpha=0x7f040000;
	public static final int anim_down_in=0x7f040001;
	public static final int anim_down_out=0x7f040002;
	public static final int del_done=0x7f040003;
	public static final int grid_light=0x7f040004;
	public static final int out=0x7f040005;
	public static final int rotate_in=0x7f040006;
	public static final int rotate_out=0x7f040007;
	public static final int scale_in=0x7f040008;
	public static final int scale_out=0x7f040009;
	public static final int translate_left=0x7f04000a;
	public static final int translate_right=0x7f04000b;
	public static final int umeng_share_popup_enter=0x7f04000c;
	public static final int umeng_share_popup_exit=0x7f04000d;
	public static final int zoom_out_enter=0x7f04000e;
	public static final int zoom_out_exit=0x7f04000f;
	public static final int zoomin=0x7f040010;
	public static final int zoomout=0x7f040011;
}
