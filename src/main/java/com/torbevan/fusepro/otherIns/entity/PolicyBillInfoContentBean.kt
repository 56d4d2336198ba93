/*
 * Response envelope wrapping bill data; code defaults to 200, data to null.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class PolicyBillInfoContentBean(
    var message:String?="",
    var code:Int?=200,
    var data:PolicyBillInfoDataBean?=null,
):Serializable
