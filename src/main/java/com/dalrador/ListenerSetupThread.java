/*
 * Waits one second, then attaches the three selection listeners to EnterStation's spinners. An
 * interrupted sleep is only logged. All three calls share one try, so an exception silently stops
 * the remaining attachments.
 */
package com.dalrador;

final class ListenerSetupThread extends Thread {
    final EnterStation station;

    ListenerSetupThread(EnterStation station) {
        super();
        this.station = station;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            station.lineSpinner.setOnItemSelectedListener(new DirectionSelectListener(station));
            station.startSpinner.setOnItemSelectedListener(new RouteSelectListener2(station));
            station.directionSpinner.setOnItemSelectedListener(new StopSelectListener(station));
        } catch (Exception e) {
        }
    }
}
