/*
 * Gson type token for BaseResponse<LivenessCountResult>, the same shape as
 * LivenessCountResponseType under a separate name.
 */
package com.torbevan.fusepro.verify.fragment

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.verify.entity.LivenessCountResult

class OcrCountResponseType : TypeToken<BaseResponse<LivenessCountResult>>()
