/*
 * One field's type, code and name, with type defaulting to 0.
 */
package com.torbevan.fusepro.marineCargo.bean

class MarineFieldsResult {
    var fieldsType: Int = 0
    var fieldsCode: String = ""
    var fieldsName: String = ""
}
