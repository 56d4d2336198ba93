package com.torbevan.fusepro.ownerStaff.bean

/**
 * The body of getStaffData: one page (offset, limit) of the owner's staff for a month
 * (1 last month, 2 the current month); keyword, when set by the search screen, narrows the rows to
 * staff whose name or account holds it.
 */
data class QueryStaffListBean(
    var ownerAccount: String? = null,
    var month: Int = 0,
    var offset: Int = 0,
    var limit: Int = 10,
    var queryCotFlag: Boolean = false,
    var keyword: String? = null
)
