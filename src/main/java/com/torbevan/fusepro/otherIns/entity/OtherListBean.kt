/*
 * Holds a list result as a nullable total count and a nullable list of rows.
 */
package com.torbevan.fusepro.otherIns.entity

data class OtherListBean(var total:Int?,var rows:ArrayList<OtherListItemBean>?)
