/*
 * Bill payload: an optional mutable bill list plus a required attachment.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class PolicyBillInfoDataBean(
    var billList: MutableList<PolicyBillInfoBean>? = null,
    var attachment: Attachment
):Serializable
