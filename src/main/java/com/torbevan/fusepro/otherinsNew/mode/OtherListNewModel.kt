/*
 * Drives the product-list screen's network calls and routes their results to the view-model
 * callback by request code. getProductList (1001), agentInfo (1002) and editAgent (1003) each pass
 * a request and its code to uniformDispose. Results come back in onSuccess or onError once
 * onCreate has registered this object through setCallback. A successful list response is cached
 * per language and parsed into items. The agent-info response is kept for editAgent. Non-object
 * results still report success with empty defaults, while errors report false with the throwable's
 * code.
 */
package com.torbevan.fusepro.otherinsNew.mode

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.AgentInfo
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.sql.LocalDataJsonDB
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

class OtherListNewModel(var vmCallback: ViewModelCallback) : BaseViewModel(),KtOnParameterCallback {

    /**
     * This is set only when an agent-info response succeeds; until then editAgent sends no name.
     */
    lateinit var agentInfoBean:AgentInfo

    override fun onCreate() {
        super.onCreate()
        // Registers this object as the receiver for the results of requests made through
        // uniformDispose.
        setCallback(this)
    }

    fun getProductList(offset: Int){
        val map = HashMap<String, Any>()
        map["clientType"] = 1
        map["language"] = getLanguageForRequest()
        // The page size is fixed at 15 rows per request.
        map["limit"] = 15
        map["offset"] = offset
        map["queryCotFlag"] = true

        uniformDispose(OtherServerAPI.productList(JSON.toJSON(map)),1001,true)
    }

    fun agentInfo(){
        val map = HashMap<String, Any>()

        val phone = BaseCustomerInfor.getInstance().phone
        map["mobile"] = phone

        uniformDispose(OtherServerAPI.agentInfo(JSON.toJSON(map)),1002,true)
    }

    fun editAgent(email:String,address:String){
        val editAgentParam = EditAgentParam()
        val user = SharePrefsUtil.getInstance().user
        // The account id is taken from the stored user session.
        editAgentParam.pK_ID = default(user?.accountPkId)

        if (::agentInfoBean.isInitialized){
            editAgentParam.name = agentInfoBean.agentName
        }

        editAgentParam.email = email
        editAgentParam.address = address


        uniformDispose(OtherServerAPI.editAgent(JSON.toJSON(editAgentParam)),1003,true)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        if (baseResult.isResultObj){
            if (baseResult.myCode == 1001){
                val localDataJsonDB = LocalDataJsonDB()
                // The cache key varies by request language, so each language keeps its own last
                // list, and every page's response is stored under that one key.
                localDataJsonDB.key = "OtherListNew_" + getLanguageForRequest()
                localDataJsonDB.json = baseResult.resultObj.toString()
                LocalDataJsonDB.saveData(localDataJsonDB)

                val list = Gson().fromJson(
                    baseResult.resultObj
                    , OtherListBean::class.java
                )
                // An empty or missing rows array reports success with an empty list.
                if (default(list.rows) > 0){
                    list.rows?.let { vmCallback.onCallback(true,it,baseResult.myCode) }
                }else{
                    vmCallback.onCallback(true,arrayListOf<OtherListItemBean>(),baseResult.myCode)
                }
            }else if (baseResult.myCode == 1002){
                agentInfoBean = Gson().fromJson(
                    baseResult.resultObj
                    , AgentInfo::class.java
                )

                vmCallback.onCallback(true,agentInfoBean,baseResult.myCode)
            }else if (baseResult.myCode == 1003){
                vmCallback.onCallback(true,baseResult,baseResult.myCode)
            }
        }else{
            // Failed results still report success, with an empty list or a blank AgentInfo; edit
            // results pass the raw result through in both branches.
            if (baseResult.myCode == 1001){
                vmCallback.onCallback(true,arrayListOf<OtherListItemBean>(),baseResult.myCode)
            }else if (baseResult.myCode == 1002){
                vmCallback.onCallback(true,AgentInfo(),baseResult.myCode)
            }else if (baseResult.myCode == 1003){
                vmCallback.onCallback(true,baseResult,baseResult.myCode)
            }
        }
    }

    /**
     * Errors report failure with the throwable's own code rather than a fixed request code.
     */
    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }

}
