/*
 * Asks the server for a custom form's field details and copies each group's groupCode and
 * fieldGroupName onto every field in that group. It then hands the group list to vmCallback with
 * code 1000. A failed request sends false and an empty list under the same code.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.alibaba.fastjson.JSON
import com.example.dynamicForm.bean.EditFormContentBeanDB
import com.example.dynamicForm.bean.FormContentBeanDB
import com.example.ktbaselibrary.httpsHelper.await
import com.google.gson.Gson

suspend fun OtherFormViewModel.fieldDetail(map: HashMap<String, Any>){
    val result = OtherServerAPI.fieldDetail(JSON.toJSON(map)).await()
    if(result.isResultObj){
        val fieldList =
            Gson().fromJson(
                result.resultObj,
                EditFormContentBeanDB::class.java
            )
        // copy each group's code and name onto its fields
        fieldList.policyOtherCustomDataGroupDetailVOList.forEach {
            // k tracks the position of the current field, so each field is stored back at its own
            // index.
            var k = 0
            it.fieldList.forEach { field->
                field.groupCode=it.groupCode
                field.fieldGroupName=it.fieldGroupName
                it.fieldList[k]=field
                k++
            }
        }
        vmCallback.onCallback(
            true,
            fieldList.policyOtherCustomDataGroupDetailVOList,
            1000
        )
    }else{
        vmCallback.onCallback(
            false,
            arrayListOf<FormContentBeanDB>(),
            1000
        )

    }
}
