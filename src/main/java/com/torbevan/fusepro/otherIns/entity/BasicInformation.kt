package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

/**
 * 基础信息
 */
data class BasicInformation(
        var assignee: String?,
        var effectiveTime: String?,
        var expiredTime: String?,
        var fuseCode: String?,
        var insuranceNumber: String?,
        var operationStatus: String?,
        var operationStatusDesc: String?,
        var orderTime: String?,
        var paymentStatus: String?,
        var paymentStatusDesc: String?,
        var period: String?,
        var policyStatus: String?,
        var policyStatusDesc: String?,
        var productCode: String?,
        var productDisplayNameId: String?,
        var productDisplayNameUs: String?,
        var productName: String?,
        var qsNumber: String?,
        var quotationStatus: Int?,
        var quotationStatusDesc: String?,
        var payTimeType: Int?,
        var paymentProof: String?,
        var isTrack: String?,
        var insuredName: String?,
        var paymentTime: Long?,
        var newFuseCode: String?
): Serializable
