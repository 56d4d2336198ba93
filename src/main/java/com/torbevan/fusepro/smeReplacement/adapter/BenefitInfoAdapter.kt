/*
 * Binds one card per product benefit. Each card holds a nested KVAdapter2 list that can fold when
 * it has more entries than the benefit's initItems. Tapping details forwards the benefit to the
 * listener set with setOptionListener. Tapping the fold bar toggles the nested adapter and
 * relabels the bar in place. A new KVAdapter2 is built on every bind, so fold state only lasts
 * until the row is rebound.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.idflutter.databinding.ItemBenifiInfoBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean

class BenefitInfoAdapter(context: Context) :BaseBindAdapter<ProductBenefitBean,ItemBenifiInfoBinding>(context, R.layout.item_benifi_info){

    /**
     * lateinit: stays unset until setOptionListener is called. The detail click below checks
     * isInitialized, so taps before that are ignored.
     */
    lateinit var listener: BenefitInfoOptionListener
     fun setOptionListener(listener:BenefitInfoOptionListener){
        this.listener = listener
    }
    override fun convert(binding: ItemBenifiInfoBinding?, item: ProductBenefitBean?, position: Int) {
        binding?.tvBenefitName?.text = getBenefitsStr(mContext, item?.bpType.default(0))
        val kvAdapter = KVAdapter2(mContext, false)
        binding?.rvBenefitItems?.layoutManager = NoScrollLinnerLayoutManager(mContext)
        binding?.rvBenefitItems?.adapter = kvAdapter
        // The threshold is passed before setData, and expandable() is read only after both calls.
        kvAdapter.shouldBeExpandableWhenItemMoreThan(item?.initItems.default(0))
        kvAdapter.setData(item?.getKVItems())
        // The fold bar is shown only when the nested list reports that it can expand. Otherwise it
        // is hidden, so rows with few entries have no toggle.
        if (kvAdapter.expandable()){
            binding?.llUnfold?.visibility = View.VISIBLE
        }else{
            binding?.llUnfold?.visibility = View.GONE
        }
        if (kvAdapter.unfold.not()){
            binding?.tvUnfold?.text = mContext.getString(R.string.sme_unfold)
            binding?.imgArrow?.setBackgroundResource(R.mipmap.icon_arrow_down)
        }else{
            binding?.tvUnfold?.text = mContext.getString(R.string.sme_fold)
            binding?.imgArrow?.setBackgroundResource(R.mipmap.icon_arrow_up)
        }

        // Hides the divider only on the last card. Setting both branches keeps recycled views
        // correct.
        if (position == itemCount-1){
            binding?.diver?.visibility=View.GONE
        }else{
            binding?.diver?.visibility=View.VISIBLE
        }
        MyRxView.getInstance().setRxViews(binding?.llDetails){
            if (::listener.isInitialized && item!=null){
                listener.onDetailClick(item)
            }
        }
        // After toggle(), the label and arrow are updated here directly. A full rebind would build
        // a fresh KVAdapter2 and lose the toggled state.
        MyRxView.getInstance().setRxViews(binding?.llUnfold){
            kvAdapter.toggle()
            if (kvAdapter.unfold.not()){
                binding?.tvUnfold?.text = mContext.getString(R.string.sme_unfold)
                binding?.imgArrow?.setBackgroundResource(R.mipmap.icon_arrow_down)
            }else{
                binding?.tvUnfold?.text = mContext.getString(R.string.sme_fold)
                binding?.imgArrow?.setBackgroundResource(R.mipmap.icon_arrow_up)
            }
        }
    }
}
