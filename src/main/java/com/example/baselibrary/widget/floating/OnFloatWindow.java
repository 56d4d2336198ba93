/*
 * Callback for something that can close a floating window.
 */
package com.example.baselibrary.widget.floating;

public interface OnFloatWindow {
    void dismissWindow();
}
