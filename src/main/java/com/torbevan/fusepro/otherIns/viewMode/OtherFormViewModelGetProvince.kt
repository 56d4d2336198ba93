/*
 * Fetches the province list and reports it through vmCallback with code 1001, which getCity also
 * uses. A failed request reports false with an empty PropertyFilter list, so the receiver gets a
 * list either way.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.httpsHelper.await
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.propertyIns.entity.PropertyFilter

suspend fun OtherFormViewModel.getProvince(param: HashMap<String, String>){
    val result = OtherServerAPI.getProvince(JSON.toJSON(param)).await()
    if(result.isResultObj){

        vmCallback.onCallback(
            true,
            Gson().fromJson(
                result.resultObj.toString(),
                object : TypeToken<ArrayList<PropertyFilter>>() {}.type
            ) as ArrayList<PropertyFilter>,
            1001
        )
    }else{
        vmCallback.onCallback(
            false,
            arrayListOf<PropertyFilter>(),
            1001
        )
    }
}
