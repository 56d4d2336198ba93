/*
 * Callback contract for reporting a tap on a TextView together with its position.
 */
package com.torbevan.fusepro.marineCargo

import android.widget.TextView

//定义点击监听器接口
interface OnContentClickListener {

    fun onItemClick(view: TextView, position: Int)


}
