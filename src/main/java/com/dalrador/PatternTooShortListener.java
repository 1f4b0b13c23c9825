/*
 * No-argument callback; the implementations shown either set a hint or pass the case to the
 * activity.
 */
package com.dalrador;

public interface PatternTooShortListener {

	public void onTooShort();
}
