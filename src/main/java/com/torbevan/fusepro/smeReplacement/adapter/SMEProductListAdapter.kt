/*
 * Shows insurable products with the company logo, names, a price in the user's currency, an
 * optional star rating, member limits and an add checkbox. Tapping the add area flips the item's
 * isAdd flag in place, refreshes the row and then notifies the listener. Tapping details only
 * notifies the listener. Both callbacks are skipped until listener has been assigned.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.ItemSmeProductBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem

class SMEProductListAdapter(context: Context) :
    BaseBindAdapter<SMEProductItem, ItemSmeProductBinding>(context, R.layout.item_sme_product) {

    /**
     * Calling .value straight away forces the lazy when the adapter is built. The currency is
     * therefore read once, and later changes are not seen by this adapter.
     */
    var currency: String = lazy {
        SharePrefsUtil.getInstance().user?.currency.default()
    }.value

    lateinit var listener: SMEProductItemClickListener

    override fun convert(binding: ItemSmeProductBinding, item: SMEProductItem?, position: Int) {
        Glide.with(mContext).asBitmap()
            .load(item?.companyLogo?.let { Uri.parse(it) })
            .into(SizeLimitTarget(binding.imgCmpIcon))
        binding.tvCmpName.text = item?.insuranceCompanyName
        binding.tvProductName.text = item?.productName
        binding.tvPrice.text = TextUtil.addCommaForAmountWithSuffix(TextUtil.getFormateLong(item?.sellingPrice), currency)
        if (item?.starRate.default() > 0) {
            binding.numstar.visibility = View.VISIBLE
            binding.numstar.setNum(item?.starRate.default())
        } else {
            binding.numstar.visibility = View.GONE
        }

        binding.cbAdd.isChecked = item?.isAdd.default()
        binding.tvMin.text = mContext.getString(R.string.tx_min_num, item?.minMemberCount)
        binding.tvMax.text = mContext.getString(R.string.tx_max_num, item?.maxMemberCount)

        // The flag is toggled before onAddClick, so the listener receives the item in its new
        // state. The toggle and the row refresh still happen when no listener is set.
        binding.llAdd.setOnClickListener {
            if(item != null){
                item.isAdd = !item.isAdd
                notifyItemChanged(position)
                if (::listener.isInitialized) {
                    listener.onAddClick(item)
                }
            }

        }
        binding.llDetails.setOnClickListener {
            if (::listener.isInitialized && item != null) {
                listener.onDetailClick(item)
            }
        }

    }

}
