package com.torbevan.fusepro.carstep.entity

/**
 * One comment's text and creation time, with defaults for both fields.
 */
data class ReconfirmComments(
    var commentDetails: String = "",
    var createTime: Long = 0,
)
