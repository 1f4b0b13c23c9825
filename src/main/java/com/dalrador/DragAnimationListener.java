/*
 * When the grid's pick-up animation ends, hides the pressed cell and replaces the floating drag
 * image with a new window-level ImageView. The new view is built from the captured bitmap, placed
 * near the cell and started with the del_done animation.
 */
package com.dalrador;

import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

final class DragAnimationListener implements Animation.AnimationListener {
    final DragGrid grid;
    private final Bitmap bitmap;

    DragAnimationListener(DragGrid dragGrid, Bitmap bitmap) {
        this.grid = dragGrid;
        this.bitmap = bitmap;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The cell is hidden so that only the floating copy shows while dragging.
        this.grid.dragParent.setVisibility(View.GONE);
        this.grid.removeDragView();
        this.grid.dragParams = new WindowManager.LayoutParams();
        // 51 is Gravity.TOP | Gravity.LEFT (48 + 3), so x and y count from the window's top-left
        // corner.
        this.grid.dragParams.gravity = 51;
        this.grid.dragParams.x = this.grid.dragParent.getLeft() + 15;
        // With density 2 this is top + 80 - 40 = top + 40, and with density 1 it equals top; if
        // ScreenConfig density was never set it is 0, giving top - 40.
        this.grid.dragParams.y = (this.grid.dragParent.getTop() + ((int) (40.0f * ScreenConfig.density))) - 40;
        this.grid.dragParams.alpha = 0.8f;
        // -2 is WRAP_CONTENT for both sizes.
        this.grid.dragParams.height = -2;
        this.grid.dragParams.width = -2;
        // 24 is FLAG_NOT_FOCUSABLE (8) plus FLAG_NOT_TOUCHABLE (16), so the overlay takes no input
        // and touches pass through to the grid.
        this.grid.dragParams.flags = 24;
        this.grid.dragView = new ImageView(this.grid.getContext());
        this.grid.dragView.setImageBitmap(this.bitmap);
        this.grid.windowManager.addView(this.grid.dragView, this.grid.dragParams);
        this.grid.dragView.startAnimation(AnimationUtils.loadAnimation(this.grid.getContext(), R.anim.del_done));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
