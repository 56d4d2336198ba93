/*
 * One entry of the product-file list as parsed from JSON, with every field nullable.
 */
package com.torbevan.fusepro.healthIns.entity

import java.io.Serializable

data class ProductFilesParam(
    var description: String?,
    var fileType: Int?,
    var name: String?):Serializable
