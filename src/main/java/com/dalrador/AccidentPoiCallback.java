/*
 * When a refresh completes, starts a fresh AccidentPoiTask for the stored button with an empty
 * argument array.
 */
package com.dalrador;

final class AccidentPoiCallback implements RefreshCallback {
    final AccidentPoiButton button;

    AccidentPoiCallback(AccidentPoiButton accidentPoiButton) {
        this.button = accidentPoiButton;
    }

    @Override
    public final void onComplete() {
        new AccidentPoiTask(this.button, (byte) 0).execute(new Void[0]);
    }
}
