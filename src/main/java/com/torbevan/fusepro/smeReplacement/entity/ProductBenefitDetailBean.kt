package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

/**方案详情的：一棵树的叶子节点
 可能是住院或者是其他的附加方案。可选的等级里面有详情*/
class ProductBenefitDetailBean : Serializable {
    /**
     * Ranges are held as the strings received and are not parsed.
     */
    var ageRange: String = ""
    var annualLimitRange: String = ""
    var coverage:String=""
    var benefitItemDetailVOList = mutableListOf<BenefitItemDetail>()

}
