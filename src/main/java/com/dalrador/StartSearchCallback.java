/*
 * Each onComplete call creates and executes a new PageLoadTask for the MyPoiButton activity with
 * byte flag 0.
 */
package com.dalrador;

/**
 * 被调用时启动页面加载任务。
 */
final class StartSearchCallback implements RefreshCallback {

    final MyPoiButton button;

    StartSearchCallback(MyPoiButton activity) {
        button = activity;
    }

    @Override
    public final void onComplete() {
        new PageLoadTask(button, (byte)0).execute(new Void[0]);
    }
}
