/*
 * Declares a one-method callback that reports a boolean outcome.
 */
package com.dalrador;

public interface StatusCallback {
   void onResult(boolean result);
}
