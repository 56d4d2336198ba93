package com.torbevan.fusepro.common.pendingverify

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.common.pendingverify.entity.PendingDetailData

// Gson type for a list of pending detail items
class PendingVerifyDetailListType : TypeToken<List<PendingDetailData>>() {}
