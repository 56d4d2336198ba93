/*
 * Models one plan being edited: an SMEProductItem, its inpatient benefit, an array of additional
 * benefits and headcounts by category. checkDataOK allows the plan only when insNumber is positive
 * and every benefit has an appliedPlan. The companion either starts a plan with only an inpatient
 * benefit, or copies a plan's benefit types and codes while dropping every applied selection.
 * equals compares two plans by their applied plan codes and benefit types.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

/**方案：一颗树
 主要有住院以及可能多个其他的附加方案
 */
class ProductPlanBean : Serializable {
    var planName: String = "" //方案名，回来更新
    var smeProductItem: SMEProductItem? = null
    var inpatientBenefit: ProductBenefitBean? = null
    var additionalBenefits: Array<ProductBenefitBean> = arrayOf()

    //编辑可改
    var empMaleNum: Int = 0
    var empFemaleNum: Int = 0

    var spouseMaleNum: Int = 0
    var spouseFemaleNum: Int = 0

    var childNum: Int = 0
    var maternityFemaleNumber: Int = 0

    var subtotalAmount = 0L  //返回的具体小计金额

    var insNumber =0
    var amountWithAgeCalculationDtoList: MutableList<AgeNumberInfo>? = mutableListOf()



    //有人数，且住院和所有附加方案都已选择方案时才可用
    fun checkDataOK(): Boolean {
        // A fold over an empty array yields true, so a plan with no additional benefits passes
        // this part.
        val hasAllAdditionBenefits =
            additionalBenefits.fold(true) { acc, it -> acc && (it.appliedPlan != null) }
        return if (insNumber>0){
            (inpatientBenefit != null) && (inpatientBenefit?.appliedPlan != null) && hasAllAdditionBenefits
        }else{
            false
        }
    }


    companion object {

        //第一次点击增加的初始化
        fun createInitPlan(smeProductItem: SMEProductItem?): ProductPlanBean {
            val bean = ProductPlanBean()
            bean.smeProductItem = smeProductItem
            bean.inpatientBenefit = ProductBenefitBean.createInpatientBean(smeProductItem)
            return bean
        }


       // 创建一个复制的bean
        fun createCopiedPlan(productPlan: ProductPlanBean): ProductPlanBean {
            val bean = ProductPlanBean()
            bean.smeProductItem = productPlan.smeProductItem
            // The copy gets a new inpatient bean plus default headcounts and insNumber 0. It
            // therefore fails checkDataOK until counts and plans are set again.
            bean.inpatientBenefit =
                ProductBenefitBean.createAdditionalBenefitBean(
                    productPlan.smeProductItem,
                    AdditionalBenefit.INPATIENT
                )

            val copied = mutableListOf<ProductBenefitBean>()
            if (productPlan.additionalBenefits.isNotEmpty()) {
                //只复制附加方案的类型和编码，已选的方案不复制
                productPlan.additionalBenefits.forEach{
                    val newAdditional = ProductBenefitBean().apply {
                        bpType =it.bpType
                        inscoCode=it.inscoCode
                        productCode=it.productCode
                        inpatientCode=it.inpatientCode
                    }
                    copied.add(newAdditional)
                }
            }
            bean.additionalBenefits = copied.toTypedArray()
            return bean
        }


    }


    fun equals(otherPlan: ProductPlanBean?): Boolean {
        if (otherPlan ==null)return false    //列表没有初始化

        val hasAllAdditionBenefits: Boolean = if (additionalBenefits.size  != otherPlan.additionalBenefits.size){
            //改变了比较数组的大小
           false
        } else{
            var isSame = true
            for (i in additionalBenefits.indices) {
                // Once a mismatch sets isSame to false, the loop keeps running but stops
                // comparing. Two null appliedPlan codes count as equal.
                if (isSame) isSame = ((additionalBenefits[i].appliedPlan?.code == otherPlan.additionalBenefits[i].appliedPlan?.code) && (additionalBenefits[i].bpType == otherPlan.additionalBenefits[i].bpType))
            }

            isSame

        }
       // Two plans with no inpatient selection match on this part, since both sides are null.
       return (inpatientBenefit?.appliedPlan?.code == otherPlan.inpatientBenefit?.appliedPlan?.code) && hasAllAdditionBenefits
    }


}
