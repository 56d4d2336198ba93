/*
 * Wraps a nullable list of ProductItemRowBean with total, sql and errorMsg.
 */
package com.example.yesdoc.json

data class ProductItemBean (
    val errorMsg: String?,
    val rows: ArrayList<ProductItemRowBean>?,
    val sql: String?,
    val total: Int?
)
