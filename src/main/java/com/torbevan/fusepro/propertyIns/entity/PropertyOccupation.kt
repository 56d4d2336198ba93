/*
 * Serializable occupation entry with a code, names, a fuzzyField and an integer showAllValue, all
 * defaulting to empty or zero.
 */
package com.torbevan.fusepro.propertyIns.entity

import java.io.Serializable

data class PropertyOccupation(var code:String = "",
                              var enName:String = "",
                              var fuzzyField:String = "",
                              var idName:String = "",
                              var showAllValue:Int = 0) : Serializable
