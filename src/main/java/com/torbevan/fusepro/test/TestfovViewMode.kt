/*
 * Each time the screen starts, it requests the micro shop home data for the current customer's
 * phone, with openStore set. Both values are sent as a JSON map, and the reply is awaited and
 * checked with isResultObj inside launch.
 */
package com.torbevan.fusepro.test

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.microShop.MicroShopApi
import java.util.HashMap

class TestfovViewMode(var activity:TestfovActivity): BaseViewModel(activity.application) {
	override fun onStart() {
		super.onStart()
		initDatas()
	}
	fun initDatas(){
		val param: MutableMap<String, String> = HashMap()


		param["mobile"] = BaseCustomerInfor.getInstance().phone
		param["openStore"] = "true"
		launch({
				// The body looks like {"mobile":..., "openStore":"true"}, with openStore sent as a
				// string rather than a boolean.
				MicroShopApi.smallShopHome2(Gson().toJson(param, object : TypeToken<Map<String, String?>>() {}.type)).await().isResultObj()
		},{
		})
	}
}
