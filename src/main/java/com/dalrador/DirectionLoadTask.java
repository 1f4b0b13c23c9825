package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

final class DirectionLoadTask extends TimerTask {
    final EnterStation station;

    DirectionLoadTask(EnterStation station) {
        this.station = station;
    }

    @Override
    public final void run() {
        // Runs on the timer thread and posts code 1 to timerHandler, which starts the query.
        Message msg = new Message();
        msg.what = 1;
        station.timerHandler.sendMessage(msg);
    }
}
