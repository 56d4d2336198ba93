/*
 * Shows a policy's price breakdown and coverage dates on one screen. The policy bean arrives as a
 * serializable intent extra, is handed to the view model, and then fills the binding's text views
 * and logo in initDatas. getSellPrice turns the selling price and payment type into a base amount,
 * which is shown on its own and added to the admin and service fees for the total. Dates are shown
 * as dd/MM/yyyy, in the customer's own time zone when an account id exists. initDatas reads
 * details directly, so it may only run once details has been assigned.
 */
package com.torbevan.fusepro.rop.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.TextUtil.addCommaForAmount
import com.example.baselibrary.utils.TextUtil.getFormateLong
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.RopSeeDetailsActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.default__2
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.adapter.RopSeeDetailsAdapter
import com.torbevan.fusepro.rop.bean.RopPolicyDetailsBean
import com.torbevan.fusepro.rop.viewmode.RopSeeDetailsMode

class RopSeeDetailsActivity : BaseActivity<RopSeeDetailsActivityBinding, RopSeeDetailsMode>() {
    /**
     * Sum of the sell price, admin fee and service fee; set in initDatas and shown in both tvTotal
     * and tvTotalService.
     */
    var totalPrice = 0L
    /**
     * Assigned only when the "details" extra exists and casts to RopPolicyDetailsBean; otherwise
     * it stays uninitialized.
     */
    lateinit var details: RopPolicyDetailsBean
    lateinit var adapter: RopSeeDetailsAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_see_details_activity
    }

    override fun initViewModel(): RopSeeDetailsMode {
        return RopSeeDetailsMode(this)
    }

    override fun initData() {
        super.initData()
        adapter = RopSeeDetailsAdapter(mActivity)
        intent?.extras?.let {
            try {
                // A missing key or a value of another type ends up in the catch block, leaving
                // details unset.
                details = it.getSerializable("details") as (RopPolicyDetailsBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.viewMode = viewModel
        var manager = LinearLayoutManager(this)
        // Items in rvListData are laid out in a single horizontal row.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvListData.layoutManager = manager
        binding.rvListData.adapter = adapter
        // Reading an unset lateinit property would throw, so the view model and views are filled
        // only when the extra was read.
        if (this::details.isInitialized) {
            viewModel.initData(details)
            initDatas()
        }
        adapter.setOnItemClickListener(object :
            BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int,
            ) {
                TODO("not implemented")
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int,
            ): Boolean {
                TODO("not implemented")
            }
        })
    }

    fun initDatas() {
        // Example: payment type 2 with selling price 100 gives a sell price of 1200; adding admin
        // fee 10 and service fee 5 gives 1215.
        totalPrice =
            getSellPrice() + getFormateLong(details.adminFee?.default()) + getFormateLong(details.serviceFee.default())
        binding.tvTotal.text =
            addCommaForAmount(
                details.currency.default_(BaseCustomerInfor.getInstance().currency),
                totalPrice.toString()
            )
        GlideHelper.getInstance().bindImage(
            binding.sdvLogo,
            if (TextUtils.isEmpty(details.productLogo)) details.companyLogo.default_("") else details.productLogo.default_("")
        )
        binding.tvCmpName.text = details.companyName
        binding.tvProname.text = details.prodcutName.default()
        binding.tvBasePrice.text = addCommaForAmount(
            details.currency.default_(BaseCustomerInfor.getInstance().currency),
            getSellPrice()
        )

        val baseCustomer = BaseCustomerInfor.getInstance().baseCustomer
        var startDate = "-"
        var endDate = "-"
        // A time of zero or below keeps the "-" placeholder.
        if (details.effectiveTime.default() > 0) {
            // When an account id exists, the customer's time zone values are passed to the
            // formatter; otherwise the shorter millis2Str overload is used.
            if (baseCustomer.getAccountId().length > 0) {
                startDate = FormatUtils.millis2Str(
                    details.effectiveTime.default(),
                    "dd/MM/yyyy",
                    baseCustomer.getTimeZone(),
                    baseCustomer.getTimeZoneStr()
                )
            } else {
                startDate = FormatUtils.millis2Str(details.effectiveTime.default(), "dd/MM/yyyy")
            }
        }
        if (details.expireTime.default() > 0) {
            if (baseCustomer.getAccountId().length > 0) {
                endDate = FormatUtils.millis2Str(
                    details.expireTime.default(),
                    "dd/MM/yyyy",
                    baseCustomer.getTimeZone(),
                    baseCustomer.getTimeZoneStr()

                )
            } else {
                endDate = FormatUtils.millis2Str(details.expireTime.default(), "dd/MM/yyyy")
            }
        }
        binding.tvStartDate.text = startDate
        binding.tvEndDate.text = endDate
        binding.tvBasetotal.text = addCommaForAmount(
            details.currency.default_(BaseCustomerInfor.getInstance().currency),
            getSellPrice()
        )
        binding.tvServiceFee.text = addCommaForAmount(
            details.currency.default_(BaseCustomerInfor.getInstance().currency),
            getFormateLong(details.serviceFee)
        )
        binding.tvAdmFee.text = addCommaForAmount(
            details.currency.default_(BaseCustomerInfor.getInstance().currency),
            getFormateLong(details.adminFee)
        )
        // Displays the period count followed by the localized years label, for example "3 " plus
        // that label.
        binding.tvDiscountFee.text = "${details.period.default__2(0)} " + getString(R.string.years)
        binding.tvTotalService.text = addCommaForAmount(
            details.currency.default_(BaseCustomerInfor.getInstance().currency),
            totalPrice
        )
    }

    /**
     * Payment type 1 multiplies the selling price by 12 and by period, type 2 by 12 only, and type
     * 3 uses it unchanged; any other type gives 0. With price 50 and period 3, this gives 1800,
     * 600 and 50 respectively.
     */
    private fun getSellPrice(): Long {
        when (details.paymentTypeInt) {
            1 -> {

                return getFormateLong(details.sellingPrice.default()) * 12 * details.period
            }
            2 -> {
                return getFormateLong(details.sellingPrice.default()) * 12
            }
            3 -> {
                return getFormateLong(details.sellingPrice.default())
            }
        }
        return 0
    }

    /**
     * Builds a string by concatenation: paymentType followed by period for type 2, or by period
     * times 12 for type 3. For example, period 2 with type 3 appends "24". Other types return an
     * empty string.
     */
    private fun getChooseYear(): String {
        var fee: String = ""
        when (details.paymentTypeInt) {
            2 -> {
                fee = details.paymentType + details.period
            }
            3 -> {
                fee = details.paymentType + details.period * 12
            }
        }
        return fee
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor(
            "",
        )
    }
}
