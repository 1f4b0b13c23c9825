package com.dalrador;

// 滑动开关状态回调
public interface SlipStateListener {
	void startAlarm(boolean flag);
}
