/*
 * Holds one file-send request: file type, policy and product codes, and a destination, with -1
 * marking the numeric fields as unset.
 */
package com.torbevan.fusepro.healthIns.entity

import java.io.Serializable

data class ProductFilesBean(
    var email:String = "",
    var fileType: Int = -1,
    var fusePolicyCode: String = "",
    var productCode: String = "",
    var toWhere:Int = -1,   //1: ftvSend1, 2: ftvSend2, 3: other address
    ):Serializable
