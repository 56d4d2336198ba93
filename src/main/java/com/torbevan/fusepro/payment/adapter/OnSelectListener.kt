/*
 * Callback that reports the position of the item the user picked.
 */
package com.torbevan.fusepro.payment.adapter

/**
 * 选项监听
 */
interface OnSelectListener {
    fun onSelect(index: Int)
}
