/*
 * Holds one cell of a comparison column, whose itemType picks among header, normal and premium
 * kinds; the companion factories set only the fields each kind needs and leave the others at their
 * defaults.
 */
package com.torbevan.fusepro.smeReplacement.entity

import com.example.baselibrary.utils.TextUtil
import java.math.BigDecimal

class CompareColumnData(var itemType: Int,
                        var itemValue: String = "",
                        var showPopup: Int = 0,
                        var note: String = "",
                        var blank: Boolean = false,
                        var collapse: Boolean = false,
                        var sort: Int = 0) {

    companion object {
        const val NORMAL: Int = 0
        const val HEADER: Int = 1
        const val PREMIUM: Int = 2

        fun createHeaderItem() = CompareColumnData(itemType = HEADER)

        fun createNormalItem(itemValue: String, showPopup: Int = 0, note: String = "", sort: Int = 0) = CompareColumnData(itemType = NORMAL, itemValue = itemValue, showPopup = showPopup, note = note, sort = sort)

        /**
         * Marks a missing value as a normal cell showing "-".
         */
        fun createEmptyItem() = CompareColumnData(itemType = NORMAL, itemValue = "-")

        /**
         * Stores the premium as text formatted by TextUtil.addCommaForAmount, not as a number.
         */
        fun createPremiumItem(premium: BigDecimal) = CompareColumnData(itemType = PREMIUM, itemValue = TextUtil.addCommaForAmount(premium))
    }

}
