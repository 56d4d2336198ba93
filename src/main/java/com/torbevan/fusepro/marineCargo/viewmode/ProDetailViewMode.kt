/*
 * Loads one cargo product's details and the current agent's settings for CargoProDetailActivity,
 * then writes the product into the activity's views. onCreate subscribes this object to datas and
 * error, with the activity as lifecycle owner. onStart then shows a dialog and sends two requests
 * tagged 1000 and 1001. onChanged dismisses the dialog and routes each result by that tag. A
 * product result is stored on activity.productBean before setData fills the views and asks the
 * activity to recompute its price. An agent result can hide the discount view.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.example.baselibrary.enyity.AgentInfo
import com.example.baselibrary.utils.BaseTextUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.activity.CargoProDetailActivity
import com.torbevan.fusepro.marineCargo.bean.ProductListBean

class ProDetailViewMode(activity :CargoProDetailActivity):BaseViewModel(activity.application), Observer<KtBaseResult> {
    /**
     * The concrete activity type is kept so the code can reach its binding, productCode,
     * totalSumInsured, currency and dialog helpers.
     */
    var activity = activity

    override fun onCreate() {
        super.onCreate()
        // With this object as the Observer, every value on datas that arrives while the activity
        // is active reaches onChanged.
        datas.observe(activity as LifecycleOwner,this)
        // The dialog is dismissed even when the throwable has no message, so a failed request does
        // not leave it showing.
        error.observe(activity as LifecycleOwner,{
            it.throwable.message?.let {
                showMsg(it)
            }
            activity.dismissDialog()
        })
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the activity sends both requests again.
        getData()
    }

    private fun getData(){
        // One dialog covers both requests, and whichever result reaches onChanged first dismisses
        // it.
        activity.showDialog("")
        var param = hashMapOf<String,Any>()
        param.put("categoryCode" , FuseApplication.INS.getParamHolder().getHomeGridItem().getCategoryCode())
        param.put("conveyanceType" , "11")
        param.put("languageType" , getLanguageForRequest())
        param.put("productCode" , activity.productCode)
        param.put("totalSumInsured" , activity.totalSumInsured)

        // Tag 1000 is the code onChanged matches to parse a ProductBean.
        uniformDispose(CargoApi.queryProductDetails(Gson().toJson(param)) , 1000 , false, "",false,false)

        //判断当前人员产品展示
        var customer = SharePrefsUtil.getInstance().getUser()
        // The stored user's mobile number identifies the agent, and tag 1001 routes the reply to
        // the discount check.
        var aParam = hashMapOf<String,Any>()
        aParam.put("mobile", customer.mobile)
        uniformDispose(CargoApi.getAgentDetail(Gson().toJson(aParam)),1001,false, "", false, false)
    }

    override fun onChanged(t: KtBaseResult?) {
        // The dialog is dismissed before the code is checked, so results with either tag close it.
        activity.dismissDialog()
        // A null result matches no branch and only dismisses the dialog.
        when(t?.myCode){
            1000 ->{

                // A JSON null body is skipped, which leaves productBean and the views unchanged.
                if (!t!!.resultObj.isJsonNull()) {
                    activity.productBean = Gson().fromJson(t.resultObj, ProductListBean.ProductBean::class.java)
                    if (activity.productBean!=null){
                        setData(activity.productBean)
                    }
                }
            }

            1001 -> {//确认当前代理人的产品是否可编辑保费抬头
                if (!t!!.resultObj.isJsonNull()) {
                    var it = Gson().fromJson(t.resultObj, AgentInfo::class.java)
                    // The discount view is hidden only when the agent parses and isNotShowEdit is
                    // true; otherwise it keeps its current state.
                    if (it != null && it.isNotShowEdit) {
                        //产品不可编辑保费抬头时隐藏折扣栏
                        activity.hideDiscountView()
                    }
                }
            }
        }
    }

    private fun setData(productBean:ProductListBean.ProductBean?){
        if (productBean!=null) {
            // The logo is decoded as a bitmap into a SizeLimitTarget wrapped around the company
            // icon view.
            Glide.with(activity as FragmentActivity).asBitmap().load(Uri.parse(BaseTextUtil.checkNull(productBean?.companyLogo))).into(SizeLimitTarget(activity.binding.carProDetailSdvCmpicon as View))
            //production_is_express如果值为2，代表有该标志
            if (productBean.isExpress == 2) {
                activity.binding.imgExpress.visibility = View.VISIBLE
            } else {
                activity.binding.imgExpress.visibility = View.GONE
            }
            activity.binding.carProDetailTvCmpname.text = productBean.insuranceCompanyName
            activity.binding.carProDetailTvProname.text = productBean.productName
            activity.binding.carProDetailTvPrice.text = TextUtil.addCommaForAmount(activity.currency , TextUtil.getFormateLong(productBean?.price))
            activity.binding.numstar.setNum(productBean.starRate)

            activity.binding.carProDetailTvServicefee.text = TextUtil.addCommaForAmount(activity.currency , TextUtil.getFormateLong(productBean?.serviceFee))
            activity.binding.carProDetailTvAdmfee.text = TextUtil.addCommaForAmount(activity.currency , TextUtil.getFormateLong(productBean?.adminFee))

            // The breakdown repeats price, serviceFee and adminFee in a second set of views, using
            // the same currency formatting as above.
            activity.binding.carProDetailTvBasetotal.text = TextUtil.addCommaForAmount(activity.currency , TextUtil.getFormateLong(productBean?.price))
            activity.binding.carProDetailTvShowservice.text = TextUtil.addCommaForAmount(activity.currency , TextUtil.getFormateLong(productBean?.serviceFee))
            activity.binding.carProDetailTvShowadm.text = TextUtil.addCommaForAmount(activity.currency , TextUtil.getFormateLong(productBean?.adminFee))

            // This runs last so the activity computes its price after productBean and the fee
            // views are set.
            activity.setPrice()

        }
    }
}
