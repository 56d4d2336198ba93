/*
 * Callback for the throttled click helpers, called with the clicked view.
 */
package com.example.baselibrary.statistics;

import android.view.View;

public interface MyOnClickListener {
    void myOnClick(View v);
}
