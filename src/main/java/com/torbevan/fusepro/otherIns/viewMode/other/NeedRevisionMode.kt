/*
 * Sends a revision comment for a policy to the server and reports the outcome through the callback
 * given to the constructor. submitComment sends the policy code, the comment and client type "1"
 * as fastjson JSON and awaits OtherServerAPI.qsRevision inside launch. A non-empty successCode
 * counts as success. Any other result, or an ApiException, passes false to the callback, always
 * with 1000 as the last argument.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI

import java.util.HashMap

class NeedRevisionMode(var vmCallback: ViewModelCallback) : BaseViewModel(){
    fun setDataBean(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {

    }

    fun submitComment(comment: String, fusePolicyCode: String) {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["fusePolicyCode"] = fusePolicyCode
        map["comments"] = comment
        map["clientType"] = "1"
        launch( {
            val json = JSON.toJSON(map)
            val executor = OtherServerAPI.qsRevision(json)
            val result = executor.await()

            // A toast message is shown only on these two result branches. The ApiException path
            // calls back without showing any message.
            if (default_(result.successCode,"").isNotEmpty()) {
                showMsg(context.getString(R.string.Comments_submit_successful))
                vmCallback.onCallback(true, result, 1000)
            } else {
                showMsg(context.getString(R.string.Quotation_is_0declined))
                vmCallback.onCallback(false, result, 1000)
            }
        }, { e: ApiException ->
            vmCallback.onCallback(false, e, 1000)
        })
    }
}
