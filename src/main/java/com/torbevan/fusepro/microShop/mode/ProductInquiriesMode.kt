/*
 * Loads the inquiry list and deletes single inquiries for ProductInquiriesActivity through
 * MicroShopApi, then writes the results back into the activity. Both requests go through
 * uniformDispose with a number, 1000 for the list and 1001 for a delete, and onSuccess and onError
 * branch on that same number in myCode. onCreate must run before either request because it
 * registers this object as the callback. deleteItems keeps the row index in positions so that the
 * delete success branch knows which adapter row to remove.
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
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.activity.ProductInquiriesActivity
import com.torbevan.fusepro.microShop.bean.InquiryItemBean
import com.torbevan.fusepro.microShop.bean.SmallShopListBean

//产品询价业务模块
class ProductInquiriesMode(application: ProductInquiriesActivity):BaseViewModel(application.application), KtOnParameterCallback{
    //询价记录总数
    var inquirieNum = ObservableField<String>("")
    /**
     * Adapter index of the row being deleted. deleteItems saves it, and it is read only when a
     * 1001 success arrives; it is -1 until a delete starts.
     */
    var positions = -1

    var activity=application
    override fun onCreate() {
        super.onCreate()
        this.setCallback(this)

        // Shows a zero count until the list arrives, for example the inquiries label followed by
        // (0).
        inquirieNum.set(activity.getString(R.string.inquiries)+"(0)")
    }
    //初始化数据
    fun initDatas(json:String){
        uniformDispose(MicroShopApi.smallShopList(json),1000)
    }
    //删除询价记录
    fun deleteItems(item:InquiryItemBean?,position: Int){
        positions = position
        activity.showDialog()
        val map = HashMap<String,String>()
        map["inquirieId"]=item?.id.default()
        val type = object : TypeToken<Map<String,String>>() {
        }.type
        val json = Gson().toJson(map,type)
        uniformDispose(MicroShopApi.smallShopRemove(json),1001)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()

        when(baseResult.myCode){
            1000->{
                // A JSON null result leaves the list and the count as they were.
                if (!baseResult.resultObj.isJsonNull()){
                    var bean = Gson().fromJson<SmallShopListBean>(baseResult.resultObj,SmallShopListBean::class.java)
                    activity.setItems(bean.inquiries.toMutableList())
                    inquirieNum.set(activity.getString(R.string.inquiries)+"("+bean.inquirieNum+")")
                }
            }
            1001->{
                // A non-empty successCode marks the delete as done, and only then is the row
                // removed; otherwise errorCode is shown and the list stays unchanged.
                if (baseResult.successCode.lengths()>0){
                    showMsg(baseResult.successCode)
                    activity.adapter.removed(positions)
                }else{
                    showMsg(baseResult.errorCode)
                }
            }

        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // Only a failed list load shows the error state; a failed delete just closes the dialog.
        when(throwable.myCode){
            1000->{
                activity.errorData()
            }
        }
    }
}
