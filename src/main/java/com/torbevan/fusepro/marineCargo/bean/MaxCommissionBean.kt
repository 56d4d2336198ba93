/*
 * Carries the maximum commission scale as a string, not a number.
 */
package com.torbevan.fusepro.marineCargo.bean

data class MaxCommissionBean(var maxCommissionScale: String)
