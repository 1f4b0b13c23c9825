/*
 * When a grid animation ends, swaps the adapter items at DragGrid's fromPosition and toPosition
 * and refreshes the grid. The positions are read at that moment, so DragGrid must have set them
 * before the animation finishes.
 */
package com.dalrador;

import android.view.animation.Animation;

final class GridAnimationListener implements Animation.AnimationListener {
    private final DragAdapter adapter;
    final DragGrid grid;

    GridAnimationListener(DragGrid dragGrid, DragAdapter dragAdapter) {
        grid = dragGrid;
        adapter = dragAdapter;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        adapter.swap(grid.fromPosition, grid.toPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
