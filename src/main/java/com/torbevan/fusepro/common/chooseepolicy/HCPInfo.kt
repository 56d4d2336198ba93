/*
 * Models the hard-copy policy delivery form that submitInfo sends and queryInfo returns: policy
 * code, receiver and insured contact details, address, dates and a tracking flag. It is sent with
 * fastjson and filled from replies by Gson.
 */
package com.torbevan.fusepro.common.chooseepolicy

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

class HCPInfo : Serializable {
    /**
     * 政策号
     */
    var fusePolicyCode: String = ""
    var taskId: String = ""
    /**
     * 收货人
     */
    var receiverName: String = ""
    /**
     * 收货人手机
     */
    var receiverMobileNumber: String = ""
    /**
     * 投保人
     */
    var insuredName: String = ""
    /**
     * 投保人手机
     */
    var insuredMobileNumber: String = ""
    /**
     * 投保人邮箱
     */
    var insuredEmail: String = ""
    /**
     * 投保人地址
     */
    var insuredAddress: String = ""
    /**
     * 省
     */
    var province: String = ""
    /**
     * 市
     */
    var city: String = ""
    /**
     * 详细地址
     */
    var detailAddress: String = ""
    /**
     * 邮编
     */
    var zipCode: String = ""
    /**
     * 备注
     */
    var comments: String = ""
    /**
     * 客户端类型
     * 1:手机端
     */
    var clientType: Int = 1
    var startDate: String = ""
    var endDate: String = ""
    /**
     * 是否可以接收到纸质保单
     */
    @JSONField(name = "isTrack")
    private var isTrack: Int = 0

    var policySource:String = ""

    @JSONField(name = "isTrack")
    fun isTrack():Int{
        return isTrack
    }

    fun setTrack(isTrack: Int){
        this.isTrack = isTrack
    }
}
