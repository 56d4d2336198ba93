/*
 * Loads one product's details and fills the product info screen with them. getData shows a dialog
 * and sends a detail request tagged 1000. onChanged, which onCreate registers as the observer of
 * datas, closes the dialog and writes the parsed fields into the activity's bound views. onCreate
 * must run before getData, or neither results nor errors have an observer. Errors show their
 * message and also close the dialog.
 */
package com.torbevan.fusepro.mar.viewmode

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarProInfoActivity
import com.torbevan.fusepro.mar.bean.ProductResultBean
import com.zzhoujay.richtext.RichText

class MarProInfoViewMode(activity: MarProInfoActivity) :BaseViewModel(activity.application), Observer<KtBaseResult> {
    var activity= activity
    /**
     * Holds the last parsed product. It stays null until a reply tagged 1000 arrives with a
     * non-null result object.
     */
    var result: ProductResultBean? =null
    /**
     * Read from the stored user in onCreate and used as the price prefix. It is empty when no user
     * or currency is stored.
     */
    var currency:String=""
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity){
            it.throwable.message?.let{msg->
                showMsg(msg)
            }
            activity.dismissDialog()
        }
        currency= SharePrefsUtil.getInstance().user?.currency?:""
    }

    fun getData(){
        activity.showDialog("")
        val map=HashMap<String,String>()
        // The category comes from the shared application holder, so the home grid item must be set
        // before this screen requests data.
        map["categoryCode"]=FuseApplication.INS.paramHolder.homeGridItem.categoryCode
        map["languageType"] = getLanguageForRequest()
        map["productCode"]=activity.productCode
        // Tag 1000 is the value onChanged compares with myCode to recognise the detail reply.
        uniformDispose(MarApi.getProductDetail(Gson().toJson(map)),1000)
    }
    override fun onChanged(baseResult: KtBaseResult?) {
        // The dialog closes for every result, including replies with other codes or a JSON null
        // body.
        activity.dismissDialog()
        if(baseResult?.myCode==1000){
            if(!baseResult.resultObj.isJsonNull){
                val gson= Gson()
                result = gson.fromJson(baseResult.resultObj, ProductResultBean::class.java)
                // Fall back to the company logo when the product has no picture
                if (TextUtils.isEmpty(result?.productPicture.default_("")))
                    activity.binding.sdvCmplogo.setImageURI(result?.companyLogo.default_(""))
                else
                    activity.binding.sdvCmplogo.setImageURI(result?.productPicture.default_(""))
                result?.insuranceCompanyName?.let {
                    activity.binding.tvCompanyName.text = it
                }
                result?.productName?.let {
                    activity.binding.tvProductName.text = it
                }
                // The express badge shows only when isExpress is 2. A null value or any other
                // number hides it.
                val flag = result?.isExpress
                if (flag == 2) {
                    activity.binding.imgExpress.visibility = View.VISIBLE
                } else {
                    activity.binding.imgExpress.visibility = View.GONE
                }
                // Each of the three text sections is rendered through RichText. A null field
                // leaves its view as it was.
                result?.productIntroduction?.let {
                    RichText.from(it)
                        .into(activity.binding.tvProInfo)
                }
                result?.productDescription?.let {
                    RichText.from(it)
                        .into(activity.binding.tvProDesc)
                }
                result?.caseAnalysis?.let {
                    RichText.from(it)
                        .into(activity.binding.tvCaseStudy)
                }
                // sellingPrice is first turned into a long by getFormateLong, then passed with the
                // currency to addCommaForAmount for display.
                activity.binding.tvTotalPrice.text=TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(result?.sellingPrice))
            }
        }
    }
}
