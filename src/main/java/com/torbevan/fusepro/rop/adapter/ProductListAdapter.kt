/*
 * Binds each ProductInfoBean to a product card showing its logo, company name, product name with
 * period, and selling price in the stored user's currency. Each card also shows a star rating, an
 * express badge, an optional overriding ratio row, and at most one coupon or special-price label.
 * The currency is read once when the adapter is created, and the divider is hidden only on the
 * last row of the current data.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.BaseTextUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.FontTextView
import com.example.idflutter.databinding.ItemCarproductBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.widget.GeneralMsgDialog

class ProductListAdapter( context: Context) :
    BaseBindAdapter<ProductInfoBean, ItemCarproductBinding>(context, R.layout.item_carproduct) {
    /**
     * Stays null when no user is stored, and in that case is passed as null to the amount
     * formatter.
     */
    var currency: String? = null

    init {
        val user: Customer? = SharePrefsUtil.getInstance().user
        if (user != null) {
            currency = user.currency
        }
    }

    override fun convert(binding: ItemCarproductBinding, item: ProductInfoBean, position: Int) {
        // The logo string goes through BaseTextUtil.checkNull before parsing and is loaded as a
        // bitmap into a SizeLimitTarget that wraps the icon view.
        Glide.with(mContext).asBitmap().load(Uri.parse(BaseTextUtil.checkNull(item.productLogo)))
            .into(SizeLimitTarget(binding.itemCarProSdvCmpicon))
        binding.itemCarProTvCmpname.text = item.companyName
        binding.itemCarProTvProname.text = item.prodcutName + " " + mContext.getString(R.string.rop_for_years,item.period)
        binding.itemCarProTvPrice.text =
            TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(item.sellingPrice))
        binding.imgIsexpress.visibility = getVisible(item.isExpress)
        binding.numstar.setNum(item.starRate)
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the overriding
        // row.
        if (TextUtils.isEmpty(item.overridingRatio)) {
            binding.llOverriding?.visibility = View.GONE
        } else {
            binding.llOverriding?.visibility = View.VISIBLE
            binding.tvOverriding?.text = item.overridingRatio
        }
        // With five items, only position 4 hides its divider; the check uses data.size at bind
        // time.
        binding.diver.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
        binding.imgIsexpress.setOnClickListener {
            if (mContext is AppCompatActivity) {
                val supportFragmentManager = (mContext as AppCompatActivity).supportFragmentManager
                val dialog = GeneralMsgDialog(supportFragmentManager)
                dialog.setTitie(mContext.getString(R.string.car_sp_express_title))
                dialog.setMsg(mContext.getString(R.string.car_sp_express_content))
            }
        }

        //显示优惠券或者促销价
        val tvCanUseCoupon = binding.tvCanuseCoupon
        setCouponVisible(item, tvCanUseCoupon)
    }

    /**
     * 优惠券和优惠和促销价二选一展示
     */
    private fun setCouponVisible(item: ProductInfoBean, tvCanUseCoupon: FontTextView) {
        // The coupon label takes priority, so an item that allows both a coupon and a special
        // price shows only the coupon label.
        if (item.canUseCoupon()) {
            tvCanUseCoupon.text = mContext.getString(R.string.inbox_type_coupon)
            tvCanUseCoupon.visibility = View.VISIBLE
        } else {
            if (item.canUseSpecial()) {
                tvCanUseCoupon.text = mContext.getString(R.string.inbox_type_special)
                tvCanUseCoupon.visibility = View.VISIBLE
            } else {
                tvCanUseCoupon.visibility = View.GONE
            }
        }
    }

    /**
     * Only the value 2 shows the express badge; every other value, including 0, hides it.
     */
    private fun getVisible(express: Int): Int {
        return if (express == 2) {
            View.VISIBLE
        } else View.GONE
    }
}
