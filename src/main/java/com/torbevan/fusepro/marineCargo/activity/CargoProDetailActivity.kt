/*
 * Shows a marine cargo product's detail page, where the agent can review the premium and set a
 * discount on it before buying. initParam reads the incoming extras and the user's currency, and
 * initData wires the tappable views and sets the optional overriding and coupon labels. myOnClick
 * routes each tap to a text page, one of two discount dialogs, or the buy action, which closes the
 * page and posts the chosen values on LiveEventBus. The edit dialog writes discountPrice and
 * discountRate, and setPrice recomputes the totals from them. The breakdown dialog reads
 * discountPrice and the buy action posts both. The dialogs, setPrice and the buy action read
 * productBean, and the first three dereference it with !!, so it must be set before they run.
 */
package com.torbevan.fusepro.marineCargo.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.CagoProductDetailLayoutBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.marineCargo.viewmode.ProDetailViewMode
import com.torbevan.fusepro.utils.RateInputFilter
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Implements MyOnClickListener so that every view registered through MyRxView with this listener
 * reports its taps to myOnClick.
 */
class CargoProDetailActivity : BaseActivity<CagoProductDetailLayoutBinding,
        ProDetailViewMode>(), MyOnClickListener {
    override fun initViewModel(): ProDetailViewMode = ProDetailViewMode(this)
    var productCode = ""
    var totalSumInsured = ""
    /**
     * While this is null, the dialogs and setPrice throw NullPointerException at their !!
     * dereferences, and the buy action posts null values.
     */
    var productBean: ProductListBean.ProductBean? = null
    var currency = ""
    /**
     * Holds the discount as a whole number. It starts from the extra and is replaced only when the
     * edit dialog accepts an entry.
     */
    var discountPrice: Long = 0

    var totalPrice: Long = 0
    /**
     * Holds the discount as a fraction of the price, for example 0.02 for 2 percent. It stays 0.0
     * until the edit dialog accepts an entry.
     */
    var discountRate: Double = 0.0
    var inputrate: Double = 0.0

    override fun initParam() {
        intent?.run {
            extras?.run {
                totalSumInsured = getString("totalSumInsured").default()
                productCode = getString("productCode").default()
                // Bundle.getLong yields 0 when the key is absent, so without this extra the
                // discount starts at zero.
                discountPrice = getLong("discountPrice").default()
            }
        }
        val user = SharePrefsUtil.getInstance().user
        // This currency prefixes every amount formatted on the page and labels the amount field in
        // the edit dialog.
        currency = user?.currency.default()
    }


    override fun initData() {
        // Only the buy button is registered with a label and a code; the other views pass just
        // this listener.
        MyRxView.getInstance().setMyRxViews(binding.carProdetailBtnNext, "BUY NOW", "21804", this)
        MyRxView.getInstance().setMyRxViews(binding.carProDetailLlProdetail, this)
        MyRxView.getInstance().setMyRxViews(binding.carProDetailLlClaimdetail, this)
        MyRxView.getInstance().setMyRxViews(binding.llShowDiscount, this)
        MyRxView.getInstance().setMyRxViews(binding.llDiscount, this)
         binding.tvDiscountFee.text=TextUtil.addCommaForAmount(currency,discountPrice.toString())
        intent?.run {
            extras?.run {
                // The overriding row is touched only when the key is present: an empty string
                // hides it, any other text is shown, and a missing key leaves the layout default.
                if (containsKey("overridingRatio")) {
                    getString("overridingRatio").default().run {
                        if (this.isEmpty()) {
                            binding.llOverriding.visibility = View.GONE
                        } else {
                            binding.llOverriding.visibility = View.VISIBLE
                            binding.tvOverriding.text=this
                        }
                    }
                }
            }
        }
        intent?.run {
            extras?.run {
                if (containsKey("couponType")) {
                    getString("couponType").default().run {
                        // A value of "1" shows the coupon label and "2" shows the special label;
                        // any other value hides the label, and a missing key leaves it unchanged.
                        when(this){
                            "1"->{
                                binding.tvCanuseCoupon.text=getString(R.string.inbox_type_coupon)
                                binding.tvCanuseCoupon.visibility=View.VISIBLE
                            }
                            "2"->{
                                binding.tvCanuseCoupon.text=getString(R.string.inbox_type_special)
                                binding.tvCanuseCoupon.visibility=View.VISIBLE
                            }
                            else->{
                                binding.tvCanuseCoupon.visibility=View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        BpPageInfor("11804", "Insurance Detail").let {
            return it
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.cago_product_detail_layout

    override fun myOnClick(v: View?) {
        // The two text-page branches share this bundle, which carries the content and the title to
        // the /common/ActivityText route.
        var bundle = Bundle()
        when (v?.id) {
            R.id.car_prodetail_btn_next -> {
                finish()
                // Observers of these keys receive the product, the payment type and both forms of
                // the discount, along with step 4 on MarineCargoStep.
                LiveEventBus.get().with("paymentType").post(productBean?.paymentType)
                LiveEventBus.get().with("discountPrice").post(discountPrice)
                LiveEventBus.get().with("discountRate").post(discountRate)
                LiveEventBus.get().with("productCode").post(productCode)
                LiveEventBus.get().with("productBean").post(productBean)
                LiveEventBus.get().with("MarineCargoStep").post(4)
            }
            R.id.car_pro_detail_ll_prodetail -> {
                StartPageInfor.getInstance().setType("Pro_Detail")
                bundle.putString("tv_content", productBean?.productDescription)
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_prodetail))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation(this)
            }
            R.id.car_pro_detail_ll_claimdetail -> {
                StartPageInfor.getInstance().setType("Claim_Detail")
                bundle.putString("tv_content", productBean?.claimDescription)
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_claimdetail))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation(this)
            }
            R.id.ll_show_discount -> {
                showDiscountDialog()
            }
            R.id.ll_discount->{
                showEditDialog()
            }
        }
    }


    fun hideDiscountView() {
        binding.llDiscountView.visibility = View.GONE
    }

    private fun showDiscountDialog() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // setContentView runs after show() so that the custom layout replaces the content
        // AlertDialog installs when it is first shown.
        dialog.show()
        dialog.setContentView(R.layout.dialog_showdiscount)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val parameters = window.attributes
        parameters.width = (ScreenUtil.getScreenWidth(this) * 0.9).toInt()
        window.attributes = parameters
        val tvRate = window.findViewById<TextView>(R.id.show_dis_tv_rate)
        val tvBasedis = window.findViewById<TextView>(R.id.show_dis_tv_basedis)
        val tvDiscount = window.findViewById<TextView>(R.id.show_dis_tv_discount)
        val tvAcfee = window.findViewById<TextView>(R.id.show_dis_tv_acfee)
        val btnCancel = window.findViewById<Button>(R.id.show_dis_btn_cancel)
        //agentTypeProfitRate
        val profitRate: BigDecimal? = productBean?.agentTypeProfitRate?.let {
            BigDecimal(it)
        }?: BigDecimal(0)
        // The rate is rounded to four significant digits: 0.125 times 100 gives 12.50, which is
        // shown as "12.5%".
        val rate = profitRate?.multiply(BigDecimal(100), MathContext(4, RoundingMode.HALF_UP))
        tvRate.text = getString(R.string.car_sp3_prodetail_total_kamisi,"${rate?.toDouble()}%")
        // toLong drops the fraction. With a rate of 0.125 and a price of 1,000,000, the base
        // discount is 125000.
        val baseDiscount = (profitRate?.multiply(BigDecimal(productBean!!.price!!.toLong()), MathContext(10, RoundingMode.HALF_UP)))?.toLong()
        tvBasedis.text = TextUtil.addCommaForAmount(currency,baseDiscount.toString())
        tvDiscount.text = binding.tvDiscountFee.text
        // The remaining fee is the base discount minus the current discount. For example, 125000
        // minus 20000 gives 105000.
        val acfee=baseDiscount.default()- discountPrice
         tvAcfee.text = TextUtil.addCommaForAmount(currency,acfee.toString())
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showEditDialog() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.setContentView(R.layout.dialog_edit_discount)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val parameters = window.attributes
        parameters.width = (ScreenUtil.getScreenWidth(this) * 0.9).toInt()
        // AlertDialog may carry this flag, which stops its fields from bringing up the soft
        // keyboard; clearing it lets the two EditTexts receive typed input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val cbNormal = window.findViewById<CheckBox>(R.id.cb_normal)
        val cbDiscount = window.findViewById<CheckBox>(R.id.cb_discount)
        val llDiscount = window.findViewById<View>(R.id.ll_discount)
        val llNormal = window.findViewById<View>(R.id.ll_normal)
        val tvCurrency = window.findViewById<TextView>(R.id.tv_currency)
        val edValue = window.findViewById<EditText>(R.id.ed_value)
        val edRateValue = window.findViewById<EditText>(R.id.ed_ratevalue)
        edRateValue.filters= arrayOf<InputFilter>(RateInputFilter())
        val tvErrorlog = window.findViewById<TextView>(R.id.tv_errorlog)
        val btnCancel = window.findViewById<Button>(R.id.dialog_ed_dis_cancel)
        val btnOk = window.findViewById<Button>(R.id.dialog_ed_dis_ok)
        tvCurrency.text = currency
        // The amount field opens with the current discount, but switching modes clears whichever
        // field becomes visible.
        edValue.setText(discountPrice.toString())
        val profitRate:BigDecimal= BigDecimal(productBean?.agentTypeProfitRate!!)
        // Upper bound for the percent entry, to ten significant digits as the amount bound below.
        // For example, a rate of 0.125 gives 12.5.
        val maxRate=profitRate.multiply(BigDecimal(100), MathContext(10, RoundingMode.HALF_UP)).toDouble()
        val price = productBean!!.price
        // This caps the amount entry. With a rate of 0.125 and a price of 1,000,000, the cap is
        // 125000, and any fraction is truncated.
        val maxValue=(profitRate.multiply(price, MathContext(10, RoundingMode.HALF_UP))).toLong()
        val onClick = View.OnClickListener { v ->
            when (v.id) {
                // Each mode switch is guarded by isChecked, so tapping the row that is already
                // active does not clear what was typed.
                R.id.ll_discount -> if (!cbDiscount.isChecked) {
                    cbDiscount.isChecked = true
                    cbNormal.isChecked = false
                    tvCurrency.text = "%"
                    edValue.visibility = View.GONE
                    edRateValue.visibility = View.VISIBLE
                    edRateValue.setText("")
                }
                R.id.ll_normal -> if (!cbNormal.isChecked) {
                    cbDiscount.isChecked = false
                    cbNormal.isChecked = true
                    tvCurrency.text = currency
                    edValue.visibility = View.VISIBLE
                    edRateValue.visibility = View.GONE
                    edValue.setText("")
                }
                R.id.dialog_ed_dis_cancel -> {
                    dialog.dismiss()
                }
                // The dialog uses cbNormal to pick the mode. An out-of-range entry shows the error
                // text and keeps the dialog open for correction.
                R.id.dialog_ed_dis_ok -> {
                    if (cbNormal.isChecked) {
                        var enteredDiscount=0L
                        try {
                            enteredDiscount=edValue.text.toString().trim().toLong()
                        }catch (e:Exception){}
                        // An entry that does not parse leaves enteredDiscount at 0, which passes
                        // this check and sets a zero discount.
                        if(enteredDiscount<0||enteredDiscount>maxValue){
                            tvErrorlog.visibility=View.VISIBLE
                        }else{
                            discountPrice=enteredDiscount
                            setPrice()
                            // divide(price, 4) keeps the dividend's scale of 7 and uses rounding
                            // mode 4, which is half up. For example, 20000 divided by 1,000,000
                            // gives 0.0200000, stored as 0.02.
                            discountRate=BigDecimal(enteredDiscount).setScale(7,RoundingMode.HALF_UP).divide(price,4).toDouble()
                            dialog.dismiss()
                        }
                    } else {
                        // An entry that does not parse leaves inputrate at 0.0.
                        inputrate=.0
                        try {
                            inputrate=edRateValue.text.toString().trim().toDouble()
                        }catch (e:Exception){}
                        if (inputrate<.0||inputrate>maxRate){
                            tvErrorlog.visibility=View.VISIBLE
                        }else{
                            // The product is rounded up to ten significant digits, then up to one
                            // decimal, and toLong drops the fraction. For example, 2.5 percent of
                            // 1,000,000 gives 25000.
                            discountPrice=(price!!.multiply(BigDecimal(inputrate/100),
                                MathContext(10, RoundingMode.UP))).setScale(1,0).toLong()
                            setPrice()
                            // The rate is stored as a fraction rounded to seven decimals, so an
                            // entry of 2.5 becomes 0.025.
                            discountRate=BigDecimal(inputrate/100).setScale(7,RoundingMode.HALF_UP).toDouble()
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        // All four views share one listener that chooses its action by the id of the tapped view.
        btnCancel.setOnClickListener(onClick)
        btnOk.setOnClickListener(onClick)
        llDiscount.setOnClickListener(onClick)
        llNormal.setOnClickListener(onClick)
    }

    fun setPrice(){
        // The total is the price plus the admin fee plus the service fee, minus the discount. For
        // example, 1,000,000 + 50,000 + 10,000 − 25,000 gives 1,035,000. All three fees must be
        // non-null.
        totalPrice=productBean!!.price!!.toLong()+productBean!!.adminFee!!.toLong()+productBean!!.serviceFee!!.toLong()-discountPrice
        binding.tvDiscountFee.text=TextUtil.addCommaForAmount(currency,discountPrice.toString())
        // The discounted fee and the total price show the same value.
        binding.carProDetailTvDiscountedfee.text=TextUtil.addCommaForAmount(currency,totalPrice.toString())
        binding.carProDetailTvTotalprice.text=TextUtil.addCommaForAmount(currency,totalPrice.toString())
    }



}
