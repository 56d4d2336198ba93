/*
 * Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal), not served by any
 * registry: a page that gives its own design size, by width or by height, in dp.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
