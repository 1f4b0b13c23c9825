/*
 * Starts a drag on long press. It records the down point from the stored touch event and sets the
 * global drag flag, then snapshots the pressed cell into a trimmed bitmap and hands it to
 * DragGrid.startDrag.
 */
package com.dalrador;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

final class DragStartListener implements AdapterView.OnItemLongClickListener {
    final DragGrid grid;
    private final MotionEvent event;

    DragStartListener(DragGrid dragGrid, MotionEvent motionEvent) {
        this.grid = dragGrid;
        this.event = motionEvent;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        boolean consumed = true;
        ScreenConfig.isDragging = true;
        // The coordinates come from the event given at construction, not from the long press
        // callback itself.
        int xCoord = (int) this.event.getX();
        int yCoord = (int) this.event.getY();
        this.grid.downX = xCoord;
        this.grid.downY = yCoord;
        this.grid.toPosition = position;
        this.grid.fromPosition = position;
        // -1 means no item; returning false leaves the press unconsumed, and no drag starts.
        if (this.grid.fromPosition == -1) {
            consumed = false;
        } else {
            // The adapter position is turned into a child index: position 12 with first visible 8
            // is child 4.
            this.grid.dragParent = (ViewGroup) this.grid.getChildAt(this.grid.fromPosition - this.grid.getFirstVisiblePosition());
            // The old cache is destroyed first so the snapshot shows the cell as it looks now.
            this.grid.dragParent.destroyDrawingCache();
            this.grid.dragParent.setDrawingCacheEnabled(true);
            this.grid.dragParent.setDrawingCacheBackgroundColor(-9586707);
            // A copy is taken so the bitmap outlives the view's drawing cache.
            Bitmap cacheBitmap = Bitmap.createBitmap(this.grid.dragParent.getDrawingCache());
            // Crops 8 pixels from the left, right and top and none from the bottom, so a 200x100
            // cache becomes 184x92, starting at (8,8).
            Bitmap trimmedBitmap = Bitmap.createBitmap(cacheBitmap, 8, 8, cacheBitmap.getWidth() - 16, cacheBitmap.getHeight() - 8);
            DragGrid.startDrag(this.grid, trimmedBitmap);
        }
        return consumed;
    }
}
