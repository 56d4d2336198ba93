package com.torbevan.fusepro.renewal.entity

/**
 * One reason for not renewing: key is what renew/refuse sends, value the text shown.
 */
data class NotRenewalReason(val key: String, val value: String)
