/*
 * Serializable pair of a product code and an expiry date string.
 */
package com.torbevan.fusepro.automate.entity

import java.io.Serializable

class AutoProParam: Serializable {
    var productCode: String = ""
    var expiredDate: String = ""
}
