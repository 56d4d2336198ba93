/*
 * Shows a group's plan options as chips with one of them selected. Tapping an unselected chip
 * reports its param type and code to the listener, then marks only that position as selected and
 * redraws the list.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemInsPlanBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanItemData

class ChangePlanItemAdapter(context: Context) : BaseBindAdapter<ChangePlanItemData, ItemInsPlanBinding>(
    context,
    R.layout.item_ins_plan
) {
    /**
     * ChangePlanAdapter sets this only when it holds a listener itself, so it may stay
     * uninitialized.
     */
    lateinit var listener: PlanItemChangeListener
    override fun convert(binding: ItemInsPlanBinding?, item: ChangePlanItemData?, position: Int) {
        binding?.tvName?.text = item?.itemName
        if (item?.selected.default()) {
            binding?.tvName?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_6dp_rectangle_red)
            binding?.tvName?.setTextColor(ContextCompat.getColor(mContext, R.color.base_white))
        } else {
            binding?.tvName?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_6dp_rectangle_diver_grey)
            binding?.tvName?.setTextColor(ContextCompat.getColor(mContext, R.color.new_black))
        }
        binding?.tvName?.setOnClickListener {
            // A tap on the chip that is already selected does nothing.
            if (!item?.selected.default()) {
                // When no listener was ever assigned, this skips the callback instead of throwing.
                if (this::listener.isInitialized) {
                    listener.onItemChange(item?.itemParamType.default(), item?.itemCode.default())
                }
                checkOneChangeOther(position)
            }
        }
    }

    /**
     * Rewrites the flag of every item in mData. For example, pos 1 of 3 items gives false, true,
     * false.
     */
    private fun checkOneChangeOther(pos: Int) {
        (0 until mData.size).forEach { index ->
            mData[index].selected = (index == pos)
        }
        notifyDataSetChanged()
    }
}
