package com.torbevan.fusepro.smeReplacement.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the benefit groups of the plan detail list apart: a gap above each group and below the
 * last one.
 */
class PlanDetailDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (8 * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.top = gap
        if (position == state.itemCount - 1) {
            outRect.bottom = gap
        }
    }
}
