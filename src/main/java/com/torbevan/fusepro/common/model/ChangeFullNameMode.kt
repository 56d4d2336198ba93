/*
 * Backs the profile edit screen for name, occupation and location. onCreate fills the bound
 * ObservableFields from the shared AgentDetailBeanInfor agent record, and onStart then asks for
 * the mailing address. occuAndLoc and updateDetail send further requests, each tagged with a
 * number matching the myCode values handled in onSuccess. onSuccess parses only 1001 into an
 * OccLocInfoBean and forwards every other result to vmCallback as is, while failures reach
 * vmCallback without any code.
 */
package com.torbevan.fusepro.common.model

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.json.OccLocInfoBean
import com.torbevan.fusepro.common.json.UpdateDetailBean

//账户管理中的个人资料编辑的全名等信息

class ChangeFullNameMode(application: Application, vmCallback: ViewModelCallback) : BaseViewModel(application),KtOnParameterCallback {
    var fullName=ObservableField("")

    var occupation=ObservableField("")

    var location=ObservableField("")

    var occupationContent=ObservableField("")

    var vmCallback=vmCallback

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        location.set(agentDetailBean.location)
        // When other is non-empty, occupation shows the item_other label and occupationContent
        // holds the text from other; otherwise occupation shows the stored occupation and
        // occupationContent keeps its empty start value.
        if (agentDetailBean.other.default().isNullOrEmpty()){
            occupation.set(agentDetailBean.occupation.default())
        }else{
            occupation.set(context.getString(R.string.item_other))

            occupationContent.set(agentDetailBean.other.default())
        }

        fullName.set(agentDetailBean.agentName)
    }

    override fun onStart() {
        super.onStart()
        getMailingAddress()
    }

    //获取收货地址
    fun getMailingAddress(){
        val doMap=HashMap<String,String>()
        doMap["isDefault"]="2"
        val json = JSON.toJSON(doMap);
        uniformDispose(AppApi.getMailingAddress(json), 1003)
    }

    //获取所有的职业
    fun occuAndLoc(){
        uniformDispose(AppApi.occuAndLoc("{}"), 1001)
    }
    //修改代理信息
    fun updateDetail(bean:UpdateDetailBean){
        // The name always comes from the bound fullName field, overwriting whatever the caller set
        // on bean, so the text edited in the view is what gets sent.
        bean.name=fullName.get()
        val s = JSON.toJSON(bean);
        uniformDispose(AppApi.updateDetail2(s), 1002)
    }


    override fun onSuccess(baseResult: KtBaseResult) {
        when(baseResult.myCode){
            1001->{
                // A JSON null result returns early without calling vmCallback, so the view gets no
                // 1001 callback at all in that case.
                if (baseResult.resultObj.isJsonNull()){
                    return
                }

                vmCallback.onCallback(true,Gson().fromJson(baseResult.resultObj,OccLocInfoBean::class.java),1001)

            }
            else->{
                // 1002, 1003 and any other code pass the raw KtBaseResult through unparsed, so the
                // receiver must read it by code.
                vmCallback.onCallback(true,baseResult,baseResult.myCode)
            }
        }

    }

    override fun onError(throwable: ktMyThrowable) {
        // No request code is passed here, unlike the success path.
        vmCallback.onCallback(false,throwable)
    }
}
