package com.torbevan.fusepro.verify.entity

/**
 * The agent's name-card review as businessCard/detail answers it: the status (8 = not submitted,
 * 1 = pending, 2 = rejected, with comments '|'-separated), and what was submitted.
 */
class NameCardIdentityResult {
    var status: Int = 0
    var comments: String? = null
    var dealer: String? = null
    var province: String? = null
    var city: String? = null
    var subDistrict: String? = null
    var businessPhoto: String? = null
}
