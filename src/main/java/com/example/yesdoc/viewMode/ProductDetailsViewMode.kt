/*
 * Fetches one product's details as soon as the view model is created and shows its picture and a
 * description in the activity. onCreate registers this object as the result callback before
 * initDatas sends the request. The dialog opened before the request is dismissed by either
 * onSuccess or onError. The API used depends on project type, and both receive an empty JSON body,
 * the account id and the product code.
 */
package com.example.yesdoc.viewMode

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.yesdoc.CYesdocAPI
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.ProductDetailsActivity
import com.example.yesdoc.json.ProductDetailsBean
import com.google.gson.Gson
import java.util.Locale

class ProductDetailsViewMode(var activity: ProductDetailsActivity) : BaseViewModel(activity.getApplication()),KtOnParameterCallback {

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        initDatas()
    }
    fun initDatas(){
        activity.showDialog("")
        // A null product code is sent as an empty string.
        if ("com.torbevan.fusepro" == ProjectTypes.getInstance().projectTypes) {
            uniformDispose(
                YesdocAPI.productDetails(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId, activity.productCode.default("")
                ), 1000
            )
        }else{
            uniformDispose(
                CYesdocAPI.productDetails(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId, activity.productCode.default("")
                ), 1000
            )
        }

    }




    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // A null payload leaves the screen unchanged, and the dialog has already been dismissed
        // above.
        if (baseResult.resultObj.isJsonNull){
            return
        }
        if (baseResult.myCode==1000){
            var result = Gson().fromJson(baseResult.resultObj, ProductDetailsBean::class.java)
            GlideHelper.getInstance().bindImage(activity.binding.ivProduct, result.pictureUrl.default(""))
            // getLanguageForRequest is compared with Locale.US.toString(), which is "en_US". On a
            // match the English description is shown, and any other value falls back to
            // descriptionId.
            if (Locale.US.toString() == getLanguageForRequest()) {
                activity.binding.ftvHtml.text =result.descriptionEn.default("")
            }else{
                activity.binding.ftvHtml.text =result.descriptionId.default("")

            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }


}
