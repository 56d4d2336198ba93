/*
 * Requests the same recent inquiry statistics as the chart screen, for the logged-in phone number,
 * and passes them to StatisticalVisitsFragment as a list of StatisticsBean. Unlike the chart
 * model, onCreate only registers the callback, so intDatas must be called separately after
 * onCreate for any data to load. Each outcome calls fragment.setDatas: the parsed list on success,
 * or an empty list for a JSON null result, any other code, or an error.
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
import com.torbevan.fusepro.microShop.bean.StatisticsBean
import com.torbevan.fusepro.microShop.fragment.StatisticalVisitsFragment

//数据统计——访问量业务模块
class StatisticalVisitsViewMode(fragment: StatisticalVisitsFragment):BaseViewModel(fragment.mActivity.application),KtOnParameterCallback{

    var fragment = fragment


    override fun onCreate() {
        super.onCreate()
        this.setCallback(this)
    }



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

                    fragment.setDatas(bean)
                }else{
                    fragment.setDatas(arrayListOf())
                }




            }
            else->{
                fragment.setDatas(arrayListOf())
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {

        // A failed request still hands the fragment an empty list.
        fragment.setDatas(arrayListOf())
    }
}
