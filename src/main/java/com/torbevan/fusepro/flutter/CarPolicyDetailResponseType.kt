package com.torbevan.fusepro.flutter

import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.http.BaseResponse

/**
 * Keeps BaseResponse<CarPolicyDetailInfo> at runtime, so Gson fills resultObj with
 * CarPolicyDetailInfo rather than a generic map.
 */
class CarPolicyDetailResponseType : TypeToken<BaseResponse<CarPolicyDetailInfo>>() {
}
