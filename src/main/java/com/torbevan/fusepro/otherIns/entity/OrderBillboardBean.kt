/*
 * Billboard insurance order form extending OherProParam, where every text field starts as an empty
 * string rather than null and only the photo list starts as null.
 */
package com.torbevan.fusepro.otherIns.entity

class OrderBillboardBean : OherProParam() {
    /**
     * 广告牌类型
     */
    var typeOfBillboard: String = ""
    /**
     * 风险地址
     */
    var locationOfRisk: String = ""
    var address: String = ""
    var sizeDimension: String = ""
    /**
     * The sum insured is kept as text, so any arithmetic on it needs parsing first.
     */
    var totalSumInsured: String = ""
    /**
     * 第三者责任
     */
    var thirdPartyLiability: String = ""
    /**
     * 要保人曾保险/现保险
     */
    var existingPolicy: String = ""
    /**
     * 近年损失记录
     */
    var lossesRecordYears: String = ""
    /**
     * 保险标的照片
     */
    var itemInsuredPhotoList: ArrayList<String>? = null
    // 联系人邮箱
    var picEmail:String = ""
}
