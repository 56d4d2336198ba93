/*
 * Item name and type code with two Int type fields, all defaulted.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class LeftTitle(
    var itemName: String = "",
    var itemType: Int = 0,

    var typeCode: String = "",
    var bpType: Int = 0,

    )
