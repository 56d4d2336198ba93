/*
 * Data class for one title entry that may wrap a product item; every constructor argument has a
 * default.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class TopTitle(var productName :String= "",
                    var companyLogo :String="",
                    var companyCode:String="",
                    var productCode:String="",
                    var end:Boolean=false,
                    var companyName:String="",
                    var smeProductItem: SMEProductItem?=null)
{
    companion object {
        /**
         * Called as TopTitle.copy(x), separate from the data class's generated instance copy(). It
         * passes every field in order, so the new object shares the same smeProductItem rather
         * than duplicating it.
         */
        fun copy(title: TopTitle): TopTitle {
            return TopTitle(title.productName,
                            title.companyLogo,
                            title.companyCode,
                            title.productCode,
                            title.end,
                            title.companyName,
                            title.smeProductItem)
        }
    }
}
