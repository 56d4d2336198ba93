/*
 * A RecyclerView whose height can be pinned from outside: while dynamicHeight is 0 or more,
 * measuring keeps the width the spec allows and uses that fixed height, otherwise normal
 * RecyclerView measuring applies.
 */
package com.torbevan.fusepro.smeReplacement.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/*
*   description: 动态 高度 RecyclerView
*/
class DynamicHeightRecyclerView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * -1 means unset; any value from 0 up is used as the measured height in pixels.
     */
    var dynamicHeight = -1

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (dynamicHeight>-1){
            val width = RecyclerView.LayoutManager.chooseSize(
                widthSpec,
                paddingLeft + paddingRight,
                ViewCompat.getMinimumWidth(this)
            )
            setMeasuredDimension(width, dynamicHeight)
            return
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
