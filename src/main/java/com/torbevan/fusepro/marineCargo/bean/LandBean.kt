/*
 * Land transport type, sent under GetProductListBean's "Land" key.
 */
package com.torbevan.fusepro.marineCargo.bean

import java.io.Serializable

data class LandBean(
    var transportationType: String = ""
) : Serializable
