/*
 * Holds one gallery item's icon and vertical label, both set after construction; the byte
 * constructor ignores its byte and delegates.
 */
package com.dalrador;

import android.widget.ImageView;

final class ItemHolder {
    TextViewVertical label;
    ImageView icon;
    final EnterStation station;

    private ItemHolder(EnterStation station2) {
        station = station2;
    }

    ItemHolder(EnterStation station2, byte b) {
        this(station2);
    }
}
