/*
 * Serializable field entry holding group and field codes, a type and an optional list of string
 * maps.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

class OtherItemParam : Serializable {

    var groupCode = ""
    var fieldCode = ""
    var fieldType = 0
    var fieldBusinessType: String = ""

    var fieldValue: List<Map<String,String>>?=null
}
