/*
 * Binds each purchasable product row to its title, thumbnail, selection state, call-plan terms and
 * price, and links it to the product detail page. convert fills one BuyNowItemsBinding from one
 * ProductItemRowBean. The selected field drives both the check icon and the border drawable. The
 * discounted price decides which price is the main one and whether the struck-through original
 * appears.
 */
package com.example.yesdoc.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.utils.default
import com.example.yesdoc.R
import com.example.yesdoc.databinding.BuyNowItemsBinding
import com.example.yesdoc.json.ProductItemRowBean

class BuyNowAdapter(context: Context, var thisPage: String) : BaseBindAdapter<ProductItemRowBean, BuyNowItemsBinding>(
        context, R.layout.buy_now_items) {
    override fun convert(binding: BuyNowItemsBinding?, item: ProductItemRowBean?, position: Int) {
        binding?.apply {
            ftvTitles.text = item?.productName.default("")
            // A selected value of 0 hides the check icon and uses the plain background. Any other
            // value shows the icon and the red 5dp border, so both views always reflect the same
            // flag.
            ivSelect.visibility = if (item?.selected.default(0) == 0)View.GONE else View.VISIBLE

            if (item?.selected.default(0) == 0){
                rlBg.background = mContext.resources.getDrawable(R.drawable.buy_now_item_bg)
            }else {
                rlBg.background = mContext.resources.getDrawable(R.drawable.shape_5dp_red_border)
            }
        }

        GlideHelper.getInstance().bindImage(binding?.headImg,item?.thumbUrl.default(""))

        binding?.apply {
            ftvQualification.text = mContext.getString(R.string.months_free_call_qualification, item?.monthPeriod.default(0))
            ftvMonth.text = mContext.getString(R.string.free_calls_per_month,item?.freeSessions.default(0) )
            // A discounted price above 0 becomes the main price. For example, unitPrice 500 with
            // discount 400 shows 400 here and 500 struck through below. With discount 0 it shows
            // 500 and hides the struck-through view.
            ftvMoney.text =TextUtil.addCommaForAmount(
                BaseCustomerInfor.getInstance().currency,if (item?.unitDiscountedPrice.default(0L) > 0)item?.unitDiscountedPrice.default() else item?.unitPrice.default())

            ftvMoneyErr.visibility = if (item?.unitDiscountedPrice.default(0L) > 0)View.VISIBLE else View.GONE
            ftvMoneyErr.text = TextUtil.addCommaForAmount(
                BaseCustomerInfor.getInstance().currency,item?.unitPrice.default(0L))

            // strike through the original price
            ftvMoneyErr.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Opens the detail route and passes this row's productCode, which is captured when the
            // row is bound.
            ftvMore.setOnClickListener {
                ARouter.getInstance().build("/yesdoc/ProductDetails").withString("productCode",item?.productCode).navigation()
            }
        }
    }
}
