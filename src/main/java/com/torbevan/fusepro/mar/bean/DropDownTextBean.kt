/*
 * Data class bundling five nullable string-to-string maps; generated equality and hashing compare
 * all five maps.
 */
package com.torbevan.fusepro.mar.bean

data class DropDownTextBean(
    var coverage: Map<String,String>?,
    var coverPeriod: Map<String,String>?,
    var goodType:  Map<String, String>?,
    var plan:  Map<String, String>?,
    var sumInsured:  Map<String, String>?
)
