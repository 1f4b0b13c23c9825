/*
 * Maps each array resource name to its int ID in the 0x7f09EEEE form, type byte 0x09, covering
 * entries 0x00 to 0x0e. Fields are declared by name but values are not in that order: guizhou,
 * declared first, is entry 6, while liaoning is entry 0. Only the value identifies a resource.
 */
package com.dalrador;

/**
 * 对应于资源文件res/values文件
 */
public final class R$array{
	/**
	 * Each place name has a plain, a _j and a _w array on three consecutive entries, here 0x06,
	 * 0x07 and 0x08.
	 */
	public static final int guizhou=0x7f090006;
	public static final int guizhou_j=0x7f090007;
	public static final int guizhou_w=0x7f090008;
	public static final int hubei=0x7f090009;
	public static final int hubei_j=0x7f09000a;
	public static final int hubei_w=0x7f09000b;
	public static final int liaoning=0x7f090000;
	public static final int liaoning_j=0x7f090001;
	public static final int liaoning_w=0x7f090002;
	public static final int zhixiashi=0x7f090003;
	public static final int zhixiashi_j=0x7f090004;
	public static final int zhixiashi_w=0x7f090005;
	public static final int menu_text=0x7f09000c;
	public static final int UMageList=0x7f09000d;
	public static final int UMgenderList=0x7f09000e;
}
