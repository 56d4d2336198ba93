package com.torbevan.fusepro.microShop.bean

import java.io.Serializable

//"createTime": "时间",
//"inquiries": 询盘统计,
//"visits": 浏览统计

data class StatisticsBean(
    val createTime: String,
    val inquiries: Int,
    val visits: Int
) : Serializable
