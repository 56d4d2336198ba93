/*
 * Binds each plan group row by setting its name and building a nested grid of its items through a
 * fresh ChangePlanItemAdapter. The listener held here is handed down to that inner adapter so item
 * taps reach the caller, and that listener is the only state groups and items share.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemChangePlanBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanGroupData

class ChangePlanAdapter(context: Context) : BaseBindAdapter<ChangePlanGroupData, ItemChangePlanBinding>(
    context,
    R.layout.item_change_plan
) {

    private var listener: PlanItemChangeListener? = null
    /**
     * Call this before rows bind, since the listener is copied into each inner adapter only when a
     * row is bound.
     */
    fun setPlanParamChangeListener(listener: PlanItemChangeListener) {
        this.listener = listener
    }
    override fun convert(
        binding: ItemChangePlanBinding?,
        item: ChangePlanGroupData?,
        position: Int
    ) {
        binding?.tvGroupName?.text = item?.groupName

        // The first group gets 2 columns and every later group gets 3.
        binding?.rvPlans?.layoutManager = GridLayoutManager(mContext, if (position == 0) 2 else 3)
        binding?.rvPlans?.adapter = ChangePlanItemAdapter(mContext).also {
            listener?.let { listener -> it.listener = listener }
        }.apply {
            setData(item?.groupData)
        }

        // The last row hides its divider. Every other row shows one.
        if (position == itemCount - 1) {
            binding?.diver?.visibility = View.GONE
        } else {
            binding?.diver?.visibility = View.VISIBLE
        }
    }
}
