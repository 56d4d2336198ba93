/*
 * Request body for a paged product list query, where limit and offset default to the first 10
 * results. Gson writes land and sea under the capitalised keys "Land" and "Sea".
 */
package com.torbevan.fusepro.marineCargo.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetProductListBean(
    @SerializedName("Land") var land: LandBean? = null,
    @SerializedName("Sea") var sea: SeaBean? = null,
    var categoryCode: String = "",
    var conveyanceType: String="",
    var languageType: String= "",
    var limit: Int = 10,
    var offset: Int = 0,
    var queryCotFlag: String = "true",
    var totalSumInsured: String = "",
) : Serializable {
    /**
     * Declared in the class body, so these are left out of the data class equals, hashCode, copy
     * and toString.
     */
    var transportationType: String? = ""
    var shipClassification: String? = ""
    var shipManufacturedYear: String? = ""
    var shipMaterial: String? = ""
    var shipType: String? = ""
}
