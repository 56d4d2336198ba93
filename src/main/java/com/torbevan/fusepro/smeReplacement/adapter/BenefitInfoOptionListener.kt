/*
 * Callback interface that hands the tapped ProductBenefitBean to whoever handles detail clicks.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean

interface BenefitInfoOptionListener {

    fun onDetailClick(item: ProductBenefitBean)

}
