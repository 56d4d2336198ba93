package com.torbevan.fusepro.smeReplacement.adapter

import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean

interface BenefitInfoOptionListener {

    /**
     * The item may be null, so implementations must handle a missing benefit.
     */
    fun onDetailClick(item: ProductBenefitBean?)

}
