/*
 * Builds JSON requests for three calls: a paged product search, the agent looked up by the
 * customer's phone, and an agent edit. It sends each through uniformDispose with its request code
 * and reports every outcome to vmCallback, tagged with that code. onSuccess branches on the code
 * and on isResultObj, and uses Gson to parse resultObj into product rows or agent info; onError
 * passes on the throwable with a false flag. agentInfoBean is shared state: the 1002 success
 * branch sets it and editAgent reads its name only if it is set, so agentInfo should finish before
 * editAgent.
 */
package com.torbevan.fusepro.otherinsNew.mode

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.AgentInfo
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.common.entity.EditAgentParam
import com.torbevan.fusepro.otherIns.entity.OtherListItemBean
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI
import com.torbevan.fusepro.otherinsNew.entity.OtherListBean

// Request codes: 1001 product list, 1002 agent info, 1003 edit agent
class OtherSearchMode(var vmCallback: ViewModelCallback):BaseViewModel(),
    KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        // Hands this object to the base view model; its onSuccess and onError below receive the
        // responses.
        setCallback(this)
    }
    /**
     * Stays unset until a 1002 response with a result object arrives; a failed 1002 call or one
     * without a result object leaves it unset.
     */
    lateinit var agentInfoBean: AgentInfo
    fun getProductList(offset:Int,pName:String){

        val map = HashMap<String,Any>()
        map["clientType"] = 1
        map["language"] = getLanguageForRequest()
        // Page size is fixed at 15, and the caller moves through the results with offset.
        map["limit"] = 15
        map["offset"] = offset
        map["queryCotFlag"] = true
        map["productDisplayName"] = pName
        val json = JSON.toJSON(map)
        uniformDispose(OtherServerAPI.productList(json), 1001,true)
    }

    override fun onSuccess(baseResult: KtBaseResult) {

        // When isResultObj is false, each code still reports success as true, with an empty list,
        // a blank AgentInfo or the raw result, so callers must check the payload itself.
        if (baseResult.isResultObj){
            if (baseResult.myCode == 1001){
                val buffer = Gson().fromJson(baseResult.resultObj, OtherListBean::class.java)
                // A non-positive rows.default() sends an empty list, so the caller gets a list
                // rather than no callback.
                if (buffer.rows.default() > 0){
                    buffer.rows?.run {
                        vmCallback.onCallback(true,this,baseResult.myCode)
                    }
                }else{
                    vmCallback.onCallback(true,arrayListOf<OtherListItemBean>(),baseResult.myCode)
                }
            }
            else if (baseResult.myCode == 1002){
                agentInfoBean = Gson().fromJson(baseResult.resultObj, AgentInfo::class.java)
                vmCallback.onCallback(true,agentInfoBean,baseResult.myCode)
            }
            else if (baseResult.myCode == 1003){

                vmCallback.onCallback(true,baseResult,baseResult.myCode)
            }
        }else{

            if (baseResult.myCode == 1001){
                vmCallback.onCallback(true,arrayListOf<OtherListItemBean>(),baseResult.myCode)
            } else if (baseResult.myCode == 1002){
                vmCallback.onCallback(true,AgentInfo(),baseResult.myCode)
            }else if (baseResult.myCode == 1003){
                vmCallback.onCallback(true,baseResult,baseResult.myCode)
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }

    fun agentInfo(){

        val map = HashMap<String,Any>()
        val phone = BaseCustomerInfor.getInstance().phone
        map["mobile"] = phone
        val json = JSON.toJSON(map)
        uniformDispose(OtherServerAPI.agentInfo(json), 1002,true)
    }

    /**
     * 编辑对应经纪人
     */
    fun editAgent(email:String,address:String)
    {

        val param = EditAgentParam()
        // accountPkId may be null, so default() is applied before the value is assigned to PK_ID.
        val it = SharePrefsUtil.getInstance().user?.accountPkId
        param.PK_ID = it.default()
        // The name is copied only after a successful agentInfo response; otherwise the request
        // carries whatever name EditAgentParam holds at construction.
        if (this::agentInfoBean.isInitialized)
        {
            param.name = agentInfoBean.agentName
        }
        param.email = email
        param.address = address

        val json = JSON.toJSON(param)
        uniformDispose(OtherServerAPI.editAgent(json), 1003, true)
    }
}
