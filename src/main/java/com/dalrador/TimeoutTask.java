/*
 * TimerTask that, on the timer's thread, posts a message with what 1 to Main_demo's
 * messageHandler.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
    final Main_demo owner;

    TimeoutTask(Main_demo main_demo) {
        owner = main_demo;
    }

    public final void run() {
        Message message = new Message();
        message.what = 1;
        owner.messageHandler.sendMessage(message);
    }
}
