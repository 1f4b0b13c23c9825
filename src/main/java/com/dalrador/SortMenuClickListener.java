/*
 * Acts on the dialog choice for one GjxqSort row. The first entry loads that row's item, and the
 * second searches by the name in sort.names at the same position.
 */
package com.dalrador;

import android.content.DialogInterface;

final class SortMenuClickListener implements DialogInterface.OnClickListener {
    private final int position;
    final SortItemClickListener menu;

    SortMenuClickListener(SortItemClickListener menu, int position) {
        this.menu = menu;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other which value does nothing.
        if (which == 0) {
            GjxqSort.loadItem(menu.sort, position);
        } else if (which == 1) {
            GjxqSort.searchByName(menu.sort, (String) menu.sort.names.get(position));
        }
    }
}
