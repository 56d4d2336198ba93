/*
 * Callback that the list adapter uses to report the text of a tapped entry.
 */
package com.example.ktbaselibrary.widget.address

interface OnProvinceCityItem {
    fun onClickItem(content: String)
}
