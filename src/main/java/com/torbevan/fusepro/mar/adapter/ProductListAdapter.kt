/*
 * Binds ProductResultBean entries to item_carproduct rows, filling in the logo, company and
 * product names, a price prefixed with the user's currency, an express badge, an overriding ratio,
 * a divider and a coupon label. The currency is read from the stored user once, when the adapter
 * is built, and reused for every row. A tap on the express badge prepares a message dialog through
 * the activity's fragment manager.
 */
package com.torbevan.fusepro.mar.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.BaseTextUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.FontTextView
import com.example.idflutter.databinding.ItemCarproductBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.bean.ProductResultBean
import com.torbevan.fusepro.widget.GeneralMsgDialog

class ProductListAdapter(context: Context) : BaseBindAdapter<ProductResultBean, ItemCarproductBinding>(context, R.layout.item_carproduct) {
    /**
     * Later changes to the stored user's currency do not reach the rows until a new adapter is
     * created.
     */
    lateinit var currency: String

    /**
     * currency comes from the stored user, or is empty when none exists. The price line in convert reads it.
     */
    init {
        val customer = SharePrefsUtil.getInstance().user
        if (customer != null) {
            currency = customer.currency
        } else {
            currency = ""
        }
    }

    override fun convert(binding: ItemCarproductBinding, item: ProductResultBean, position: Int) {
        val imgPath = item.productLogo
        // The logo is loaded as a bitmap into a SizeLimitTarget wrapping the company icon view,
        // not directly into the view.
        Glide.with(mContext).asBitmap().load(Uri.parse(BaseTextUtil.checkNull(imgPath)))
                .into(SizeLimitTarget(binding.itemCarProSdvCmpicon))
        binding.itemCarProTvCmpname.text = item.insuranceCompanyName
        binding.itemCarProTvProname.text = item.productName
        // The selling price is formatted by TextUtil and shown with the currency read in init as
        // its prefix.
        binding.itemCarProTvPrice.text = TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(item.sellingPrice))
        binding.imgIsexpress.visibility = getVisible(item.isExpress)
        binding.numstar.visibility = View.GONE
        // overridingRatio must not be null here. An empty string hides the overriding row, and any
        // other text is shown as it is.
        if (item.overridingRatio!!.isEmpty()) {
            binding.llOverriding.visibility = View.GONE
        } else {
            binding.llOverriding.visibility = View.VISIBLE
            binding.tvOverriding.text = item.overridingRatio
        }
        binding.imgIsexpress.setOnClickListener {
            // The dialog needs an activity's fragment manager, so with any other context the tap
            // does nothing.
            if (mContext is AppCompatActivity) {
                var dialog = GeneralMsgDialog((mContext as AppCompatActivity).supportFragmentManager)
                dialog.setTitie(mContext.getString(R.string.car_sp_express_title))
                dialog.setMsg(mContext.getString(R.string.car_sp_express_content))
            }
        }
        // The divider separates rows: with 5 items, positions 0 to 3 show it and position 4, the
        // last, hides it.
        binding.diver.visibility = if (position != data.size - 1) View.VISIBLE else View.GONE
        setCouponVisible(item, binding.tvCanuseCoupon)
    }

    private fun setCouponVisible(item: ProductResultBean, tvCanUseCoupon: FontTextView) {

        // Coupon takes priority: an item that allows both a coupon and a special shows only the
        // coupon label. If it allows neither, the label is hidden.
        if (item.canUseCoupon()) {
            tvCanUseCoupon.text = mContext.getString(R.string.inbox_type_coupon)
            tvCanUseCoupon.visibility = View.VISIBLE
        } else if (item.canUseSpecial()) {
            tvCanUseCoupon.text = mContext.getString(R.string.inbox_type_special)
            tvCanUseCoupon.visibility = View.VISIBLE
        } else {
            tvCanUseCoupon.visibility = View.GONE
        }
    }

    private fun getVisible(express: Int?): Int {
        // Only an isExpress value of 2 shows the express badge; null, 0, 1 or any other value
        // hides it.
        return if (express == null || express != 2) View.GONE else View.VISIBLE
    }
}
