package com.example.buriedPoint

/**
 * All fields except linkCode and deeplink must be passed when constructing; those two default to
 * "" and accept null. Equality and hashCode cover every field, so changing one changes both.
 */
data class BuriedPointWhat(
    // 事件相关元数据
    // 页面id
    var pageId: String,
    // 页面名称
    var pageName: String,
    // 上一个页面的名称
    var referrerPageName: String,
    // 上一个页面的id
    var referrerPageId: String,
    var eventDuration: Long,
    var resumeFromBg: Boolean,  // 是否从后台恢复

    // 点击 相关元数据
    var elementPosition: Int,  // 元素的位置
    var elementId: String,  // 点击到的控件的id
    var elementName: String, // 点击到的控件的描述 比如 ”发送按钮“
    var elementContent: String,// 点击到的控件的内容
    var elementType: String, // 点击控件的类型 比如 VIEW

    // 广告相关 点击到deeplink跳转
    var deeplinkUrl: String, // 跳转的 deeplinkUrl
    // 推送相关
    var pushMsgTitle: String, // 推送信息标题
    var pushMsgContent: String, // 推送信息内容
    var pushMsgServiceName: String, // 第三方名称
    var pushMsgChannel: String,
    var pushMsgId: String,

    // 其他信息
    var pageContent: String, // 页面摘要，描述该页面的核心内容
    var linkCode: String? = "", //页面推广链接
    var deeplink: String? = ""
)
