/*
 * Pairs a product benefit with whether the user selected it.
 */
package com.torbevan.fusepro.smeReplacement.entity

class AdditionalBenefitItem {
    var selected: Boolean = false
    var item: ProductBenefitBean? = null
}
