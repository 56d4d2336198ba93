/*
 * Holds a nullable list of StatisticsBean items under the field elements.
 */
package com.torbevan.fusepro.microShop.bean

data class StatisticsContentBean(
    val elements: ArrayList<StatisticsBean>?
)
