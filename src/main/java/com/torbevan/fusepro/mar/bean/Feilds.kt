/*
 * Serializable data class describing one field by code, name, type, product code and id.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

data class Feilds(
    var fields_code: String,
    var fields_name: String,
    var product_code: String,
    var fields_type :String,
    var id :String
): Serializable
