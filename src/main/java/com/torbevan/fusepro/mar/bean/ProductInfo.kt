/*
 * Serializable product identity; all five fields are non-null Strings starting empty.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

public class ProductInfo : Serializable {
    var channelCompanyCode = ""
    var insuranceCompanyCode = ""
    var productCategoryCode = ""
    var productCode = ""
    var productName = ""

}
