/*
 * Draws a sticky section header over a RecyclerView. The caller assigns headerView and supplies
 * the isHeader and getHeaderName lambdas. On each draw pass the header's tvPlanName text is set to
 * the name for the first visible item's position, and the view is painted at the top of the list.
 * When the next item starts a new section, the header is pushed upward.
 */
package com.torbevan.fusepro.smeReplacement.view

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbevan.fusepro.R

class FormTitleDecoration(var context: Context):RecyclerView.ItemDecoration() {

    lateinit var headerView: View

    var isHeader :(position:Int) -> Boolean = {false}
    var getHeaderName :(position:Int)->String = { "" }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // headerView must be assigned before drawing; until then this decoration draws nothing.
        if (!this::headerView.isInitialized) {
            return
        }
        val child: View? = parent.getChildAt(0)
        val tvPlanName: TextView? = headerView.findViewById(R.id.tvPlanName)
        child?.let {
            //获取第一个view 顶部的recyclerView position
            val position: Int = parent.getChildAdapterPosition(child) //得到目前可以看见的view的位置

            //通过对应的position 获取tag
            val tag: String = getHeaderName(position)

            //获取顶部的padding
            val paddingTop: Int = parent.paddingTop
            val paddingLeft: Int = parent.paddingLeft
            tvPlanName?.text = tag
            //headerView是需要绘制的内容，即浮动条的view
            val headerHeight: Int = headerView.getHeight()
            val nextIsHeader = isHeader(position + 1)
            var childBottom = 0
            if (nextIsHeader) {
                childBottom = child.getBottom()
            }
            // 它无论是计算Top值，还是计算bottom值，都没有将paddingTop考虑进去，需要去加上paddingTop，
            var top = paddingTop + headerHeight
            //绘制浮动块
            if (nextIsHeader && childBottom > paddingTop && childBottom <= top) {
                top = childBottom
            }
            c.save()
            c.translate(paddingLeft.toFloat(), (top - headerHeight).toFloat())
            headerView.draw(c)
            c.restore()
        }
    }
}
