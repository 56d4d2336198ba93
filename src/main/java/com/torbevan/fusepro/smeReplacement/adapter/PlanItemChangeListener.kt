/*
 * Single callback receiving an integer parameter type and its new value as a string.
 */
package com.torbevan.fusepro.smeReplacement.adapter

interface PlanItemChangeListener {
    fun onItemChange(paramType: Int, newValue: String)
}
