/*
 * Loads and deletes inquiry items for the inquiries fragment. initDatas sends a caller-built JSON
 * query tagged 1000. A non-null result is parsed and its inquiries are handed to the fragment, a
 * JSON null gives an empty list, and an error calls errorData. deleteItems records the row
 * position, then sends the item id tagged 1001. Callbacks arrive only after onCreate registers
 * this object.
 */
package com.torbevan.fusepro.microShop.mode

import androidx.databinding.ObservableField
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.utils.lengths
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.bean.InquiryItemBean
import com.torbevan.fusepro.microShop.bean.SmallShopListBean
import com.torbevan.fusepro.microShop.fragment.InquiriesFragment
import java.util.HashMap

class InquiriesFragmentMode(application: InquiriesFragment) : BaseViewModel(application.mActivity.application) ,KtOnParameterCallback{

   var activity=application

   var  inquirieNum=ObservableField("")
   var inquirieNum2=ObservableField("")
    /**
     * Row of the pending delete, -1 before any. Only one is tracked: a second delete sent before
     * the first returns overwrites it.
     */
    var positions=-1
    override fun onCreate() {
        super.onCreate()
       setCallback(this)
    }

    fun initDatas(json:String){
        uniformDispose(this,MicroShopApi.smallShopList(json),1000)
    }

    fun deleteItems(item: InquiryItemBean?, position: Int){
        positions=position
        val maps= HashMap<String,String>()
        maps["inquirieId"]=item?.id.default()
        val map= object :TypeToken<Map<String,String>>(){}.type
        // The request body is a one-field JSON object holding the inquiry id.
        val json=Gson().toJson(maps,map)
        uniformDispose(this,MicroShopApi.smallShopRemove(json),1001)
    }
    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        when(baseResult.myCode){
            1000 ->{
                // A JSON null result clears the list instead of failing to parse.
                if (!baseResult.resultObj.isJsonNull){
                    val bean=Gson().fromJson(baseResult.resultObj,SmallShopListBean::class.java)
                    activity.setItems(bean.inquiries.toMutableList())
                }else{
                    activity.setItems(arrayListOf())
                }
            }
            1001 -> {
                // Success is judged by a non-empty successCode; otherwise the error text is shown
                // and the row stays.
                if (baseResult.successCode.lengths()>0){
                    showMsg(baseResult.successCode)
                    activity.adapter.removed(positions)
                    // E.g. deleting the only remaining item leaves itemCount 0, so the share view
                    // is shown.
                    if(activity.adapter.itemCount<=0){
                        activity.showShare(true)
                    }
                }else{showMsg(baseResult.errorCode)}
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // Only a failed load reports errorData; a failed delete just closes the dialog.
        when(throwable.myCode){
            1000 -> {
                activity.errorData()
            }
        }
    }
}
