package com.torbevan.fusepro.smeReplacement.entity

import com.example.baselibrary.enyity.policy.TabData

/**
 * @功能 客户公司实体类
 */
data class ClientCompanyShowInfo(
    var groupName: String = "", //组名
    var tabData: List<TabData> = ArrayList() //item集合
)
