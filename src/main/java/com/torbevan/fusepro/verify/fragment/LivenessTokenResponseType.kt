/*
 * Gson type token describing BaseResponse<LivenessTokenResult>, so parsing keeps the payload type.
 */
package com.torbevan.fusepro.verify.fragment

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.verify.entity.LivenessTokenResult

class LivenessTokenResponseType :
    TypeToken<BaseResponse<LivenessTokenResult>>()
