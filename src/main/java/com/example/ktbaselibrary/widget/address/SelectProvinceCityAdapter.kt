/*
 * Binds each string to the text view of a row and sends a tap on that row to the registered
 * listener, passing the row's text.
 */
package com.example.ktbaselibrary.widget.address

import android.content.Context
import com.example.baselibrary.R
import com.example.baselibrary.databinding.SelectProvinceCityItemssBinding
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.ktbaselibrary.utils.default

class SelectProvinceCityAdapter(context: Context) :
    BaseBindAdapter<String, SelectProvinceCityItemssBinding>(context, R.layout.select_province_city_items) {

    lateinit var onProvinceCityItem: OnProvinceCityItem

    override fun convert(
        binding: SelectProvinceCityItemssBinding?,
        item: String,
        position: Int
    ) {
        binding?.ftvContent?.text = item.default()
        binding?.ftvContent?.setOnClickListener {
            // The listener is optional, so taps made before it is assigned are ignored instead of
            // failing on an unset lateinit.
            if (::onProvinceCityItem.isInitialized)
                onProvinceCityItem.onClickItem(item.default())

        }
    }
}
