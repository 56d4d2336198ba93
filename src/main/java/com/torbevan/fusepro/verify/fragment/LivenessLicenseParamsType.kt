/*
 * Gson type token for a BaseResponse carrying a string-to-string map.
 */
package com.torbevan.fusepro.verify.fragment

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse

class LivenessLicenseParamsType : TypeToken<BaseResponse<Map<String, String>>>()
