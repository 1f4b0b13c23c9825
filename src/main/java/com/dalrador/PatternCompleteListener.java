/*
 * Callback that receives a finished pattern drawing encoded as a string.
 */
package com.dalrador;

public interface PatternCompleteListener {
	/** 绘图完毕 */
	public void onComplete(String pattern);
}
