/*
 * Pairs a total count with a list of ProductResultBean rows.
 */
package com.torbevan.fusepro.mar.bean

class ListResultProduct {
    var total = 0
    /**
     * Reading rows before it is assigned throws, since it is lateinit.
     */
    lateinit var rows: List<ProductResultBean>
}
