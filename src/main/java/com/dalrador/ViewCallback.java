/*
 * A callback that receives a View through its single onView method.
 */
package com.dalrador;

import android.view.View;

public interface ViewCallback {
    void onView(View view);
}
