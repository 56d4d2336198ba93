/*
 * Holds a nullable list of SelectFieldRule options, which stays null until it is set.
 */
package com.torbevan.fusepro.otherIns.entity

class SelectDataObj {
    var options: List<SelectFieldRule>? = null
}
