/*
 * Binds each plan row: a heading from the benefit string for bpType plus bpName, a nested list of
 * that plan's benefit details, and a header that animates the list open or closed. The list's full
 * height is measured once and cached in the item's rvHeight for later toggles.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemPlanDetailBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEPlanDetailBean

class PlanDetailAdapter(context: Context) :
    BaseBindAdapter<SMEPlanDetailBean, ItemPlanDetailBinding>(context, R.layout.item_plan_detail) {
    override fun convert(
        binding: ItemPlanDetailBinding?,
        item: SMEPlanDetailBean?,
        position: Int
    ) {
        binding?.tvPlanName?.text =
            getBenefitsStr(mContext, item?.bpType.default(0)) + " " + item?.bpName

        val layoutManager = LinearLayoutManager(mContext)
        binding?.rvBenefitItems?.layoutManager = layoutManager
        val benefitDetailInfoAdapter = BenefitDetailInfoAdapter(mContext)
        binding?.rvBenefitItems?.adapter = benefitDetailInfoAdapter
        benefitDetailInfoAdapter.setData(item?.benefitItemDetailVOList)
        // A recycled row may still be collapsed for its previous item: each item starts open, so
        // the first click below measures its full height.
        binding?.rvBenefitItems?.dynamicHeight = -1
        binding?.imgArrow?.rotation = 0f
        // Header click expands or collapses the benefit list, remembering its full height on first use
        binding?.header?.setOnClickListener {
            // The height is kept on the item, so later clicks and rebinding reuse it rather than
            // the current, possibly collapsed, height.
            if (item?.rvHeight == 0){
                item.rvHeight = binding.rvBenefitItems.height
            }
            // Zero height means collapsed, so expand from 0 to the cached height; otherwise shrink
            // from the current height to 0.
            val animator = if (binding.rvBenefitItems.height == 0){
                ValueAnimator.ofFloat(0F, item?.rvHeight.default(0).toFloat())
            }else{
                ValueAnimator.ofFloat(  binding.rvBenefitItems.height.toFloat(), 0F,)
            }
            animator.addUpdateListener {
                val height = (it.animatedValue as Float).toInt()
                val value = (it.animatedValue as Float)
                binding.rvBenefitItems.dynamicHeight = (height)
                binding.rvBenefitItems.requestLayout()
                // The arrow angle tracks the animated height: with rvHeight 400, a value of 400
                // gives 0°, 200 gives -45° and 0 gives -90°.
                binding.imgArrow.rotation =90f * ((value / item?.rvHeight.default(1)) - 1)
            }
            animator.start()
        }

        // Only the last row hides its divider; the else branch shows it again on a row recycled
        // from a former last position.
        if (position == itemCount-1){
            binding?.diver?.visibility = View.GONE
        }else{
            binding?.diver?.visibility = View.VISIBLE
        }
    }
}
