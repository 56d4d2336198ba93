/*
 * Serializable record of one inquiry message: contact details, category, timestamp and content;
 * categoryCode, notice and remarks may be null, the other fields not.
 */
package com.torbevan.fusepro.microShop.bean

import java.io.Serializable

data class InquiryItemBean(
    var categoryType: Int,
    var email: String,// ":"",
    var mobile: String,// ":"",
    var name: String,// ":"",询盘名称
    var orderJson: String,// ":"",
    var id: String,// ":"消息id",
    var createTime: String,// ":"消息时间",
    var categoryName: String,//":"分类名称",
    var categoryCode: String?,//":"分类code，点击消息跳转对应分类传过去的code",
    var notice:String?,//消息内容
    var remarks:String?//客户备注
):Serializable
