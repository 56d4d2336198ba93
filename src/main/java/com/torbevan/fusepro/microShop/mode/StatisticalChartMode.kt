/*
 * Requests recent inquiry statistics for the logged-in phone number and passes them to
 * StatisticalChartActivity as a list of StatisticsBean. onCreate registers this object as the
 * callback and then starts the request, so the data loads as soon as the model is created. Every
 * result path ends in activity.setDatas: the parsed list on success, or an empty list for a JSON
 * null result, any other code, or an error.
 */
package com.torbevan.fusepro.microShop.mode

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.activity.StatisticalChartActivity
import com.torbevan.fusepro.microShop.bean.StatisticsBean

//数据统计——主页业务模块
class StatisticalChartMode(activity: StatisticalChartActivity):BaseViewModel(activity.application),KtOnParameterCallback{

    var activity = activity
    override fun onCreate() {
        super.onCreate()
        this.setCallback(this)
        intDatas()
    }
    //初始化数据
    fun intDatas(){
        val map = HashMap<String,String>()
        map["mobile"] = BaseCustomerInfor.getInstance().phone
        map["queryRecentInquire"]="true"
        val typeMapJsonBean = object : TypeToken<Map<String, String>>() {
        }.type
        val json = Gson().toJson(map,typeMapJsonBean)
        // The 1000 passed here is the code that onSuccess matches.
        uniformDispose(MicroShopApi.statistics(json),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when(baseResult.myCode){
            1000->{
                if (!baseResult.resultObj.isJsonNull()){

                    // The TypeToken lets Gson build StatisticsBean elements instead of generic
                    // maps.
                    val bean = Gson().fromJson<ArrayList<StatisticsBean>>(baseResult.resultObj,object : TypeToken<ArrayList<StatisticsBean>>(){}.type)

                    activity.setDatas(bean)
                }else{
                    activity.setDatas(arrayListOf())
                }


            }
            else->{
                activity.setDatas(arrayListOf())
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // A failed request still hands the activity an empty list.
        activity.setDatas(arrayListOf())
    }


}
