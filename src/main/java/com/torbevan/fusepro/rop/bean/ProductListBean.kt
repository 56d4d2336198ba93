/*
 * Pairs a list of product rows with an integer total.
 */
package com.torbevan.fusepro.rop.bean

data class ProductListBean(
    var rows: List<ProductInfoBean>, var total: Int
)
