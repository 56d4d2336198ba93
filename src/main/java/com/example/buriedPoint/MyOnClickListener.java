/*
 * Declares a single click callback that receives the clicked View.
 */
package com.example.buriedPoint;

import android.view.View;

public interface MyOnClickListener {
    void myOnClick(final View v);
}
