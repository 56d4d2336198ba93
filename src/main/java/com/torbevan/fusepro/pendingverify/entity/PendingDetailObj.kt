package com.torbevan.fusepro.pendingverify.entity

import com.torbevan.fusepro.common.pendingverify.entity.PendingDetailData

/** The page of transactions waiting for the account's verification, as /waiting/account/details answers it. */
class PendingDetailObj(var data: Array<PendingDetailData>? = null)
