/*
 * Callback that receives one flag telling whether the text is empty after a change.
 */
package com.example.baselibrary.utils;

public interface MyTextChangeListener {
    public void textChange(boolean isEmpty);
}
