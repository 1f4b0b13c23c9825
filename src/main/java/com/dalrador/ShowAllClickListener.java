/*
 * Handles the popup's start button by opening the hot-category dialog, passing map.categoryNames
 * as a fixed-size list backed by that array.
 */
package com.dalrador;

import android.view.View;

import java.util.Arrays;
import java.util.List;

final class ShowAllClickListener implements View.OnClickListener {

    final PoiOverlay4 overlay;

    ShowAllClickListener(PoiOverlay4 poiOverlay) {
        this.overlay = poiOverlay;
    }

    @Override
    public final void onClick(View v) {
        List categories = Arrays.asList(overlay.map.categoryNames);
        overlay.map.showHotCategoryDialog(categories);
    }
}
