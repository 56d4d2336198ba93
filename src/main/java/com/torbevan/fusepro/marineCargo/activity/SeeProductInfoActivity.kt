/*
 * Shows a read-only price summary for one chosen product. initParam reads the product, discount
 * and start date from the launching intent's extras, and the user's currency from shared
 * preferences. initData, which uses the fields initParam fills, adds price, admin fee and service
 * fee, subtracts the discount, and writes each amount and the total to the layout's text views.
 * The end date is derived from the start date with TimeTool.
 */
package com.torbevan.fusepro.marineCargo.activity

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.example.baselibrary.utils.BaseTextUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.CargoSeeProductInfoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.marineCargo.viewmode.CargoSeeProductInfoViewMode
import com.torbevan.fusepro.utils.TimeTool

class SeeProductInfoActivity : BaseActivity<CargoSeeProductInfoActivityBinding, CargoSeeProductInfoViewMode>() {

    var productBean: ProductListBean.ProductBean? = null
    /**
     * Amount subtracted from the total, read from the DiscountPrice extra; stays 0 when no
     * discount is passed.
     */
    var discountPrice: Long = 0
    /**
     * Filled by initData and shown in both tvTotal and tvTotalService.
     */
    var totalPrice: Long = 0
    var startDateStr: String = ""
    internal var currency:String =""

    override fun initViewModel(): CargoSeeProductInfoViewMode {
        return CargoSeeProductInfoViewMode(this)
    }

    override fun initParam() {
        // The cast is non-nullable, so the ProductInfo extra must be present and be a ProductBean
        // or this line throws.
        productBean = intent?.extras?.getSerializable("ProductInfo") as ProductListBean.ProductBean
        intent.extras?.let {
            // Bundle.getLong returns 0 for a missing key, so a launch without DiscountPrice means
            // no discount.
            discountPrice = it.getLong("DiscountPrice")
        }
        intent.extras?.let {
            // When StartDateStr is absent, startDateStr keeps its empty default and both date
            // labels are built from that.
            it.getString("StartDateStr")?.let { date -> startDateStr = date }
        }
        // Falls back to an empty currency when there is no stored user or the user has no
        // currency.
        currency = SharePrefsUtil.getInstance().user?.currency?:""
    }

    override fun initData() {
        productBean?.let {
            // price, adminFee and serviceFee must be non-null or the !! throws; e.g. 100000 + 5000
            // + 2000 - 7000 gives 100000.
            totalPrice = it.price!!.toLong() + it.adminFee!!.toLong() + it.serviceFee!!.toLong() - discountPrice
            binding.tvTotal.setText(TextUtil.addCommaForAmount(currency, totalPrice.toString()))
            Glide.with(this)
                .asBitmap()
                .load(Uri.parse(BaseTextUtil.checkNull(it.companyLogo)))
                .into(SizeLimitTarget(binding.sdvLogo))
            binding.tvCmpName.setText(it.insuranceCompanyName)
            binding.tvProname.setText(it.productName)
            binding.tvBasePrice.setText(TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it.price)))
            binding.tvStartDate.setText(startDateStr)
            binding.tvEndDate.setText(TimeTool.enddate(startDateStr, 30, 0))
            binding.tvBasetotal.setText(TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it.price)))
            binding.tvServiceFee.setText(TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it.serviceFee)))
            binding.tvAdmFee.setText(TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it.adminFee)))
            // A zero or negative discount hides the whole discount row instead of showing an
            // amount.
            if (discountPrice > 0) {
                binding.tvDiscountFee.setText(TextUtil.addCommaForAmount(currency, discountPrice))
            } else {
                binding.llDiscount.visibility = View.GONE
            }
            binding.tvTotalService.setText(TextUtil.addCommaForAmount(currency, totalPrice.toString()))
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("");
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.cargo_see_product_info_activity
    }
}
