package com.torbevan.fusepro.normalstep.entity

/**
 * The simas/province result: a JSON array of provinces (the same one the Java screens read as
 * List<ProvinceInfo>), which Gson fills into this list directly.
 */
class ProvinceListResponse : ArrayList<ProvinceInfo>() {
    val provinceList: List<ProvinceInfo>?
        get() = this
}
