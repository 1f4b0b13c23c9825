/*
 * A GridView in which a long-pressed cell can be dragged as a floating image in a WindowManager
 * overlay and dropped on another cell of a three-column grid. Each down event installs a fresh
 * long-click listener, and startDrag plays an animation on the dragged cell whose listener holds
 * the bitmap. While moving, onTouchEvent moves the overlay with the finger and, after the finger
 * stays at a page edge for more than ten move events, changes pageIndex and sets
 * ScreenConfig.isAnimating. On release it removes the overlay, finds the target cell, animates
 * both cells by their column and row difference and hands the adapter to GridAnimationListener.
 * Static ScreenConfig fields supply screen size, density, drag and page state.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;

public class DragGrid extends GridView {

            /**
             * On the first move the finger's distance from the down point is stored in
             * offsetX/offsetY and this flag is set, so later moves subtract that same offset.
             */
            boolean dragStarted = false;
            /**
             * onTouchEvent handles drag events only when this is not -1 and an overlay exists.
             */
            int fromPosition;
           
            /**
             * On release it is updated only when the point lies over a cell; otherwise the
             * previous value is used.
             */
            int toPosition;
            /**
             * Number of screen widths the drag has moved across; touch x is reduced by pageIndex ×
             * screenWidth to get grid coordinates, and it is reset to 0 on release and cancel.
             */
            int pageIndex;
            Animation reorderAnimation;
            /**
             * The cell being dragged: it plays the start and return animations, and its
             * drawing-cache background is cleared when the drag ends.
             */
            ViewGroup dragParent;
            /**
             * Overlay image added to the window; null when no drag image is showing.
             */
            ImageView dragView;
            /**
             * Consecutive move events spent in an edge zone; reset whenever the finger leaves the
             * zone or a page animation is running.
             */
            int edgeHoldCount = 0;
            WindowManager windowManager;
                
          
            WindowManager.LayoutParams dragParams;
            /**
             * Down point subtracted from each move point to place the overlay.
             */
            int downX;
            int downY;
            
            private int offsetX;
          
            private int offsetY;
          
            boolean animating = false;
           
           
           
            public DragGrid(Context context) {
                super(context);
               
            }
    
    
          
            public DragGrid(Context context, AttributeSet attrs) {
                super(context, attrs);
               
            }
    
     
            /**
             * Removes the overlay from the window and nulls it, so a second call does nothing.
             */
            final void removeDragView ()
            {
                if (dragView != null)
                {
                    windowManager.removeView(dragView);
                    dragView = null;
                }
            }

            // 先播放被拖动项的动画，动画结束后由监听器显示拖动图像
            static void startDrag(DragGrid grid, Bitmap bitmap)
            {
                // The window manager is fetched here, so startDrag must run before moves or
                // removeDragView use it; dragParent must already be set because the animation
                // starts on it.
                grid.windowManager = (WindowManager) grid.getContext().getSystemService("window");
                Animation animation = AnimationUtils.loadAnimation(grid.getContext(), R.anim.out);
                animation.setAnimationListener(new DragAnimationListener(grid, bitmap));
                grid.dragParent.startAnimation(animation);
            }
    
    
          
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Every down event installs a new DragStartListener built with that event, so a
                // long press is paired with its own latest down; both branches leave interception
                // itself to super.
                final int action = ev.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    setOnItemLongClickListener(new DragStartListener(this, ev));
                    return super.onInterceptTouchEvent(ev);
                } else {
                    return super.onInterceptTouchEvent(ev);
                }
            }
    
            
            
            /**
             * The view moves from its own place to (startX, startY) measured in its own width and
             * height, so the arguments are end offsets; e.g. (-1, 2) ends one width left and two
             * heights down. It lasts 550 ms and fillAfter keeps the end position.
             */
            private static Animation createTranslateAnimation (float startX, float startY)
            {
                Animation translateAnim = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        startX, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, startY);
    
                translateAnim.setFillAfter(true);
                translateAnim.setDuration(550);
                return translateAnim;
            }




            /**
             * The translation starts and ends at (offsetX, offsetY) in the view's own size,
             * holding it there while it fades from 0.1 to 1 and shrinks from 1.2× to normal about
             * its top-left corner, all over 550 ms with one shared interpolator.
             */
            private static Animation createReturnAnimation (float offsetX, float offsetY)
            {
                AnimationSet setAnim = new AnimationSet(true);

                Animation translateAnim = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, offsetX,
                        Animation.RELATIVE_TO_SELF, offsetX,
                        Animation.RELATIVE_TO_SELF, offsetY,
                        Animation.RELATIVE_TO_SELF, offsetY);

                translateAnim.setFillAfter(true);
                translateAnim.setDuration(550);
                Animation alphaAnim = new AlphaAnimation(0.1F, 1.0F);

                alphaAnim.setFillAfter(true);
                alphaAnim.setDuration(550);

                Animation scaleAnim = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F);
                scaleAnim.setFillAfter(true);
                scaleAnim.setDuration(550);
                
                setAnim.addAnimation(translateAnim);
                setAnim.addAnimation(alphaAnim);
                setAnim.addAnimation(scaleAnim);

                return setAnim;
            }



            @Override
            public boolean onTouchEvent(MotionEvent event) {
              
                    
                    // Without an overlay or a source position, events go straight to the grid's
                    // default handling.
                    if (dragView != null && fromPosition != -1)
                    {

                        int touchX = (int) event.getX();
                        int touchY = (int) event.getY();
                        
                        switch (event.getAction())
                        {

                            case MotionEvent.ACTION_UP:
                            
                                
                                // Release: remove the overlay, clear the cell's cache background
                                // and mark dragging finished before working out the drop.
                                removeDragView();
                                dragParent.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

                                ScreenConfig.isDragging = false;
                              
                                // x is mapped back onto the grid's page, e.g. pageIndex 1,
                                // screenWidth 480 and touchX 600 give 120; pointToPosition returns
                                // -1 when no cell is under the point.
                                int pos = pointToPosition(touchX - pageIndex
                                        * ScreenConfig.screenWidth, touchY);


                               
                                if (pos != -1)
                                    toPosition = pos;
                                
                                // A drop made while on a page other than 0 only resets the page
                                // and goes to default handling; no reorder animation starts.
                                if (pageIndex != 0)
                                {
                                    pageIndex = 0;
                                    return super.onTouchEvent(event);
                                }
                                pageIndex = 0;

                               

                                // The child index is the adapter position minus the first visible
                                // one, e.g. position 7 with first visible 3 gives child 4.
                                ViewGroup itemLayout = (ViewGroup) getChildAt(
                                        toPosition - getFirstVisiblePosition());

                                // The grid's adapter must be a DragAdapter for this cast and for
                                // GridAnimationListener.
                                DragAdapter adapter = (DragAdapter) getAdapter();
                                
                                // Column is position % 3 and row is position / 3. Each arm below
                                // holds the dragged cell at (column shift, toRow - fromRow) and
                                // slides the target cell by (startX, fromRow - toRow), and in
                                // every arm the two offsets mirror each other.
                                if (fromPosition % 3 == 0)
                                {
                                    // Source and target both in column 0, so the equal-column arm
                                    // applies; e.g. 0 to 6 holds the dragged cell at (0, 2) and
                                    // slides the target by (0, -2).
                                    if (toPosition % 3 == 0)
                                    {

                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                        	
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                      
                                        
                                        //从当前位置开始
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : -1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;
                                        
                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                    else if (toPosition % 3 == 1)
                                    {

                                        // Column 0 to column 1, e.g. 0 to 4: the dragged cell is
                                        // held at (1, 1) and the target slides by (-1, -1).
                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : -1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                    else
                                    {
                                    	
                                    	
                                        // Column 0 to column 2, e.g. 0 to 8: held at (2, 2),
                                        // target slides by (-2, -2).
                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(2,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                       
                                        
                                        int startX = (fromPosition % 3) == (toPosition % 3) ? 0 : -2;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                }
                                else if (fromPosition % 3 == 1)
                                {
                                    // Column 1 to column 0, e.g. 4 to 0: held at (-1, -1), target
                                    // slides by (1, 1).
                                    if (toPosition % 3 == 0)
                                    {

                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(-1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                       
                                        
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : 1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                    else if (toPosition % 3 == 1)
                                    {

                                        // Both in column 1, so the equal-column arm gives a column
                                        // shift of 0; e.g. 1 to 7 holds at (0, 2) and slides the
                                        // target by (0, -2).
                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                           
                                            reorderAnimation = createReturnAnimation(1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                       
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : -1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                    else
                                    {
                                       
                                    	

                                        // Column 1 to column 2, e.g. 1 to 5: held at (1, 1),
                                        // target slides by (-1, -1).
                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : -1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                }
                                else if (fromPosition % 3 == 2)
                                {
                                    // Column 2 to column 0, e.g. 2 to 3: held at (-2, 1), target
                                    // slides by (2, -1).
                                    if (toPosition % 3 == 0)
                                    {

                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(-2,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                       
                                        
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : 2;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                    else if (toPosition % 3 == 1)
                                    {

                                        // Column 2 to column 1, e.g. 5 to 1: held at (-1, -1),
                                        // target slides by (1, 1).
                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(-1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        
                                        
                                        int startX = ((fromPosition % 3) == (toPosition % 3))? 0: 1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                    else
                                    {

                                        // Both in column 2, so the equal-column arm applies; e.g.
                                        // 2 to 8 holds at (0, 2) and slides the target by (0, -2).
                                        if ((toPosition % 3) == (fromPosition % 3))
                                        {
                                            reorderAnimation = createReturnAnimation(0,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                        else
                                        {
                                            reorderAnimation = createReturnAnimation(-1,
                                                    toPosition / 3 - fromPosition / 3);
                                        }
                                       
                                        
                                        int startX = ((fromPosition % 3) == (toPosition % 3)) ? 0 : 1;

                                        int fromRow = fromPosition / 3;
                                        int toRow = toPosition / 3;

                                        itemLayout.startAnimation(createTranslateAnimation(
                                                startX, fromRow - toRow));
                                    }
                                }

                                // GridAnimationListener is given the DragAdapter cast above.
                                dragParent.startAnimation(reorderAnimation);
                              
                                reorderAnimation.setAnimationListener(new GridAnimationListener(this,adapter));
                               
                                break;
    
                            case MotionEvent.ACTION_MOVE:
    
                                if (!dragStarted)
                                {
                                    // E.g. down at x 100 and the first move at 110 store an offset
                                    // of 10, so the formula below gives 0 on that move and the
                                    // overlay then follows the finger from there.
                                    offsetX = touchX - downX;
                                    offsetY = touchY - downY;

                                    dragStarted = true;
                                }

                                if (dragView != null)
                                {
                                    dragParams.alpha = 0.8F;
                                   
                                    // E.g. downX 100, offsetX 10 and touch at 150 on page 0 give
                                    // 150 - 100 - 10 = 40, plus the cell's left edge and 15; the
                                    // vertical position adds density × 40 - 40, e.g. +20 at
                                    // density 1.5.
                                    dragParams.x = touchX - downX - offsetX
                                            + dragParent.getLeft() + 15 - pageIndex * ScreenConfig.screenWidth;

                                    dragParams.y = touchY - downY - offsetY
                                            + dragParent.getTop() + (int) (ScreenConfig.density * 40) - 40;
                                    windowManager.updateViewLayout(dragView, dragParams);
                                }

                                // 拖动项在屏幕边缘停留足够久时翻页
                                if (pageIndex > 0)
                                {

                                    // The finger is inside the page when strictly between its left
                                    // edge and 20 dp short of its right edge, e.g. screenWidth
                                    // 480, density 1.5, page 0 gives 0 < x < 450; outside that,
                                    // and only while no page animation runs, each move adds one to
                                    // the count.
                                    if ((touchX < (pageIndex + 1) * ScreenConfig.screenWidth - ScreenConfig.density * 20
                                            && touchX > pageIndex * ScreenConfig.screenWidth)
                                            || ScreenConfig.isAnimating)
                                    {
                                        edgeHoldCount = 0;
                                    }
                                    else
                                    {
                                        edgeHoldCount++;
                                    }

                                    // Only the 11th consecutive edge move triggers a page change,
                                    // and the count restarts either way.
                                    if (edgeHoldCount > 10)
                                    {
                                        edgeHoldCount = 0;
                                        // Right edge: page forward when ScreenConfig.offsetX <
                                        // ScreenConfig.offsetY - 1; break skips the left-edge
                                        // test.
                                        if (touchX >= (pageIndex + 1) * ScreenConfig.screenWidth - ScreenConfig.density * 20
                                                && ScreenConfig.offsetX < ScreenConfig.offsetY - 1)
                                        {
                                            ScreenConfig.isAnimating = true;
                                            pageIndex += 1;
                                            break;
                                        }
                                        // Left edge: page back when x is at or before this page's
                                        // left edge and ScreenConfig.offsetX > 0.
                                        if (touchX <= pageIndex * ScreenConfig.screenWidth
                                                && ScreenConfig.offsetX > 0)
                                        {
                                            ScreenConfig.isAnimating = true;
                                            pageIndex -= 1;
                                        }
                                    }
                                }
                                else
                                {

                                    // Same edge test for page 0, where the left zone is x ≤ 0.
                                    if ((touchX < (pageIndex + 1) * ScreenConfig.screenWidth - ScreenConfig.density * 20
                                            && touchX > pageIndex * ScreenConfig.screenWidth)
                                            || ScreenConfig.isAnimating)
                                    {
                                        edgeHoldCount = 0;
                                    }
                                    else
                                    {
                                        edgeHoldCount++;
                                    }

                                    if (edgeHoldCount > 10)
                                    {
                                        edgeHoldCount = 0;
                                        if (touchX >= (pageIndex + 1) * ScreenConfig.screenWidth - ScreenConfig.density * 20
                                                && ScreenConfig.offsetX < ScreenConfig.offsetY - 1)
                                        {
                                            ScreenConfig.isAnimating = true;
                                            pageIndex += 1;
                                            break;
                                        }
                                        if (touchX <= pageIndex * ScreenConfig.screenWidth
                                                && ScreenConfig.offsetX > 0)
                                        {
                                            ScreenConfig.isAnimating = true;
                                            pageIndex -= 1;
                                        }
                                    }
                                }

                                break;

                            case MotionEvent.ACTION_CANCEL:
                                // Cancel undoes the drag state like release but starts no
                                // animation and leaves toPosition unchanged.
                                removeDragView();
                                dragParent.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
                                ScreenConfig.isDragging = false;
                                pageIndex = 0;
                                break;

                            default:
                                break;
                        }
                }
                // The grid's own handling receives the event as well, whether or not a drag is in
                // progress.
                return super.onTouchEvent(event);
            }

        }
