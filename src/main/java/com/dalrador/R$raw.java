package com.dalrador;

/**
 * 对应于资源文件res/raw文件
 */
public final class R$raw{
	/**
	 * Type byte 0x05 marks raw files. cuck is entry 0 and music2 is entry 1.
	 */
	public static final int cuck=0x7f050000;
	public static final int music2=0x7f050001;
}
