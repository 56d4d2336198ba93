/*
 * Single-choice filter list. Tapping a row toggles its check; when that leaves it checked, every
 * other row is unchecked. Tapping a row that is already checked just clears it, leaving none
 * selected. convert mirrors each item's name and isCheck onto the row, showing null values as
 * default text and unchecked.
 */
package com.torbevan.fusepro.renewal.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemRenewalFilterBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.renewal.entity.RenewalFilterItem

class RenewalFilterAdapter(context: Context): BaseBindAdapter<RenewalFilterItem,ItemRenewalFilterBinding>(context, R.layout.item_renewal_filter){
    init {
        setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                mData[position].isCheck = !mData[position].isCheck
                for(m in 0 until mData.size){
                    // Example with three rows, the second checked: tapping the first checks it and
                    // sets the second to false. Tapping the first again only unchecks it.
                    if(m != position && mData[position].isCheck){
                        mData[m].isCheck = !mData[position].isCheck
                    }
                }
                // Refreshes the whole list because one tap can change several rows.
                notifyDataSetChanged()
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })
    }
    override fun convert(
        binding: ItemRenewalFilterBinding?,
        item: RenewalFilterItem?,
        position: Int
    ) {
        binding?.also {
            it.itemName.text = item?.itemName.default()
            it.cbCheck.isChecked = item?.isCheck.default()
        }
    }

}
