/*
 * Fills a read-only fee confirmation screen from data handed over through
 * FuseApplication.INS.paramHolder. An AutomateOrderParam supplies the totals, discount and cover
 * dates, and an AutomateItem supplies the company, product and fee breakdown. Everything is set
 * once in initViewObservable, and each amount is formatted through TextUtil.addCommaForAmount with
 * the logged-in user's currency.
 */
package com.torbevan.fusepro.automate.activity

import android.os.Bundle

import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAutomatepriceDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutomateItem
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.model.AutomatePriceDetailModel

/**
 * 套餐费用确认界面
 */

class ActivityAutomatePriceDetail : BaseActivity<ActivityAutomatepriceDetailBinding, AutomatePriceDetailModel>() {

    override fun initViewModel(): AutomatePriceDetailModel {
        return AutomatePriceDetailModel()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automateprice_detail
    }

    override fun initViewObservable() {
        // orderParam is read with no null checks further down, while item is read only through
        // safe calls, so without a saved AutomateItem the logo, names and fee rows are simply left
        // unset.
        val orderParam = FuseApplication.INS.paramHolder.getSavedObj(AutomateOrderParam::class.java)
        val user = SharePrefsUtil.getInstance().user
        val currency = default_(user?.currency, "")
        val item = FuseApplication.INS.paramHolder.getSavedObj(AutomateItem::class.java)
        // The top and bottom totals both show policyAmount as stored in the order param, because
        // the screen does not add up the fee rows itself.
        binding.tvTopTotal.text = TextUtil.addCommaForAmount(currency, orderParam.policyAmount)
        GlideHelper.getInstance().bindImage(binding.cmplogo, item?.companyLogo)
        binding.tvCmpName.text = item?.companyName
        binding.tvProductName.text = item?.prodcutName
        // The fee rows are filled only when the item carries priceInfo, while the discount and
        // dates below are set either way.
        item?.priceInfo?.let {
            //基础费用
            binding.tvBasePrice.text = TextUtil.addCommaForAmount(currency, it.premium)
            binding.tvBasetotal.text = TextUtil.addCommaForAmount(currency, it.premium)
            //加购费用
            binding.tvSubTotal.text = TextUtil.addCommaForAmount(currency, it.premium)
            //服务费
            binding.tvServiceFee.text = TextUtil.addCommaForAmount(currency, it.serviceFee)
            //签单费
            binding.tvAdminFee.text = TextUtil.addCommaForAmount(currency, it.adminFee)
        }
        //优惠
        binding.tvDiscountFee.text = TextUtil.addCommaForAmount(currency, orderParam.discount)
        binding.tvBottomtotal.text = TextUtil.addCommaForAmount(currency, orderParam.policyAmount)

        // When a user is stored, the effective and expiry times are formatted in that user's time
        // zone; otherwise the overload without zone arguments is used.
        val zoneUser = SharePrefsUtil.getInstance().user
        if (zoneUser != null) {
            binding.tvStartDate.text =
                FormatUtils.millis2Str(orderParam.effectiveTime, "dd/MM/yyyy", zoneUser.timeZone, zoneUser.timeZoneStr)
            binding.tvExpireDate.text =
                FormatUtils.millis2Str(orderParam.expireTime, "dd/MM/yyyy", zoneUser.timeZone, zoneUser.timeZoneStr)
        } else {
            binding.tvStartDate.text = FormatUtils.millis2Str(orderParam.effectiveTime, "dd/MM/yyyy")
            binding.tvExpireDate.text = FormatUtils.millis2Str(orderParam.expireTime, "dd/MM/yyyy")
        }


    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
