package com.torbevan.fusepro.smeReplacement.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose layout scrolls both ways but where each drag moves it in one direction
 * only: the first clear movement of a gesture decides horizontal or vertical, and the other
 * coordinate is held at its starting value for the rest of the gesture.
 */
class HVSingleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /** 0 undecided, 1 horizontal, 2 vertical. */
    private var direction = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                direction = 0
            }
            MotionEvent.ACTION_MOVE -> if (direction == 0) {
                val dx = Math.abs(ev.x - downX)
                val dy = Math.abs(ev.y - downY)
                if (dx > touchSlop || dy > touchSlop) {
                    direction = if (dx > dy) 1 else 2
                }
            }
        }
        when (direction) {
            1 -> ev.setLocation(ev.x, downY)
            2 -> ev.setLocation(downX, ev.y)
        }
        return super.dispatchTouchEvent(ev)
    }
}
