/*
 * Recomputes two static pixel sizes from the screen density, truncating each: density 1.5 gives 16
 * and -13, and density 3 gives 32 and -26.
 */
package com.dalrador;

import android.content.Context;

/**
 * 根据屏幕密度换算两个尺寸值。
 */
public final class ScaleHelper {

    private static int textSize = 15;
    private static int yOffset = -13;

    public static void updateDensity(Context context) {
        textSize = (int) (10.667 * context.getResources().getDisplayMetrics().density);
        yOffset = -(int) (8.667 * context.getResources().getDisplayMetrics().density);
    }
}
