/*
 * Immutable pair of a nullable company code and company name.
 */
package com.torbevan.fusepro.common.entity

data class AllCompanyBean(
    val companyCode: String?,
    val companyName: String?
)
