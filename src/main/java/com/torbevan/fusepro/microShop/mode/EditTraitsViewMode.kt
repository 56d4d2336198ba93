/*
 * Saves edited traits text for a shop and tells the rest of the app about it. submitData builds a
 * JSON body from the traits, the logged-in customer's phone, the shopUid and updateTraits=true,
 * keeps the traits, and posts the body tagged 1000. On success the kept traits are posted on the
 * "ShopRefreshDataTraits" event and the fragment closes. On error only the dialog closes.
 * Callbacks arrive only after onStart registers this object.
 */
package com.torbevan.fusepro.microShop.mode

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.activity.EditTraitsFragment
import java.util.HashMap

/**
 * Must be built while the fragment is attached; a null host activity makes the !! throw.
 */
class EditTraitsViewMode(activity: EditTraitsFragment) : BaseViewModel(activity.activity?.application!!),KtOnParameterCallback {

    var  activity=activity
    var traits=""
    override fun onStart() {
        super.onStart()
        setCallback(this)
    }

    fun submitData(traits:String,shopUid:String){
        val map= HashMap<String,Any>()
        map["traits"]=traits
        val mobile=BaseCustomerInfor.getInstance().phone
        map["mobile"]=mobile
        map["shopUid"]=shopUid
        map["updateTraits"]=true
        // Kept so onSuccess can post exactly the value that was sent.
        this.traits=traits
        val type= object : TypeToken<Map<String,Any>>(){}.type
        val s=Gson().toJson(map,type)
        uniformDispose(this,MicroShopApi.smallShop(s),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        when(baseResult.myCode){
            1000 -> {
                LiveEventBus.get().with("ShopRefreshDataTraits").post(traits)
            }
        }
        // The fragment is dismissed for any success code, not just 1000.
        activity.dismissAllowingStateLoss()
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        when(throwable.myCode){
            1000 -> {

            }
        }
    }
}
