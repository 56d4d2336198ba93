/*
 * Serializable address record; every field is nullable and defaults to an empty string or 0.
 */
package com.torbevan.fusepro.common.json

import java.io.Serializable

data class AddressItemBean(
    var address: String? = "",
    var city: String? = "",
    var fullAddress: String? = "",
    var id: String? = "",
    var isDefault: Int? = 0,
    var mobile: String? = "",
    var postCode: String? = "",
    var province: String? = "",
    var sort: Int? = 0
) : Serializable
