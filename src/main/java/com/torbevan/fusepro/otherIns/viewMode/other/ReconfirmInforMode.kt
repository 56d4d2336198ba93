/*
 * Holds the form state for reconfirming an other-insurance policy and sends it to the server.
 * initData copies the insured name and mailing address from the loaded policy details into
 * observable fields. getDisclaimer fetches the disclaimer text, and submitData sends the filled
 * form for approval. Both report back through vmCallback: request code 1002 for the disclaimer and
 * 1000 for the submission, with true on success and false otherwise.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.example.baselibrary.utils.FormatUtils
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.google.gson.Gson
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI

/**
 *   description：其他险种
 */
class ReconfirmInforMode(var vmCallback:  ViewModelCallback): BaseViewModel(){
    var isSwitchOn = false//开关按钮状态
    /**
     * Set only by initData. submitData reads its taskId, so calling submitData before initData
     * throws UninitializedPropertyAccessException.
     */
    lateinit var detailsBean : NewsOtherPolicyDetailsBean

    /**
     * Each field below starts as an empty string. submitData reads them through string templates,
     * so a field set to null is sent as the text "null".
     */
    var insuredName = ObservableField<String>("")//被保人姓名
    var mobileNumber = ObservableField<String>("")//被保人电话
    var startDate = ObservableField<String>("")//开始时间
    var endDate = ObservableField<String>("")//结束时间
    var receiverName = ObservableField<String>("")//收件人姓名
    var receiverMobileNumber = ObservableField<String>("")//收件人电话
    var zipCode = ObservableField<String>("")//邮编
    var province = ObservableField<String>("")//省
    var city = ObservableField<String>("")//市
    var detailAddress = ObservableField<String>("")//详细地址

    /**
     * Sets isTrack in submitData: true sends 1 and false sends 0. A null value also sends 1,
     * because default(true) replaces it.
     */
    var yesCopy = ObservableField<Boolean>(false)//同意事宜

    /**
     * Any missing basicInformation or mailingInformation section becomes an empty string through
     * default(""). mobileNumber, startDate and endDate are left unchanged here.
     */
    fun initData(detailsBean: NewsOtherPolicyDetailsBean){
        this.detailsBean = detailsBean
        this.insuredName.set(detailsBean.basicInformation?.insuredName.default(""))
        this.zipCode.set(detailsBean.mailingInformation?.zipCode.default(""))
        this.province.set(detailsBean.mailingInformation?.province.default(""))
        this.city.set(detailsBean.mailingInformation?.city.default(""))
        this.detailAddress.set(detailsBean.mailingInformation?.detailedAddress.default(""))
        this.receiverName.set(detailsBean.mailingInformation?.receiverName.default(""))
        this.receiverMobileNumber.set(detailsBean.mailingInformation?.receiverMobileNumber.default(""))
    }

    /**
     * 事件点击
     */
    fun clickBnt(v : View){
        v.id
    }

    /**
     * 获取免责声明
     */
    fun getDisclaimer(){
        // Sends type "1" as a JSON body. Every outcome uses code 1002. Success passes a
        // DisclaimerContent parsed with Gson from resultObj. An unsuccessful result passes its
        // errorCode, and a failed request passes the thrown value.
        launch(request = {
            var params = HashMap<String, Any>()
            params["type"] = "1"
            var requestBody = JSON.toJSON(params)
            var resultData =  OtherServerAPI.getDisclaimer(requestBody).await()
            if(resultData.isResultObj){
                var detail = Gson().fromJson<DisclaimerContent>(resultData.resultObj, DisclaimerContent::class.java)
                vmCallback.onCallback(true,detail,1002)
            }else{
                vmCallback.onCallback(false,resultData.errorCode,1002)
            }
        },fail = {
            vmCallback.onCallback(false,it,1002)
        })
    }

    /**
     * 提交数据
     */
    fun submitData(coasInfo : PolicyCoasInfoBean){
        // startDate and endDate must be in dd/MM/yyyy form, because date2Millis turns them into
        // milliseconds with that pattern. insuredAddress and insuredEmail are always sent empty,
        // and clientType is always "1".
        launch(request = {
            var params = HashMap<String, Any>()
            params["city"] = "${city.get()}"
            params["detailAddress"] = "${detailAddress.get()}"
            params["endDate"] = FormatUtils.date2Millis("${endDate.get()}","dd/MM/yyyy")
            params["startDate"] = FormatUtils.date2Millis("${startDate.get()}","dd/MM/yyyy")
            params["fusePolicyCode"] = coasInfo.fusePolicyCode.default("")
            params["insuredAddress"] = ""
            params["insuredEmail"] = ""
            params["insuredMobileNumber"] = "${mobileNumber.get()}"
            params["insuredName"] = "${insuredName.get()}"
            params["isTrack"] = if(yesCopy.get().default(true)){1}else{0}
            params["province"] = "${province.get()}"
            params["qsCode"] = coasInfo.qsCode.default("")
            params["receiverMobileNumber"] = "${receiverMobileNumber.get()}"
            params["receiverName"] = "${receiverName.get()}"
            params["zipCode"] = "${zipCode.get()}"
            params["clientType"] = "1"
            params["taskId"] = detailsBean.comments?.taskId.default("")
            var requestBody = JSON.toJSON(params)
            var resultData =  OtherServerAPI.qsApprove(requestBody).await()
            if(resultData.isResultObj){
                // The call counts as successful only when the result is an object and successCode
                // is non-empty. showMsg runs in every branch, and the whole result goes to the
                // callback with code 1000.
                if(resultData.successCode.isNotEmpty()){
                    showMsg(resultData.successCode)
                    vmCallback.onCallback(true,resultData,1000)
                }else{
                    showMsg(resultData.errorCode)
                    vmCallback.onCallback(false,resultData,1000)
                }
            }else{
                showMsg(resultData.errorCode)
                vmCallback.onCallback(false,resultData,1000)
            }
        },fail = {
            vmCallback.onCallback(false,it,1000)
        })
    }

}
