/*
 * Holds a list of staff rows together with a total count.
 */
package com.torbevan.fusepro.ownerStaff.bean

data class StaffListResultBean(
    var rows: List<StaffBean>,
    var total: Int
)
