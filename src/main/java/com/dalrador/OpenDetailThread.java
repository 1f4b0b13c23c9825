/*
 * Opens a Zjcl screen for the chosen row from a worker thread, passing the row index and the line
 * data GjxqSort holds, then dismisses the progress dialog. sortKey and addresses are read when run
 * executes, so they hold whatever the last SortLoadThread set.
 */
package com.dalrador;

import android.content.Intent;

final class OpenDetailThread extends Thread {
    private final int index;
    final GjxqSort sort;

    OpenDetailThread(GjxqSort sort, int index) {
        super();
        this.sort = sort;
        this.index = index;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(sort, Zjcl.class);
        intent.putExtra("strLineno", sort.sortKey);
        intent.putExtra("text", sort.endName);
        intent.putExtra("index", index);
        intent.putExtra("strDirect", sort.number);
        intent.putExtra("quancheng", sort.startName);
        intent.putExtra("stationArray", sort.addresses);
        sort.startActivity(intent);
        AppUtil.dismissProgress(sort);
    }
}
