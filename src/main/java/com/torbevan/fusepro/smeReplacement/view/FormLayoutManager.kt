/*
 * Measures and places every adapter item on each layout pass, then moves the attached cells by
 * hand when scrolled. onLayoutChildren fills the shared state (offsetX, offsetY and the content
 * size) that the scroll methods clamp against and the compute methods report for scrollbars.
 * setColumnCount and scrollToPosition change that state and ask for a new layout, which rebuilds
 * the grid.
 */
package com.torbevan.fusepro.smeReplacement.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the comparison form out as a grid that scrolls both ways: the adapter's positions run
 * across the columns first (columnCount cells a row). A column is as wide as its widest cell, a
 * row as tall as its tallest; a cell that is GONE takes no room, so a row whose cells are all
 * collapsed disappears.
 */
class FormLayoutManager(private var columnCount: Int, private val recyclerView: RecyclerView) :
    RecyclerView.LayoutManager() {

    /**
     * Scroll position in pixels, kept from 0 to the content size minus the visible size.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * Counts below 1 become 1, which keeps the row-count division in onLayoutChildren from
     * dividing by zero.
     */
    fun setColumnCount(count: Int) {
        columnCount = if (count < 1) 1 else count
        recyclerView.requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrap the old cells first so getViewForPosition can hand them back rebound instead of
        // leaving stale views attached.
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        // With no items, reset sizes and offsets so scrolling stops and new data starts at the top
        // left.
        if (count == 0) {
            contentWidth = 0
            contentHeight = 0
            offsetX = 0
            offsetY = 0
            return
        }
        // Rounds up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, the last holding one cell.
        val rows = (count + columnCount - 1) / columnCount
        val widths = IntArray(columnCount)
        val heights = IntArray(rows)
        val views = arrayOfNulls<View>(count)
        for (i in 0 until count) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            views[i] = view
            // GONE cells are still added and placed but add nothing to the sizes, so a column of
            // only GONE cells gets width 0.
            if (view.visibility != View.GONE) {
                val column = i % columnCount
                val row = i / columnCount
                widths[column] = maxOf(widths[column], decoratedWidth(view))
                heights[row] = maxOf(heights[row], decoratedHeight(view))
            }
        }
        contentWidth = widths.sum()
        contentHeight = heights.sum()
        // Re-clamp in case the content shrank: content 500 wide in a view 300 wide allows at most
        // 200, so an offset of 350 becomes 200.
        offsetX = offsetX.coerceIn(0, maxOf(0, contentWidth - visibleWidth()))
        offsetY = offsetY.coerceIn(0, maxOf(0, contentHeight - visibleHeight()))
        var top = paddingTop - offsetY
        for (row in 0 until rows) {
            var left = paddingLeft - offsetX
            for (column in 0 until columnCount) {
                // On a short last row the index runs past the items, so getOrNull gives null and
                // the row ends.
                val view = views.getOrNull(row * columnCount + column) ?: break
                layoutDecoratedWithMargins(view, left, top, left + widths[column], top + heights[row])
                left += widths[column]
            }
            top += heights[row]
        }
    }

    private fun decoratedWidth(view: View): Int {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
    }

    private fun decoratedHeight(view: View): Int {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
    }

    private fun visibleWidth() = width - paddingLeft - paddingRight

    private fun visibleHeight() = height - paddingTop - paddingBottom

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // With offsetX 180, dx 50 and a limit of 200, target is 200 and only 20 is consumed; the
        // return value tells RecyclerView how much really moved, so scrolling stops at the edge.
        val target = (offsetX + dx).coerceIn(0, maxOf(0, contentWidth - visibleWidth()))
        val consumed = target - offsetX
        offsetX = target
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetY + dy).coerceIn(0, maxOf(0, contentHeight - visibleHeight()))
        val consumed = target - offsetY
        offsetY = target
        offsetChildrenVertical(-consumed)
        return consumed
    }

    /**
     * The position is ignored: any call goes back to the top left.
     */
    override fun scrollToPosition(position: Int) {
        offsetX = 0
        offsetY = 0
        requestLayout()
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = contentWidth

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = visibleWidth()

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = offsetY

    override fun computeVerticalScrollRange(state: RecyclerView.State) = contentHeight

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = visibleHeight()
}
