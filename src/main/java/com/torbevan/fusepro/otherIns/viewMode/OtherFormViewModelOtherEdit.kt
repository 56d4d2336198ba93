/*
 * Sends an edited order as JSON and passes the whole response to vmCallback under code 1002, the
 * same code makeOrder uses. isResultObj sets only the success flag.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.httpsHelper.await
import com.torbevan.fusepro.otherIns.entity.OtherOrderParam

suspend fun OtherFormViewModel.otherEdit(orderParam : OtherOrderParam){
    val result = OtherServerAPI.otherEdit(JSON.toJSON(orderParam)).await()
    if(result.isResultObj){
        vmCallback.onCallback(
            true,
            result,
            1002
        )
    }else{
        vmCallback.onCallback(
            false,
            result,
            1002
        )
    }
}
