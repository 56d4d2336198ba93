/*
 * Binds ProductBean items into product list rows: the company logo loaded through Glide, the
 * company and product names, a price formatted with the user's currency, an express icon, a coupon
 * or special label, an optional overriding ratio and a star rating. The currency is read once from
 * the stored user when the adapter is built, so every row uses that same value.
 */
package com.torbevan.fusepro.marineCargo.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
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
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.widget.GeneralMsgDialog

class ProductAdapter constructor(context: Context):
    BaseBindAdapter<ProductListBean.ProductBean, ItemCarproductBinding>(context, R.layout.item_carproduct) {
    /**
     * Stays null when no user is stored, and is passed to addCommaForAmount as it is.
     */
    private var currency: String? = null
    init {
      val user=  SharePrefsUtil.getInstance().user
        if(user!=null)
            this.currency= user.currency

    }

    override fun convert(binding: ItemCarproductBinding, item: ProductListBean.ProductBean, position: Int) {
        // checkNull is applied to companyLogo before Uri.parse, and the image is loaded into a
        // SizeLimitTarget wrapping the icon view.
        Glide.with(mContext).asBitmap().load(Uri.parse(BaseTextUtil.checkNull(item.companyLogo)))
            .into(SizeLimitTarget(binding.itemCarProSdvCmpicon))

        binding.itemCarProTvCmpname.setText(item.insuranceCompanyName)
        binding.itemCarProTvProname.setText(item.productName)
        binding.itemCarProTvPrice.setText(TextUtil.addCommaForAmount(currency, item.sellingPrice.toString()))
        binding.imgIsexpress.visibility = getVisible(item.isExpress)
        val tvCanuseCoupon: FontTextView = binding.tvCanuseCoupon
        setCouponVisible(item, tvCanuseCoupon)

        // Hides the divider only under the last row; with 5 items, only position 4 has no divider.
        binding.diver.visibility = if (position == data.size-1) View.GONE else View.VISIBLE
        // Both a null and an empty overridingRatio hide the whole llOverriding block.
        if (TextUtils.isEmpty(item.overridingRatio)) {
            binding.llOverriding.visibility = View.GONE
        } else {
            binding.llOverriding.visibility = View.VISIBLE
            binding.tvOverriding.setText(item.overridingRatio)
        }

        binding.numstar.setNum(item.starRate)
        binding.imgIsexpress.setOnClickListener {
            if(mContext is AppCompatActivity) {//急时达
                val dialog = GeneralMsgDialog((mContext as AppCompatActivity).supportFragmentManager)
                dialog.setTitie(mContext.getString(R.string.car_sp_express_title))
                dialog.setMsg(mContext.getString(R.string.car_sp_express_content))
            }
        }

    }
    //是否有优惠券/活动
    private fun setCouponVisible(item: ProductListBean.ProductBean, tvCanuseCoupon: FontTextView) {
        // A coupon takes precedence over a special, so a row shows at most one label, and it shows
        // neither when neither applies.
        if (item.canUseCoupon()) {
            tvCanuseCoupon.setText(mContext.getString(R.string.inbox_type_coupon))
            tvCanuseCoupon.setVisibility(View.VISIBLE)
        } else if (item.canUseSpecial()) {
            tvCanuseCoupon.setText(mContext.getString(R.string.inbox_type_special))
            tvCanuseCoupon.setVisibility(View.VISIBLE)
        } else {
            tvCanuseCoupon.setVisibility(View.GONE)
        }
    }

   /**
    * Only the value 2 shows the express icon; any other value, such as 0 or 1, gives GONE.
    */
   private fun getVisible(express: Int): Int {
        return if (express == 2) View.VISIBLE else View.GONE
    }

}
