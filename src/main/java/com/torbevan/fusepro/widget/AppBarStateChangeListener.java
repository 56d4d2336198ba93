package com.torbevan.fusepro.widget;

/**
 * Tells when an AppBarLayout becomes expanded, collapsed or in between (the list library's
 * listener, under the app's name).
 */
public abstract class AppBarStateChangeListener extends com.jcodecraeer.xrecyclerview.AppBarStateChangeListener {
}
