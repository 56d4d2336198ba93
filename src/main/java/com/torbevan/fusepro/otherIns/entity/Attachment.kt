/*
 * Serializable data class of nine nullable properties: field, policy, group and product codes,
 * field type, id, custom data and two utc strings.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class Attachment(
    var fieldCode: String?,
    var fieldType: Int?,
    var fusePolicyCode: String?,
    var groupCode: String?,
    var id: Int?,
    var productCode: String?,
    var productCustomData: String?,
    var utcInsert: String?,
    var utcUpdate: String?
):Serializable
