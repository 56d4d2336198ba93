/*
 * Immutable pair of nullable company code and name, compared by value.
 */
package com.torbevan.fusepro.healthSME.bean

data class AllCompanyBean(
    val companyCode: String?,
    val companyName: String?
)
