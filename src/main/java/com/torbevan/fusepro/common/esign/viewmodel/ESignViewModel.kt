/*
 * Sends the current customer's e-sign requests and hands each result to vmCallback. Every request
 * method builds a JSON body around BaseCustomerInfor's accountId and passes it to uniformDispose
 * with a fixed code: 1001 sign, 1002 query, 1003 PDF template, 1004 confirm. onCreate registers
 * this object through setCallback, so onSuccess and onError here handle the responses. onSuccess
 * uses the returned myCode to tell the four requests apart and passes that code on to vmCallback.
 */
package com.torbevan.fusepro.common.esign.viewmodel

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.torbevan.fusepro.common.esign.ESignAPI

public class ESignViewModel(var vmCallback: ViewModelCallback ) :BaseViewModel(),KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**
     * 注册esign并创建电子签名
     */
    fun sign(){
        var mapParam = HashMap<String, String>()
        mapParam["accountId"] = BaseCustomerInfor.getInstance().accountId
        // The contract version is fixed at "1.0" for every sign request.
        mapParam["contract"] = "1.0"
        val param = JSON.toJSONString(mapParam)
        uniformDispose(ESignAPI.sign(param), 1001)
    }

    /**
     * esign签名查询
     */
    fun querySign(){
        var mapParam = HashMap<String, String>()
        mapParam["accountId"] = BaseCustomerInfor.getInstance().accountId
        val param = JSON.toJSONString(mapParam)
        uniformDispose(ESignAPI.querySign(param), 1002)
    }

    /**
     * 获取pdf模板
     */
    fun getDefaultPDF(){
        var mapParam = HashMap<String, String>()
        mapParam["accountId"] = BaseCustomerInfor.getInstance().accountId
        val param = JSON.toJSONString(mapParam)
        uniformDispose(ESignAPI.getDefaultPDF2(param), 1003)
    }

    /**
     * The status text is forwarded to the server unchanged; this method does not check it.
     */
    public fun confirmSign(status:String){
        var mapParam = HashMap<String, String>()
        mapParam["accountId"] = BaseCustomerInfor.getInstance().accountId
        mapParam["status"] = status
        val param = JSON.toJSONString(mapParam)
        uniformDispose(ESignAPI.confirmSign(param), 1004)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // Any myCode other than 1001 to 1004 matches no branch, so vmCallback gets no call for it.
        when (baseResult.myCode) {
            1001 -> {
                if (baseResult.isSuccess()){
                    vmCallback.onCallback(true,baseResult.successCode,baseResult.myCode)
                }else{
                    vmCallback.onCallback(false,baseResult.errorCode,baseResult.myCode)
                }
            }
            1002 -> {
                if (baseResult.isSuccess()){
                    vmCallback.onCallback(true,baseResult.successCode,baseResult.myCode)
                }else{
                    vmCallback.onCallback(false,baseResult.errorCode,baseResult.myCode)
                }
            }
            1003 -> {

                if (baseResult.isSuccess()){
                    // Strips every double quote, not only the outer pair, so a result that prints
                    // as "abc.pdf" with quotes is passed on as abc.pdf.
                    var pdfPath=baseResult.resultObj.toString().replace("\"","")
                    vmCallback.onCallback(true,pdfPath,baseResult.myCode)
                }else{
                    vmCallback.onCallback(false,baseResult.errorCode,baseResult.myCode)
                }
            }
            1004 -> {
                if (baseResult.isSuccess()){
                    vmCallback.onCallback(true,baseResult.successCode,baseResult.myCode)
                }else{
                    vmCallback.onCallback(false,baseResult.errorCode,baseResult.myCode)
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // This uses the two-argument callback with no request code, so the receiver cannot tell
        // which of the four requests failed.
        vmCallback.onCallback(false,throwable.errorMsg)
    }
}
