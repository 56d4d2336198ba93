package com.torbevan.fusepro.normalstep.entity

/**
 * The simas/city result: the cities of one province, a JSON array (the same one the Java screens
 * read as List<CityInfo>), which Gson fills into this list directly.
 */
class CityListResponse : ArrayList<CityInfo>() {
    val cityList: List<CityInfo>?
        get() = this
}
