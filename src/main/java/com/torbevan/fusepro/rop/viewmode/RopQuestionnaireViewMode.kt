/*
 * Fetches a product's questionnaire and hands it to the activity's adapter. getData posts the
 * product code, and onChanged parses the reply. It posts the disclaimer on the "Disclaimer"
 * channel and decodes the question list. Depending on onlyShow, it then either prepares blank
 * answer entries or shows answers already given.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopQuestionnaireActivity
import com.torbevan.fusepro.rop.bean.QSInfoBean
import com.torbevan.fusepro.rop.bean.RopQSBean
import java.util.HashMap

class RopQuestionnaireViewMode (var activity: RopQuestionnaireActivity) : BaseViewModel(activity.application),Observer<KtBaseResult> {


    /**
     * Set only when the reply carries a non-empty question string.
     */
    lateinit var list: List<QSInfoBean>

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity){
            it.throwable.message?.let { msg->showMsg(msg) }
            activity.dismissDialog()
        }
    }

    fun getData(){
        activity.showDialog("")
        val map = HashMap<String, Any?>()
        map["productCode"] = activity.productCode
        val jsonRes = Gson().toJson(map)
        uniformDispose(RopApi.queryQuestionnaire(jsonRes), 1000)
    }

    override fun onChanged(result: KtBaseResult?) {
        activity.dismissDialog()
        when(result?.myCode){
            1000->{
                if(!result.resultObj.isJsonNull){
                    val bean = Gson().fromJson(result.resultObj, RopQSBean::class.java)

                    // The disclaimer is posted before the questions are checked, so it goes out
                    // even when the list is empty.
                    LiveEventBus.get().with("Disclaimer").post(bean.disclaimer.default())

                    if(bean.question.default().isNotEmpty()){
                        // question is itself a JSON string; the TypeToken keeps the element type
                        // so that Gson builds QSInfoBean items.
                        val listType = object : TypeToken<List<QSInfoBean>>() {}.type
                        list = Gson().fromJson(bean.question.default(),listType)

                        if(list.isNotEmpty()){

                            activity.adapter.setData(list)

                            // In answer mode overList is rebuilt with one copy per question. Each
                            // copy holds the choice, mandatory flag and question text plus an
                            // empty answer map, in the same order as list.
                            if(!activity.onlyShow){
                                activity.overList = arrayListOf()
                                list.forEach {
                                    val bean = QSInfoBean()
                                    bean.choice = it.choice
                                    bean.mandatory = it.mandatory
                                    bean.question = it.question
                                    bean.answer = HashMap()
                                    activity.overList.add(bean)
                                }
                            }else{
                                // In show-only mode the activity's existing overList supplies the
                                // answers, so it must be filled before this reply arrives.
                                activity.adapter.listAnswer = (activity.overList)
                            }
                        }
                    }
                }
            }
        }
    }
}
