/*
 * Maps six color resource names to int IDs, type byte 0x07, entries 0 to 5 in declared order.
 */
package com.dalrador;

public final class R$color{
	public static final int white=0x7f070000;
	public static final int green=0x7f070001;
	public static final int transparent=0x7f070002;
	public static final int poi_01=0x7f070003;
	public static final int poi_02=0x7f070004;
	public static final int bgColor=0x7f070005;
}
