/*
 * A mutable name and content pair; data class equality compares both fields.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class SMEKVItem(
    var itemName: String = "",
    var itemContent: String = ""
)
