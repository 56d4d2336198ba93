/*
 * Loads the cargo type options for the first step and shows them in a bottom list dialog. onCreate
 * starts a config request under code 1000. onChanged takes the English map when the request
 * language is en_US and the Indonesian map otherwise. showBottomDialog does nothing until that map
 * is set, and a picked item updates the fragment's text view and is posted on the Type event
 * channel.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import android.view.View
import androidx.lifecycle.Observer
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.bean.QueryConfigBean
import com.torbevan.fusepro.marineCargo.fragment.CargoStepOneFragment

class CargoOneViewMode(var fragment: CargoStepOneFragment) :
    BaseViewModel(fragment.mActivity.application), Observer<KtBaseResult>, CargoBottomListDialog.OnItemClickListener {

    /**
     * Stays uninitialized if the response is null or the chosen language map is empty, and then
     * showBottomDialog opens nothing.
     */
    lateinit var types: Map<String, String>
    override fun onCreate() {
        super.onCreate()
        datas.observe(fragment, this)
        error.observe(fragment)
        {
            // Shows the error message if there is one and closes the dialog opened by getData.
            it.throwable.message?.let { it1 -> showMsg(it1) }//在这里统一处理错误
            fragment.dismissDialog()
        }
        getData()
    }

    /**
     * Replaced on each 1000 response and holds both language maps.
     */
    lateinit var result: QueryConfigBean
    fun getData() {
        fragment.showDialog("")
        val hashMap: HashMap<String, String> = HashMap<String, String>().apply {
            put("enumType", "0")
        }
        val jsonStr = Gson().toJson(hashMap)
        uniformDispose(
            CargoApi.queryConfig(jsonStr),
            1000
        )
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        fragment.dismissDialog()
        baseResult?.apply {
            when (this.myCode) {
                1000 -> {
                    if (!this.resultObj.isJsonNull) {
                        result = Gson().fromJson(
                            this.resultObj,
                            QueryConfigBean::class.java
                        )
                        if (getLanguageForRequest() == "en_US") {
                            if (!result.english.isEmpty()) {
                                types = result.english
                            }
                        } else {
                            if (!result.indonesian.isEmpty()) {
                                types = result.indonesian
                            }
                        }

                    }
                }
            }
        }


    }


    /**
     * The isInitialized guard ignores calls made before a non-empty config has arrived.
     */
    fun showBottomDialog() {

        if (this::types.isInitialized) {
            val dialog =
                CargoBottomListDialog(
                    fragment.mActivity,
                    fragment.mActivity.getString(R.string.cargo_content_title1),
                    types
                )

            dialog.onItemClickListener = (this)
            dialog.show()
        }
    }

    /**
     * position is not used: the item's value is shown, and the whole item is posted for other
     * listeners.
     */
    override fun onItemClick(view: View, item: ItemBean, position: Int) {
        fragment.textView.text = item.value
        LiveEventBus.get().with("Type").post(item)
    }


}
