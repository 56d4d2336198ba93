/*
 * Binds each product row's display name into the row layout and forwards taps on that name, with
 * the row position, to an optional click listener.
 */
package com.torbevan.fusepro.otherinsNew.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.OtherListNewItemBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.OtherListItemBean

class OtherListNewAdapter(mContext: Context) :
    BaseBindAdapter<OtherListItemBean, OtherListNewItemBinding>(
        mContext,
        R.layout.other_list_new_item
    ) {
    /**
     * The host assigns this after construction; taps that happen before assignment are ignored.
     */
    lateinit var onOtherListNewItem: OnOtherListNewItem

    override fun convert(binding: OtherListNewItemBinding?, item: OtherListItemBean?, position: Int) {
        binding?.ftvProductName?.text = default(item?.productDisplayName)

        binding?.ftvProductName?.setOnClickListener {
            // This guard avoids the uninitialized-lateinit exception when no listener has been
            // set.
            if (::onOtherListNewItem.isInitialized) {
                onOtherListNewItem.onClickItems(item, position)
            }
        }
    }
}
