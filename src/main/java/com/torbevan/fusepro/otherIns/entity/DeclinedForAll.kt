/*
 * Serializable pair of a message and its creation time, both nullable.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class DeclinedForAll(
    // 时间
    var createTime:Long?,
    // 消息
    var message:String?): Serializable
