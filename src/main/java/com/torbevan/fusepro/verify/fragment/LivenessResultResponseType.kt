/*
 * Gson type token that lets a BaseResponse holding LivenessScoreResult parse with its generic type
 * intact.
 */
package com.torbevan.fusepro.verify.fragment

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.verify.entity.LivenessScoreResult

class LivenessResultResponseType :
    TypeToken<BaseResponse<LivenessScoreResult>>()
