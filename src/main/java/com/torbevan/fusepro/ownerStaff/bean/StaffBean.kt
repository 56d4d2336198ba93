package com.torbevan.fusepro.ownerStaff.bean

import java.math.BigDecimal

/**
 * Fields are non-null, but the adapter still reads them through a nullable item.
 */
data class StaffBean(
    /**
     * premiumPolicies : 增员保费保单数
     * quantityPolicies : 增员件数保单数
     * staffAccount : 张三账号
     * staffName : 张三
     */
    var premiumPolicies: BigDecimal,
    var quantityPolicies: BigDecimal,
    var staffAccount: String,
    var staffName: String

)
