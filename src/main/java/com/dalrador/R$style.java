/*
 * Maps three style resource names to int IDs, type byte 0x0a, entries 0 to 2.
 */
package com.dalrador;

public final class R$style{
	public static final int popup_in_out=0x7f0a0000;
	public static final int InfoPopAnimation=0x7f0a0001;
	public static final int Theme_IOSched=0x7f0a0002;
}
