/*
 * Models one benefit of a plan, inpatient or additional, as a list of BenefitItemDetail rows plus
 * the plan the user applied. getKVItems turns those rows into SMEKVItem name and value pairs with
 * displayed rows first, and initItems reports how many rows are displayed. The companion builds a
 * fresh bean from an SMEProductItem. It takes bpType from the AdditionalBenefit value and passes
 * the item's nullable codes through default.
 */
package com.torbevan.fusepro.smeReplacement.entity

import com.example.ktbaselibrary.utils.default
import java.io.Serializable

/**方案详情的：一棵树
 可能是住院或者是其他的附加方案。可选的等级里面有详情*/
class ProductBenefitBean : Serializable {

    var inscoCode: String = ""
    var productCode: String =""
    var bpType = 0    //附加保障类型
    var benefitItemListVOList = mutableListOf<BenefitItemDetail>()
    /**
     * The getter recounts on every read, counting items whose display equals 1, so rows with
     * display 1, 0, 1 give 2.
     */
    var initItems = 4    //SingleKV的初始显示的数量，不包括展开的查看更多
        get() = benefitItemListVOList.count { it.display == 1 }

    var inpatientCode: String?=null   //关联的住院产品code
    var appliedPlan: BenefitPlanBean? = null


    //显示的项排在前面，隐藏的项排在后面
    fun getKVItems(): List<SMEKVItem> {
        val shown = mutableListOf<SMEKVItem>()
        val hidden = mutableListOf<SMEKVItem>()
        benefitItemListVOList.forEachIndexed { _, itemSme ->
            if (itemSme.display == 1) shown.add(
                SMEKVItem(
                    itemSme.name,
                    itemSme.claimValueIntervalAbridge
                )
            ) else hidden.add(SMEKVItem(itemSme.name, itemSme.claimValueIntervalAbridge))
        }
        // Appending hidden after shown keeps each group's own order, so rows displayed A, hidden
        // B, displayed C come out as A, C, B.
        shown.addAll(hidden)

        return shown
    }

    companion object {

        fun createInpatientBean(smeProductItem: SMEProductItem?) = createAdditionalBenefitBean(
            smeProductItem,
            AdditionalBenefit.INPATIENT
        )

        //可能是住院，也可能是其他附加项
        fun createAdditionalBenefitBean(
            smeProductItem: SMEProductItem?,
            benefit: AdditionalBenefit
        ) =
            ProductBenefitBean().apply {
                bpType = benefit.bpType
                productCode = default(smeProductItem?.productCode)
                inscoCode = default(smeProductItem?.insuranceCompanyCode)
            }
    }
}
