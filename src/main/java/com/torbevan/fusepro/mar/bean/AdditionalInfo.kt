/*
 * Holds one additional item's name, type and content as nullable strings, each starting empty.
 */
package com.torbevan.fusepro.mar.bean

class AdditionalInfo {
    var additionalContent: String? = ""
    var additionalName: String? = ""
    var additionalType: String? = ""
}
