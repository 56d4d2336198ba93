/*
 * Response envelope holding a message, a code defaulting to 200 and the detail bean, which has no
 * default and must always be passed.
 */
package com.torbevan.fusepro.otherIns.entity

data class NewsOtherPolicyDetailsBeanData (
    var message:String?="",
    var code:Int?=200,
    var data:NewsOtherPolicyDetailsBean?,
):java.io.Serializable
