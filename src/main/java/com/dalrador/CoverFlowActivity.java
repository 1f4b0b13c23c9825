/*
 * Draws gallery children as rotated, depth-shifted covers: onSizeChanged stores the horizontal
 * center, and for each child getChildStaticTransformation turns its distance from that center into
 * an angle for applyCoverTransform, which builds the matrix with one shared Camera. Both
 * constructors enable static transformations, without which those per-child matrices are not
 * requested. Every child must be an ImageView, since it is cast to one.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

public class CoverFlowActivity extends Gallery {

    private int centerX;
    private Camera camera = new Camera();
    private int maxOffset = 100;
    int depthOffset = -240;
    private boolean fadeEnabled = true;
    private boolean liftEnabled = false;

    public CoverFlowActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public CoverFlowActivity(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
    }

    private void applyCoverTransform(ImageView child, Transformation t, int offset) {
        // save and restore around the work keep one child's translations and rotation from
        // carrying into the next child's matrix.
        camera.save();
        
        Matrix imageMatrix = t.getMatrix();
        int imageHeight = child.getLayoutParams().height - 35;
        int imageWidth = child.getLayoutParams().width;
        int rotation = Math.abs(offset);
        
        camera.translate(0.0F, 0.0F, 100.0F);

        if (rotation <= maxOffset) {

            // Depth grows with the angle: at 0 the extra z is -240, at 100 it is -90, added to the
            // fixed +100 above.
            float translateZ = (float)(depthOffset + rotation * 1.5);
            camera.translate(0.0F, 0.0F, translateZ);
           
            if (liftEnabled) {
                if (rotation < 40) {
                    camera.translate(0.0F, 155.0F, 0.0F);
                } else {
                    camera.translate(0.0F, 255.0F - rotation * 2.5F, 0.0F);
                }
            }
            if (fadeEnabled) {
                // Alpha falls 2.5 per degree: 255 at 0, 155 at 40, 5 at 100.
                child.setAlpha((int) (255.0 - rotation * 2.5));
            }
        }


        camera.rotateY(offset);
        camera.getMatrix(imageMatrix);
        // Moving the pivot to the image center (with the height reduced by 35) before the camera
        // matrix and back after makes the rotation turn about the middle instead of the top-left
        // corner.
        imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
        imageMatrix.postTranslate(imageWidth / 2, imageHeight / 2);
      
        camera.restore();
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {

        final int childCenter = child.getLeft() + (child.getWidth()) / 2;
        final int childWidth = child.getWidth();
        int rotationAngle = 0;

        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);

        if (childCenter == centerX) {
            applyCoverTransform((ImageView) child, t, 0);
        } else {
            // The angle is the center distance in child widths times maxOffset, e.g. a child half
            // a width left of center gets +50, one a full width right gets -100, and anything
            // beyond is clamped to ±100.
            rotationAngle = (int) ((float) (centerX - childCenter) / childWidth * maxOffset);
            if (Math.abs(rotationAngle) > maxOffset) {
                rotationAngle = (rotationAngle < 0) ? -maxOffset : maxOffset;
            }
            applyCoverTransform((ImageView) child, t, rotationAngle);
        }

        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Center of the padded content area, e.g. width 480 with padding 20 on each side gives 220
        // + 20 = 240.
        this.centerX = (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) / 2 + getPaddingLeft();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
