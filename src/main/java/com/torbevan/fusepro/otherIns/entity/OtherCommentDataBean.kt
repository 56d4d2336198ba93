/*
 * Wraps an optional OtherCommentBean with a code and message, all defaulting to null.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class OtherCommentDataBean(
    var code: Int? = null,
    var data: OtherCommentBean? = null,
    var message: String? = null
) : Serializable
