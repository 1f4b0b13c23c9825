/*
 * When a refresh finishes, onComplete starts a ListPagingTask on the same GridPoiButton to turn
 * the result grid by one page.
 */
package com.dalrador;

final class GridButtonCallback implements RefreshCallback {
    final GridPoiButton button;

    GridButtonCallback(GridPoiButton button) {
        this.button = button;
    }

    @Override
    public final void onComplete() {
        new ListPagingTask(this.button, (byte)0).execute( new Void[0]);
    }
}
