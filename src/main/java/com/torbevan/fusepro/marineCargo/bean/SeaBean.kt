package com.torbevan.fusepro.marineCargo.bean

import java.io.Serializable

/**
 * 船运保险配置信息
 */
data class SeaBean(
    var shipClassification: String = "",
    var shipManufacturedYear: String = "",
    var shipMaterial: String = "",
    var shipType: String = ""
) : Serializable {
}
