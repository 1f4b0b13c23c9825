package com.dalrador;

final class StringUtil {

	/** Whether text holds more than white space. */
	static boolean isNotBlank(String text) {
		return text != null && text.trim().length() > 0;
	}
}
