package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

/**
 * A client company's line of business (~/sme/v2/client/company/business); type 1 to 3 are lines
 * that get a notice instead of a quote.
 */
class Lob : Serializable {
    var id: Int = 0
    var business: String? = null
    var type: Int = 0
}
