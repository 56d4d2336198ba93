/*
 * Reads the current micro shop's link, name and slogan from the MicroShopInfor singleton into
 * observable fields for ShopShareFragment, and sends shop edits back through
 * MicroShopApi.shopOrEdit. showDatas fills the fields. shopRqEdit builds a JSON map from the
 * singleton's mobile and shopUid plus the chosen change. onSuccess then broadcasts a refresh and
 * copies the slogan field into the singleton. onCreate must run first so that the callback is
 * registered.
 */
package com.torbevan.fusepro.microShop.mode

import androidx.databinding.ObservableField
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.fragment.ShopShareFragment

//二维码
class ShopShareFragmentMode(fragment: ShopShareFragment):BaseViewModel(fragment.mActivity.application), KtOnParameterCallback{
    var fragment = fragment

    var customerLink = ObservableField<String>("")
    var name = ObservableField<String>("")

    //微店介绍
    var slogan = ObservableField<String>("")

    override fun onCreate() {
        super.onCreate()
        this.setCallback(this)
    }

    fun showDatas(){
        customerLink.set(MicroShopInfor.getInstance().bean.customerLink)

        name.set(MicroShopInfor.getInstance().bean.shopInfo.name)

        val sloganStr = MicroShopInfor.getInstance().bean.shopInfo.slogan
        // default is given a fallback sentence that is formatted with the shop name.
        slogan.set(sloganStr.default(fragment.getString(R.string.buy_Insurance_contens,MicroShopInfor.getInstance().bean.shopInfo.name)))
    }
    //编辑微店
    fun shopRqEdit(code:Int){
        val map = HashMap<String,String>()
        map["mobile"] = MicroShopInfor.getInstance().bean.shopInfo.mobile
        map["shopUid"] = MicroShopInfor.getInstance().bean.shopInfo.shopUid

        // Code 1 asks only for the shared code to be updated; any other code sends the current
        // slogan field as the new slogan.
        if (code==1){
            map["updateSharedCode"]="true"
        }else{
            map["updateSlogan"]="true"
            map["slogan"] = slogan.get().toString()
        }
        val type = object : TypeToken<Map<String,String>>() {
        }.type
        val json = Gson().toJson(map,type)
        uniformDispose(MicroShopApi.shopOrEdit(json),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // Other screens listening on ShopRefreshData are told to reload; the payload is an empty
        // string.
        LiveEventBus.get().with("ShopRefreshData").post("")
        // The slogan is copied into both the bean and the preview copies on every success,
        // including after a code-1 request.
        MicroShopInfor.getInstance().bean.shopInfo.slogan = slogan.get().toString()
        MicroShopInfor.getInstance().preview.shopInfo.slogan = slogan.get().toString()
    }

    override fun onError(throwable: ktMyThrowable) {

    }
}
