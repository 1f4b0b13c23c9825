// Stand-in for the Umeng feedback notification modes.
package com.umeng.fb;

public enum a_2 {
	NotificationBar
}
