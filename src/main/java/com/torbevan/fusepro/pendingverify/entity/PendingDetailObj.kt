package com.torbevan.fusepro.pendingverify.entity

import com.torbevan.fusepro.common.pendingverify.entity.PendingDetailData

/** A page of the agent's transactions waiting for verification (waiting/account/details). */
class PendingDetailObj {
    var data: ArrayList<PendingDetailData>? = null
}
