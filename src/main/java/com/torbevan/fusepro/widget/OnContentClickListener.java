/*
 * A callback with one method, onFixed, which takes no arguments and returns nothing.
 */
package com.torbevan.fusepro.widget;

public interface OnContentClickListener {

    void onFixed();
}
