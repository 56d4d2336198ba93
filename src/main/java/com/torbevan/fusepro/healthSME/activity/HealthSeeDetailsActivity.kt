/*
 * Android screen showing the price breakdown for one policy. initData takes a SmePolicyInfor from
 * the intent, sends nine of its fields as a JSON object to the view model behind a dialog, and at
 * once fills the company, product, fee and date views from the policy's proDetail. setDatas later
 * rewrites those views from a SeeDetailsBeanInfor, adds selling price and subtotal figures, hides
 * the discount and extra-day rows, and asks the view model for the company logo path.
 */
package com.torbevan.fusepro.healthSME.activity

import android.os.Bundle
import android.view.View
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.HealthSeeDetailsActivityBinding
import com.torbevan.fusepro.healthSME.bean.SeeDetailsBeanInfor
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor
import com.torbevan.fusepro.healthSME.mode.HealthSeeDetailsMode
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail
import com.torbevan.fusepro.rop.adapter.RopSeeDetailsAdapter

class HealthSeeDetailsActivity:BaseActivity<HealthSeeDetailsActivityBinding,HealthSeeDetailsMode>() {
    var startDate:String = ""
    var endDate:String = ""
    /**
     * Policy from the "infor" extra; both the request fields and the first values shown come from
     * it.
     */
    lateinit var infor:SmePolicyInfor
    lateinit var adapter:RopSeeDetailsAdapter
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_see_details_activity
    }

    override fun initViewModel(): HealthSeeDetailsMode {
        return HealthSeeDetailsMode(this)
    }

    override fun initData() {
        super.initData()
        adapter  = RopSeeDetailsAdapter(mActivity)
        infor = intent?.extras?.getSerializable("infor") as SmePolicyInfor
        if (!::infor.isInitialized){
            infor = SmePolicyInfor()
        }
        // Each key is a request field name and each value is read unchanged from infor.
        val hashMap = HashMap<String, Any>()
        hashMap["coverage"] = infor.coverage
        hashMap["empolyeeName"] = infor.empolyeeName
        hashMap["insuredBirth"] = infor.insuredBirth
        hashMap["insuredName"] = infor.insuredName
        hashMap["insuredRoleType"] = infor.insuredRoleType
        hashMap["insuredRoleWithEmployee"] = infor.insuredRoleWithEmployee
        hashMap["insuredSerialNumber"] = infor.insuredSerialNumber
        hashMap["productCode"] = infor.productCode
        hashMap["productPlan"] = infor.productPlan
        // The dialog opens before the request starts, with an empty message.
        showDialog("")
        // The TypeToken gives Gson a Map<String, Any> type, so the nine entries are written as one
        // flat JSON object.
        viewModel.initData(Gson().toJson(hashMap,object : TypeToken<Map<String, Any>>(){}.type))
        // These values show until setDatas replaces them.
        setProDetail(infor.proDetail)
        binding.norPriceDetailTvStartdate.text = infor.startDate
        binding.norPriceDetailTvEnddate.text = infor.endDate
    }

    private fun setProDetail(info: GeneralProDetail) {
        binding.norPriceDetailTvCmpname.text = info.insuranceCompanyName
        binding.norPriceDetailTvProname.text = info.prodcut_name
        GlideHelper.getInstance().bindImage(binding.sdvCmpicon,info.product_picture)
        // The purchase count is fixed at one on this screen.
        binding.norPriceDetailTvBuynum.text = "1"
        // Fees are turned into strings and then formatted with comma grouping under the current
        // customer's currency.
        binding.norPriceDetailTvServicefee.text = TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(), info.service_fee.toString())
        binding.norPriceDetailTvAdmfee.text = TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(), info.admin_fee.toString())
    }

    /**
     * Overwrites the company, product and fee views that setProDetail filled.
     */
    fun setDatas(info: SeeDetailsBeanInfor) {
        // Only the logo path is requested here, tagged with request code 1008; this method binds
        // no image.
        viewModel.getPicPath(info.insuranceCompanyLogo,1008)
        binding.norPriceDetailTvCmpname.setText(info.insuranceCompanyName)
        binding.norPriceDetailTvProname.setText(info.productName)
        // The line subtotal is built from sellingPrice, serviceFee and adminFee, while the top and
        // bottom totals below use the bean's own subtotalAmount.
        var sellprice = info.sellingPrice + info.serviceFee + info.adminFee
        binding.norPriceDetailTvSubtotal.setText(TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(), sellprice.toString()))
        binding.norPriceDetailTvAdmfee.text = TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(), info.adminFee.toString())
        binding.norPriceDetailTvServicefee.setText(TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(),info.serviceFee.toString()))
        binding.norPriceDetailTvProprice.text = TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(),info.sellingPrice.toString())
        binding.norPriceDetailTvToptotal.setText(TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(),info.subtotalAmount.toString()))
        // The discount row, the all-year tag and the additional-day row stay hidden on this
        // screen.
        binding.llDiscount.visibility = View.GONE
        // subtotalAmount is passed without toString, unlike the other amounts.
        binding.norPriceDetailTvBottomtotal.text = TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(),info.subtotalAmount)
        binding.tvTagAllyear.visibility = View.GONE
        binding.llAdditionDay.visibility = View.GONE
        // Copies the product price text set above, so it must run after that line to show the
        // formatted selling price and not the old value.
        binding.norPriceDetailTvBasetotal.text = binding.norPriceDetailTvProprice.text
    }

}
