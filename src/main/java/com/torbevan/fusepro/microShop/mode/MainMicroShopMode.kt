/*
 * Loads the micro shop home data for the current customer and publishes it. onCreate registers the
 * callback, reloads whenever "ShopRefreshData" is posted, and loads once. initDatas posts the
 * phone and openStore="true" as JSON tagged 1000, with caching keyed by the home URL for the build
 * flavor. A non-null result is stored, pushed into the MicroShopInfor singleton as both bean and
 * preview, rebuilds the tabs, closes the dialog and is posted on "MainMicroShopMode".
 */
package com.torbevan.fusepro.microShop.mode

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.MyBuildConfig
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.activity.MainMicroShopActivity
import com.torbevan.fusepro.microShop.bean.FileInforBean
import com.torbevan.fusepro.microShop.bean.MicroShopBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import java.util.HashMap

class MainMicroShopMode(activity: MainMicroShopActivity) : BaseViewModel(activity.getApplication()), KtOnParameterCallback {
    var activity=activity
    /**
     * Reading this before the first non-null load result throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: MicroShopBean



    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        // The observer is bound to the activity's lifecycle, so posts only trigger reloads while
        // that activity is active.
        LiveEventBus.get().with("ShopRefreshData").observe(activity){
            initDatas()
        }
        // Called once directly; the event subscription above covers only later refreshes.
        initDatas()

    }

    fun initDatas(){
        val maps=HashMap<String,String>()
        maps["mobile"]=BaseCustomerInfor.getInstance().phone
        maps["openStore"]="true"
        val map= object :TypeToken<Map<String,String>>(){}.type
        val json=Gson().toJson(maps,map)
        // The cache URL is built from the flavor-specific home URL plus the fixed home path, so
        // each build flavor gets its own cache entry.
        uniformDispose(this,MicroShopApi.smallShopHome(json),1000, cache = true, urls =KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR)+"/insurance-finance-vs-api/api/fuse/smallShop/home")
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when(baseResult.myCode){
            1001 ->{ //图片上传
            val bean=Gson().fromJson(baseResult.resultObj,FileInforBean::class.java)
            }
            1000 -> {
                // A JSON null result changes nothing here: the previous bean stays and no event is
                // posted.
                if (!baseResult.resultObj.isJsonNull){
                    bean=Gson().fromJson(baseResult.resultObj,MicroShopBean::class.java)
                    // The singleton is updated before initTabLayout and the event post run.
                    MicroShopInfor.getInstance().setBean(bean)
                    MicroShopInfor.getInstance().setPreview(bean)
                    activity.initTabLayout()
                    activity.dismissDialog()
                    LiveEventBus.get().with("MainMicroShopMode",MicroShopBean::class.java).post(bean)
                }

            }
        }
    }
    /**
     * On error only the dialog closes; any previously loaded bean remains.
     */
    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }
}
