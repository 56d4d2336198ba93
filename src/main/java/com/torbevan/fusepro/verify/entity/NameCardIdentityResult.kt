package com.torbevan.fusepro.verify.entity

/**
 * The agent's name-card (dealer) verification as /userauth/businessCard/detail answers it: status
 * as IdentityResult reads it (8 not submitted, 1 pending, 2 rejected, 3 approved), the reviewer's
 * '|'-separated comments and what was submitted.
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
