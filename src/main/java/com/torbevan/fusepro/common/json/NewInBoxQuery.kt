package com.torbevan.fusepro.common.json

import java.io.Serializable

/*消息列表*/
data class NewInBoxQuery(
    var boxId: String?,
    var createtime: String?,
    var information: String?,
    var infotype: String?,
    var isStaff: Int?,
    var isread: Int?,
    var jumptype: String?,
    var jumpkey: HashMap<String, String>?,
    var title: String?,
    var url: String?,
    var staffAccount: String?,
    var mobile: String?,
    var sign: String?,
    var createDate: String?,
    var isExpand: Boolean?,
    var contentPic: String,
    var headPic: String?,
    var messageType: String?,
    var status: Int?,
) : Serializable
