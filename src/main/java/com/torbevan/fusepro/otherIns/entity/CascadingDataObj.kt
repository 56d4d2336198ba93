/*
 * Pairs a list of cascading field names with a list of field rules; both start null.
 */
package com.torbevan.fusepro.otherIns.entity

class CascadingDataObj {
    var selectName : List<CascadingFieldName>? = null
    var options : List<CascadingFieldRule>? = null
}
