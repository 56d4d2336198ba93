/*
 * Describes one list row with product names, product and quotation codes, and an update time.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

/**
 * The string fields default to empty, while id and updateTime default to null.
 */
data class OtherListItemBean(var id:Int? = null,var productCode:String? = "",
                             var productDisplayName:String? = "",
                             var productName:String? = "",
                             var quotationCode:String? = "",
                             var updateTime:Long? = null)  : Serializable {

}
