/*
 * Holds one city row parsed by Gson; every field is nullable.
 */
package com.torbevan.fusepro.normalstep.entity

class CityInfo {

    var provinceId: String? = null
    var cityId: String? = null
    var city: String? = null
}
