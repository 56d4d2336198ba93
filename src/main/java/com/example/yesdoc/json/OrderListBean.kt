/*
 * Carries nullable order rows, an error message and a total count.
 */
package com.example.yesdoc.json

import java.util.ArrayList

data class OrderListBean(
    var errorMsg: String?,
    var rows: ArrayList<OrderItemBean>?,  //订单列表
    var sql: String?,
    var total: Long?   //总条数
)
