/*
 * Serializable holder of a box id, creation time and information, none nullable.
 */
package com.torbevan.fusepro.common.json

import java.io.Serializable

data class NewInboxBean(
    var boxId: String,
    var createtime: String,
    var information: String,
) : Serializable
