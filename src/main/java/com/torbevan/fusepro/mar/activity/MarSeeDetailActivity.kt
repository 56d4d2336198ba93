/*
 * Shows the price breakdown of one product passed as a serialized extra. The total is the selling
 * price plus the admin fee plus the service fee, each parsed by TextUtil.getFormateLong. It is
 * formatted with the stored user's currency and shown in three places. Single fields are written
 * only when they are non-null. If the extra is missing, initData leaves every view untouched.
 */
package com.torbevan.fusepro.mar.activity

import android.os.Bundle

import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.MarSeeDetailActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.bean.SeeProductInfoBean
import com.torbevan.fusepro.mar.viewmode.MarSeeDetailMode

class MarSeeDetailActivity : BaseActivity<MarSeeDetailActivityBinding, MarSeeDetailMode>() {

    override fun initViewModel(): MarSeeDetailMode {
        return MarSeeDetailMode(this)
    }

    lateinit var infoBean: SeeProductInfoBean
    override fun initParam() {
        intent?.extras?.let {
            // The cast below throws if the extra holds a different type.
            val seeProductInfoBean = it.getSerializable("seeProductInfoBean")
            if (seeProductInfoBean != null) {
                infoBean = seeProductInfoBean as SeeProductInfoBean
            }
        }

    }

    var currency: String = ""
    override fun initData() {
        if (this::infoBean.isInitialized) {
            // Falls back to an empty currency when no user or currency is stored.
            currency = SharePrefsUtil.getInstance().user?.currency ?: ""
            // With parsed values 1000, 50 and 20, the total is 1070.
            val totalPrice = TextUtil.getFormateLong(infoBean.sellingPrice) +
                    TextUtil.getFormateLong(infoBean.adminFee) +
                    TextUtil.getFormateLong(infoBean.serviceFee)
            binding.tvTopTotal.text = TextUtil.addCommaForAmount(currency, totalPrice)
            binding.tvSubtotal.text = TextUtil.addCommaForAmount(currency, totalPrice)
            binding.tvBottomtotal.text = TextUtil.addCommaForAmount(currency, totalPrice)
            // Quantity is always shown as 1.
            binding.tvAmount.text = "1"

            binding.sdvCmpicon.setImageURI(infoBean.productLogo.default_(""))
            infoBean.companyName?.let {
                binding.tvCmpname.text = it
            }
            infoBean.productName?.let {
                binding.tvProname.text = it
            }
            // The base total shows the selling price alone, without the fees.
            infoBean.sellingPrice?.let {
                binding.tvProprice.text = TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it))
                binding.tvBasetotal.text = TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it))
            }
            infoBean.serviceFee?.let {
                binding.tvServicefee.text = TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it))
            }
            infoBean.adminFee?.let {
                binding.tvAdminfee.text = TextUtil.addCommaForAmount(currency, TextUtil.getFormateLong(it))
            }
            infoBean.startDate?.let {
                binding.tvStartdate.text = it
            }
            infoBean.endDate?.let {
                binding.tvEnddate.text = it
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_see_detail_activity
    }

}
