/*
 * Holds billboard insurance details as a serializable subclass of CarMotorSingleDetail, adding
 * billboard fields that start as empty strings or zero.
 */
package com.torbevan.fusepro.otherIns.entity

import com.torbevan.fusepro.otherIns.carmotosingle.bean.CarMotorSingleDetail
import java.io.Serializable
import java.math.BigDecimal

/**
 * Description 广告牌详情
 */
class BillboardDetail : CarMotorSingleDetail(), Serializable {

    //额外图片列表
    var ebpList: ArrayList<String>? = null
    var itemInsuredPhotoList: ArrayList<String>? = null

    //除去CarMotorSingleDetail的额外字段
    var picEmail: String? = ""
    var locationOfRisk: String? = ""
    /**
     * From Java, this property is read through getTotalSumInsured_2 and written through
     * setTotalSumInsured, not through getBillboardSumInsured or setBillboardSumInsured.
     */
    @get:JvmName("getTotalSumInsured_2") @set:JvmName("setTotalSumInsured") var billboardSumInsured: BigDecimal? = BigDecimal(0)
    var thirdPartyLiability: BigDecimal? = BigDecimal(0)
    var typeOfBillboard: String? = ""
    var sizeDimension: String? = ""
    var existingPolicy: String? = ""
    var lossesRecordYears: String? = ""
    var existingPolicyPath: String? = ""

}
