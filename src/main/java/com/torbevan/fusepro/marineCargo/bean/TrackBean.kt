package com.torbevan.fusepro.marineCargo.bean

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo

import java.io.Serializable

/**
 * 跟踪参数配置
 */
data class TrackBean(
    var trackAddress:String,//跟踪距离
    var trackRewards:String,//跟踪奖励
    var tracking:String, //跟踪类型:跟踪, 非跟踪
    var mailingInfo : HCPInfo?= null//邮寄地址
):Serializable {
}
