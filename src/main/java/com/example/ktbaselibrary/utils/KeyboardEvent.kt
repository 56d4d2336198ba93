/*
 * Decides from a touch event whether the keyboard should be hidden. It returns true only when the
 * view is an EditText and the touch falls outside its window bounds.
 */
package com.example.ktbaselibrary.utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
    if (v != null && v is EditText) {
        val leftTop = intArrayOf(0, 0)
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + v.getHeight()
        val right = left + v.getWidth()
        // Comparisons are strict, so with left 0 and width 100, touches at x 0 or x 100 count as
        // outside.
        return if (event.x > left && event.x < right
            && event.y > top && event.y < bottom
        ) {
            // 点击的是输入框区域，保留点击EditText的事件
            false
        } else {
            true
        }
    }
    return false
}
