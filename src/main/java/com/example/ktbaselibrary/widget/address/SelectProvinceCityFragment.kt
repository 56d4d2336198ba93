/*
 * Shows a bottom sheet that lists either all province names or the cities of one province, taken
 * from a map of province name to city list. initView sets up the list and close button, reads the
 * province argument, attaches a SelectProvinceCityMode to the lifecycle, and fills the list at
 * once from the cached "Address" JSON. Newer data from the view model arrives through onCallback
 * and goes through the same setValue. A tapped row reaches onClickItem through the adapter, which
 * passes the text to onSelectProvinceCity and closes the sheet.
 */
package com.example.ktbaselibrary.widget.address

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.R
import com.example.baselibrary.databinding.SelectProvinceCityFragmentsBinding
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SelectProvinceCityFragment : BaseBottomSheetDialogFragment<SelectProvinceCityFragmentsBinding>(),
    ViewModelCallback, OnProvinceCityItem {

    companion object {
        @JvmStatic
        fun getInstance(province: String = ""): SelectProvinceCityFragment {
            val args = Bundle()
            args.putString("province", province)
            val fragment = SelectProvinceCityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: SelectProvinceCityAdapter
    lateinit var viewMode: SelectProvinceCityMode
    var adapterList = ArrayList<String>()
    var province = ""
    override fun initContentView(): Int {
        return R.layout.select_province_city_fragments
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!adapterList.isNullOrEmpty()) {
            adapterList.clear()
        }

        context?.let {
            adapter = SelectProvinceCityAdapter(it)
            binding?.rvlList?.layoutManager = LinearLayoutManager(it)
        }

        arguments?.let {
            it.getString("province")?.let { value ->
                province = value
            }
        }
        binding?.let {
            it.lbClose.setOnClickListener { v ->
                dismiss()
            }
            // The adapter exists only if context was non-null above, and this check avoids reading
            // an unset lateinit.
            if (::adapter.isInitialized) {
                it.rvlList.adapter = adapter
                adapter.onProvinceCityItem = this
            }
        }

        viewMode = SelectProvinceCityMode(this)
        lifecycle.addObserver(viewMode)
        // Shows the cached data right away, and a later server response can replace it through
        // onCallback.
        LocalDataJsonDB.getDataOneKey("Address")?.let {
            if (it.json.default().length > 0) {
                val json: Map<String, ArrayList<String>> = Gson().fromJson(
                    it.json,
                    object : TypeToken<Map<String, ArrayList<String>>>() {}.type
                )
                setValue(json)
            }
        }
    }

    fun setValue(json: Map<String, ArrayList<String>>) {
        adapterList.clear()
        // For json {"A":["x","y"],"B":["z"]}, province "A" lists x and y, and an empty province
        // lists A and B.
        if (province.length > 0) {
            adapter.setData(json.get(province))
        } else {
            json.forEach {
                adapterList.add(it.key)
            }
            adapter.setData(adapterList)
        }
    }


    override fun onCallback(success: Boolean, any: Any, requestCode: Int) {
        if (success) {
            val json: Map<String, ArrayList<String>>? = any as Map<String, ArrayList<String>>
            json?.let {
                setValue(json)
            }
        }
    }

    override fun onClickItem(content: String) {
        if (::onSelectProvinceCity.isInitialized) {
            onSelectProvinceCity.onSelectItem(content)
        }
        // The sheet closes after every tap, whether or not a selection listener was set.
        dismiss()
    }

    /**
     * PC地区监听器
     */
    interface OnSelectProvinceCity {
        fun onSelectItem(item: String)
    }

    lateinit var onSelectProvinceCity: OnSelectProvinceCity
}
