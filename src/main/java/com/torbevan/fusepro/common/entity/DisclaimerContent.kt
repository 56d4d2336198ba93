/*
 * Mutable holder of two disclaimer text fields, both defaulting to empty strings.
 */
package com.torbevan.fusepro.common.entity

class DisclaimerContent(
    var contentEn: String = "",
    var contentId: String = ""
)
