/*
 * Paging request for a category's inquiries; limit defaults to 15, queryCotFlag to true.
 */
package com.torbevan.fusepro.microShop.bean

data class ProductInquiriesPage(
    var categoryCode: String,//"分类号码code",
    var offset: Int,//":页数",
    var mobile: String,//手机号码
    var shopUid: String,
    var limit: Int = 15,
    var queryCotFlag: Boolean = true

)
