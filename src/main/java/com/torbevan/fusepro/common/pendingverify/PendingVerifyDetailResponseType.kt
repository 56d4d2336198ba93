package com.torbevan.fusepro.common.pendingverify

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.pendingverify.entity.PendingDetailObj

// Gson type for the pending detail response envelope
class PendingVerifyDetailResponseType : TypeToken<BaseResponse<PendingDetailObj>>() {
}
