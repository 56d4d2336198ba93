/*
 * Callbacks a product row fires when its add toggle or its details area is tapped.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem

interface SMEProductItemClickListener {

    fun onAddClick(item: SMEProductItem)

    fun onDetailClick(item: SMEProductItem)

}
