package com.dalrador;

/** 实现此接口监听绘图错误事件 */
public interface PatternErrorListener {
	/** 绘图出错 */
	public void onError();
}
