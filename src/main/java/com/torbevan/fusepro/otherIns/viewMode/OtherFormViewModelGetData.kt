/*
 * Loads product details. On success it records productCode and passes the raw result to saveData
 * and then setData, without calling vmCallback here. On failure it reports false with an empty
 * list under code 1000.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.alibaba.fastjson.JSON
import com.example.dynamicForm.bean.FormContentBeanDB
import com.example.ktbaselibrary.httpsHelper.await

suspend fun OtherFormViewModel.getData(map: HashMap<String, Any>){
    val result = OtherServerAPI.productDetails(JSON.toJSON(map)).await()
    if(result.isResultObj){
        // Throws if map has no productCode entry or that entry is not a String.
        productCode = map["productCode"] as String
        saveData(result.resultObj)
        setData(result.resultObj.toString())
    }else{
        vmCallback.onCallback(
            false,
            arrayListOf<FormContentBeanDB>(),
            1000
        )
    }
}
