/*
 * Holds drag flags and screen metrics in static fields shared across the app. applyScreenMetrics
 * loads width, height and density from the default display only while any of them is still zero,
 * and it resets both offsets on every call.
 */
package com.dalrador;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenConfig {
    public static boolean isDragging = false;
    public static boolean isAnimating = false;
    public static boolean isReady = false;
    public static int screenHeight = 0;
    public static int screenWidth = 0;
    /**
     * Stays 0 until applyScreenMetrics runs; DragAnimationListener multiplies by it.
     */
    public static float density = 0.0f;
    public static int offsetX = 0;
    public static int offsetY = 0;
    public static int dragPosition = 0;

    public static void applyScreenMetrics(Activity activity) {
        if (density == 0.0f || screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            density = metrics.density;
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;
        }
        offsetX = 0;
        offsetY = 0;
    }
}
