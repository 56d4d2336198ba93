/*
 * One inquiry list result: a count plus the inquiry items.
 */
package com.torbevan.fusepro.microShop.bean

data class SmallShopListBean(
    val inquirieNum: Int,
    val inquiries: List<InquiryItemBean>
)
