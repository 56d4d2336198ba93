/*
 * Wraps BaseResponse<GeneralPolicyDetail> as a full generic type, so Gson can fill resultObj with
 * the detail.
 */
package com.torbevan.fusepro.flutter

import com.example.baselibrary.enyity.policy.GeneralPolicyDetail
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse

class GeneralPolicyDetailResponseType : TypeToken<BaseResponse<GeneralPolicyDetail>>() {
}
