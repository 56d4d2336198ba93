/*
 * Describes one product row in a list as a Serializable object whose fields start at empty or zero
 * values. The companion copy builds a fresh instance field by field from a source that may be
 * null.
 */
package com.torbevan.fusepro.smeReplacement.entity

import com.example.ktbaselibrary.utils.default
import java.io.Serializable
import java.math.BigDecimal

class SMEProductItem : Serializable {
    var productName = ""
    var insuranceCompanyName = ""
    var insuranceCompanyCode = ""
    var sellingPrice = BigDecimal.ZERO
    var companyLogo = ""
    var productCode = ""
    var isAdd = false
    var hasPoliciesBefore : Boolean? = false
    var ccBusiness: String? = ""
    var starRate = 0
    var noticeFlag = 0
    var minMemberCount = 0
    var maxMemberCount = 0
    var ageLadderList: List<String>? = null

    companion object {
        /**
         * Accepts a null title: each scalar field is read through a safe call and then passed to
         * default() from the base library, so when title is null every field comes from that
         * helper.
         */
        fun copy(title: SMEProductItem?): SMEProductItem {
            val smeProductItem = SMEProductItem()
            smeProductItem.productName = title?.productName.default()
            smeProductItem.insuranceCompanyName = title?.insuranceCompanyName.default()
            smeProductItem.insuranceCompanyCode = title?.insuranceCompanyCode.default()
            smeProductItem.sellingPrice = title?.sellingPrice.default()
            smeProductItem.starRate = title?.starRate.default()
            smeProductItem.companyLogo = title?.companyLogo.default()
            smeProductItem.productCode = title?.productCode.default()
            smeProductItem.isAdd = title?.isAdd.default()
            smeProductItem.hasPoliciesBefore = title?.hasPoliciesBefore.default()
            smeProductItem.ccBusiness = title?.ccBusiness.default()
            smeProductItem.noticeFlag = title?.noticeFlag.default()
            smeProductItem.minMemberCount = title?.minMemberCount.default()
            smeProductItem.maxMemberCount = title?.maxMemberCount.default()
            // Assigned directly rather than through default(), so the copy shares the same list
            // object with title, and the field stays null when title is null.
            smeProductItem.ageLadderList = title?.ageLadderList
            return smeProductItem
        }
    }
}
