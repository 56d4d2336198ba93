package com.torbevan.fusepro.smeReplacement.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the lists of the comparison screen scrolling together: when one of the connected lists
 * scrolls, the others scroll by the same amount in the directions they can scroll (the form both
 * ways, the left titles and fixed column vertically, the top titles horizontally).
 */
class FormScrollHelper {
    private val lists = mutableListOf<RecyclerView>()
    private var syncing = false

    fun connectRecyclerView(recyclerView: RecyclerView) {
        lists.add(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (syncing || (dx == 0 && dy == 0)) return
                syncing = true
                try {
                    lists.filter { it !== rv }.forEach { it.scrollBy(dx, dy) }
                } finally {
                    syncing = false
                }
            }
        })
    }
}
