/*
 * Declares an empty interface, Callback, with no methods.
 */
package com.dalrador;

public interface Callback
{
}
