/*
 * Holds one province row from the province list response; both fields are nullable.
 */
package com.torbevan.fusepro.normalstep.entity

class ProvinceInfo {
    var provinceId: String? = null
    var provinceName: String? = null
}
