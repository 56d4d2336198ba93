/*
 * Callback that receives the position of the marital status the user picked.
 */
package com.example.yesdoc.fragment

interface OnMaritalStatusItem {
    fun selectItem(position: Int)
}
