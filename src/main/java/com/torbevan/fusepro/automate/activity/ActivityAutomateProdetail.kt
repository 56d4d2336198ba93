/*
 * Shows one automated insurance product's prices, lets the user set a discount, and hands the
 * resulting order data to a quote screen or a purchase screen. initData reads the saved product
 * item and asks the view model for prices. The answer arrives in onCallback, which stores it and
 * fills the labels through setDataInfo and setPrice. The two discount dialogs use the commission
 * rate and premium to bound and explain the discount, and setPrice recomputes the totals after
 * each change. saveParam writes the order and the item back into paramHolder before either next
 * screen starts, so both buttons need a loaded price.
 */
package com.torbevan.fusepro.automate.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAutomateProdetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutoProParam
import com.torbevan.fusepro.automate.entity.AutomateItem
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.entity.AutomatePriceInfo
import com.torbevan.fusepro.automate.entity.AutomateQuoteParam
import com.torbevan.fusepro.automate.model.AutomateProdetailModel
import com.torbevan.fusepro.carstep.activity.ActivityQuote
import com.torbevan.fusepro.common.activity.ActivityText
import com.torbevan.fusepro.utils.RateInputFilter
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Acts as its own click listener for the page's controls, which MyRxView wires up, and as the view
 * model's callback for the price request.
 */
class ActivityAutomateProdetail : BaseActivity<ActivityAutomateProdetailBinding, AutomateProdetailModel>(), ViewModelCallback,OnClickListener {

    /**
     * Set in initData only when the launching extras hold "params", so onClick checks
     * isInitialized before using it.
     */
    lateinit var automateItem: AutomateItem
    /**
     * Set only by a successful price callback; until then the discount dialogs and both order
     * buttons do nothing.
     */
    lateinit var priceInfo: AutomatePriceInfo
    private var baseTotalprice: Long = 0;//优惠前总金额
    private var discountPrice: Long = 0;//总共的优惠金额
    private var discountedprice: Long = 0;//经过优惠后的总保费-费用
    /**
     * Last rate entered in the rate mode of the edit dialog, in percent, such as 12.5 for 12.5%.
     */
    private var inputrate = 0.0
    /**
     * Currency code of the stored user, or empty when there is no user; every amount label is
     * formatted with it.
     */
    var currency = ""
    /**
     * Discount as a fraction of the premium, such as 0.125; it is set by either dialog mode.
     */
    private var discountRate = 0.0
    /**
     * 2 after a discount entered as an amount, 1 after one entered as a rate; it starts as the
     * amount mode.
     */
    private var discountType = 2

    override fun initViewModel(): AutomateProdetailModel=AutomateProdetailModel(this)
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11704","Insurance Detail")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automate_prodetail
    }

    /**
     * Without a "params" extra nothing is loaded, no request is sent and the page keeps its empty
     * labels.
     */
    override fun initData() {
        val bun = intent?.extras?.takeIf { it.containsKey("params") } ?: return
        automateItem = FuseApplication.INS.paramHolder.getSavedObj(AutomateItem::class.java);
        val pp = AutoProParam()
        pp.productCode = automateItem.productCode;
        // The "params" string is sent as the expiry date for the price request.
        pp.expiredDate = bun.getString("params")?:"";
        // The loading dialog is closed in onCallback, on success or failure.
        showDialog("");
        viewModel.getPriceInfo(pp)
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        val gridItem = FuseApplication.INS.paramHolder.homeGridItem
        binding.mytitle.setTitleText(gridItem.categoryName)
        MyRxView.getInstance().setRxViews(binding.btnQuote, this)
        MyRxView.getInstance().setRxViews(binding.btnBuyNow, "BUY NOW","21705", this)
        MyRxView.getInstance().setRxViews(binding.llProdetail, this)
        MyRxView.getInstance().setRxViews(binding.llClaimDetail, this)
        MyRxView.getInstance().setRxViews(binding.llAdmTips, this)
        MyRxView.getInstance().setRxViews(binding.llShowDiscount, this)
        MyRxView.getInstance().setRxViews(binding.llDiscount, this)
    }

    private fun setDataInfo() {
        // Read here rather than in initData, so currency is set just before the first amounts are
        // formatted.
        val user = SharePrefsUtil.getInstance().user
        currency=user?.currency?:""
        Glide.with(this).asBitmap().load(Uri.parse(automateItem.companyLogo)).into(SizeLimitTarget(binding.imgCmpIcon))
        binding.tvCmpName.text = automateItem.companyName
        binding.tvProductName.text = automateItem.prodcutName
        // The premium fills the top price, the premium row and the subtotal row; the fees fill two
        // rows each.
        binding.tvTopPrice.text = TextUtil.addCommaForAmount(currency,priceInfo.premium.toString())
        binding.tvServiceFee.text = TextUtil.addCommaForAmount(currency,priceInfo.serviceFee.toString())
        binding.tvAdminFee.text = TextUtil.addCommaForAmount(currency,priceInfo.adminFee .toString())
        binding.tvPremium.text = TextUtil.addCommaForAmount(currency,priceInfo.premium.toString())
        binding.tvSubtotal.text = TextUtil.addCommaForAmount(currency,priceInfo.premium.toString())
        binding.tvServiceFeeP.text = TextUtil.addCommaForAmount(currency,priceInfo.serviceFee.toString())
        binding.tvAdminFeeP.text = TextUtil.addCommaForAmount(currency,priceInfo.adminFee .toString())
        // Fills the discount and the totals from the current discountPrice, which is still 0 on
        // first load.
        setPrice()
    }

    /**
     * On success, any result that is not an AutomatePriceInfo is ignored; on failure the message
     * from the result is shown.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if(result){
            if(any is AutomatePriceInfo){
                priceInfo=any;
                setDataInfo()
            }
        }else{
            showMsg(any.toString())
        }
    }

    /**
     * Fills the order object already held in paramHolder rather than a new one, so fields set by
     * earlier screens stay as they were. The discounted total goes into both discountAmount and
     * policyAmount. The item is saved again with the price attached.
     */
    private fun saveParam():AutomateOrderParam{
        val param =  FuseApplication.INS.paramHolder.getSavedObj(AutomateOrderParam::class.java);
        param.apply {
            this.discount=discountPrice;
            this.discountAmount=discountedprice;
            this.adminFee=priceInfo.adminFee;
            this.serviceFee=priceInfo.serviceFee;
            this.policyAmount=(discountedprice);//保险金额---
            this.effectiveTime=priceInfo.effectiveTime;
            this.premium=priceInfo.premium;//总保费
            this.commissionRate=priceInfo.commissionRate;
            this.channelCompanyCode=(automateItem.channelCode);//渠道代理公司代码
            this.insuranceCompanyCode=(automateItem.insuranceCode);//保险公司代码

            val gridItem = FuseApplication.INS.paramHolder.getHomeGridItem()
            this.productCategoryCode=default_(gridItem?.categoryCode,"");
            this.productCode=(automateItem.productCode);
            this.productId=(automateItem.productId);
            this.productName=(automateItem.prodcutName);

            val user = SharePrefsUtil.getInstance().user
            // With no stored user, the currency and agent type keep whatever the saved order
            // already held.
            if(user!=null){
                this.currency=user.currency
                this.agentTypeCode=user.agentTypeCode
            }
        }

        FuseApplication.INS.paramHolder.saveObj(param)
        automateItem.priceInfo = priceInfo
        FuseApplication.INS.paramHolder.saveObj(automateItem)
        return param
    }

    override fun onClick(v: View?) {
        // Only the quote button and the two text pages put anything into this bundle.
        val bun = Bundle()
        when(v?.id){
            R.id.ll_discount -> {
                if(this::priceInfo.isInitialized){
                    showEditDialog()
                }
            }
            R.id.ll_show_discount ->{
                if(this::priceInfo.isInitialized){
                    showDiscountDialog()
                }
            }
            R.id.btnQuote ->{
                if(this::automateItem.isInitialized&& this::priceInfo.isInitialized){
                    val param = saveParam()
                    val qp = AutomateQuoteParam();
                    // The quote screen receives its data as a serializable extra tagged
                    // "automate_quote", copied from the order just saved.
                    qp.copyFromOrderParam(param);
                    bun.putString("tag","automate_quote");
                    bun.putSerializable("params",qp);
                    startActivity(ActivityQuote::class.java,false,bun)
                }
            }
            R.id.btnBuyNow ->{
                if(this::automateItem.isInitialized&& this::priceInfo.isInitialized){
                    saveParam()
                    // No extras are passed here; this screen gets only what saveParam put into
                    // paramHolder.
                    startActivity(ActivityAutomateSP4::class.java,false)
                }
            }
            R.id.llProdetail->{
                if(this::automateItem.isInitialized){
                    bun.putString("tv_content",automateItem.productDescription)
                    bun.putString("viewTitle",getString(R.string.car_sp3_prodetail_prodetail))
                    startActivity(ActivityText::class.java,false,bun)
                }
            }
            R.id.llClaimDetail->{
                if(this::automateItem.isInitialized){
                    bun.putString("tv_content",automateItem.claimDescription)
                    bun.putString("viewTitle",getString(R.string.car_sp3_prodetail_claimdetail))
                    startActivity(ActivityText::class.java,false,bun)
                }
            }
            R.id.llAdmTips->{
                // Unlike the other branches, this one needs no loaded data.
                GeneralMsgDialog(supportFragmentManager).setMsg(getString(R.string.adm_tips))
            }
        }
    }

    /**
     * Read-only breakdown of the commission: the rate, the commission on the premium, the discount
     * already given and the part of the commission left after it.
     */
    private fun showDiscountDialog(){
        val dialog = AlertDialog.Builder(this@ActivityAutomateProdetail).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The layout is set after show(), because the dialog builds its own content when it is
        // first shown.
        dialog.show()
        dialog.setContentView(R.layout.dialog_showdiscount)
        val win = dialog.window ?: return
        win.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = win.attributes
        wlp.width = (ScreenUtil.getScreenWidth(this@ActivityAutomateProdetail) * 0.9).toInt()
        win.attributes = wlp

        val rateTv:TextView=win.findViewById(R.id.show_dis_tv_rate)
        val baseDits:TextView=win.findViewById(R.id.show_dis_tv_basedis)
        val disTv:TextView=win.findViewById(R.id.show_dis_tv_discount)
        val afee:TextView=win.findViewById(R.id.show_dis_tv_acfee)
        val cancel:Button=win.findViewById(R.id.show_dis_btn_cancel)
        // commissionRate is given in percent, so dividing by 100 gives a fraction. BigDecimal of a
        // double keeps its exact binary value, and the MathContext rounding below trims that tail.
        val bigDecimal = BigDecimal((priceInfo.commissionRate / 100f).toDouble());
        val rBig = bigDecimal.multiply(BigDecimal(100),MathContext(4, RoundingMode.HALF_UP)).toDouble()
        rateTv.text=getString(R.string.car_sp3_prodetail_total_kamisi,"${rBig}%");
        // Commission on the premium, truncated by toLong. For example, a rate of 12.5 and a
        // premium of 2000000 give 250000; with a discount of 100000 the remaining fee shown is
        // 150000.
        val discountBase =bigDecimal.multiply(BigDecimal(priceInfo.premium),MathContext(10, RoundingMode.HALF_UP)).toLong()
        baseDits.text=TextUtil.addCommaForAmount(currency,"$discountBase")
        disTv.text=TextUtil.addCommaForAmount(currency,"$discountPrice")
        afee.text=TextUtil.addCommaForAmount(currency,"${discountBase-discountPrice}")
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showEditDialog(){
        val dialog = AlertDialog.Builder(this@ActivityAutomateProdetail).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.setContentView(R.layout.dialog_edit_discount)
        val win = dialog.window ?: return
        win.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = win.attributes
        wlp.width = (ScreenUtil.getScreenWidth(this@ActivityAutomateProdetail) * 0.9).toInt()
        // The flag is cleared so the dialog's text fields can bring up the soft keyboard.
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        val normalCb:CheckBox=win.findViewById(R.id.cb_normal)
        val discountCb:CheckBox=win.findViewById(R.id.cb_discount)
        val discountL:View=win.findViewById(R.id.ll_discount)
        val normalV:View=win.findViewById(R.id.ll_normal)
        val currencyV:TextView=win.findViewById(R.id.tv_currency)
        val editVal:EditText=win.findViewById(R.id.ed_value)
        val editrateVal:EditText=win.findViewById(R.id.ed_ratevalue)
        editrateVal.filters=arrayOf(RateInputFilter());
        val errTIp:TextView=win.findViewById(R.id.tv_errorlog)
        val closeBtn:Button=win.findViewById(R.id.dialog_ed_dis_cancel)
        val okBtn:Button=win.findViewById(R.id.dialog_ed_dis_ok)

        currencyV.text=currency
        // Pre-fills the amount field with the current discount, so reopening the dialog shows the
        // last value.
        editVal.setText("$discountPrice");
        val bigDecimal = BigDecimal((priceInfo.commissionRate / 100f).toDouble());
        // Four significant digits are kept, as in the shown rate, so a 12.5 commission rate caps
        // rate entry at 12.5.
        val rateLonger = bigDecimal.multiply(BigDecimal(100),MathContext(4, RoundingMode.HALF_UP)).toDouble()
        val premiumBig = BigDecimal(priceInfo.premium)
        // Largest discount allowed, equal to the commission on the premium; for example, 12.5 and
        // 2000000 give 250000.
        val discountLonger =bigDecimal.multiply(premiumBig,MathContext(10, RoundingMode.HALF_UP)).toLong()

        val click = OnClickListener {
            when(it.id){
                R.id.dialog_ed_dis_cancel -> dialog.dismiss()
                R.id.dialog_ed_dis_ok -> {
                    if(normalCb.isChecked){
                        var enteredDiscount = 0L
                        try {
                            // Unparsable text leaves enteredDiscount at 0, which passes the range
                            // check and clears the discount.
                            enteredDiscount = default_(getTextStr(editVal),"0").toLong();
                        }catch (_:Exception){ }
                        // An entry outside 0 to the commission leaves the discount unchanged,
                        // shows the error text and keeps the dialog open.
                        if(enteredDiscount>=0 && enteredDiscount <=discountLonger) {
                            discountType=2
                            discountPrice=enteredDiscount
                            setPrice()
                            // The int argument is a rounding mode, not a scale, so the quotient
                            // keeps scale 7 from setScale. For example, 250000 / 2000000 gives
                            // 0.1250000. A zero premium gives a rate of 0.
                            discountRate = if (priceInfo.premium == 0L) 0.0 else BigDecimal(enteredDiscount).setScale(7, RoundingMode.HALF_UP).divide(premiumBig,4).toDouble()
                            dialog.dismiss()
                        }else errTIp.visibility=View.VISIBLE;
                    }else{
                        try {
                            inputrate=default_(getTextStr(editrateVal),"0").toDouble();
                        }catch (_:Exception){}
                        // Rate bound uses the same four-digit commission rate as the discount
                        // breakdown dialog.
                        if(inputrate<0||inputrate>rateLonger) {
                            errTIp.visibility=View.VISIBLE
                        }
                        else{
                            discountType=1
                            // Rounds up to 10 significant digits, then to one decimal place, and
                            // toLong drops the fraction. For example, 12.5 on a premium of 2000000
                            // gives 250000.
                            discountPrice = premiumBig.multiply(BigDecimal(inputrate/100f),MathContext(10, RoundingMode.UP)).setScale(1,RoundingMode.UP).toLong()
                            setPrice()
                            discountRate = BigDecimal(inputrate/100f).setScale(7, RoundingMode.HALF_UP).toDouble()
                            dialog.dismiss()
                        }
                    }
                }
                // Switches to rate entry, clears the rate field and shows "%" in place of the
                // currency. Clicking the mode already chosen does nothing.
                R.id.ll_discount -> {
                    if(!discountCb.isChecked){
                        discountCb.isChecked=true
                        normalCb.isChecked=false
                        currencyV.text="%"
                        editVal.visibility=View.GONE
                        editrateVal.visibility=View.VISIBLE
                        editrateVal.setText("")
                    }
                }
                // Switches back to amount entry and clears the amount field, so the pre-filled
                // discount is lost.
                R.id.ll_normal -> {
                    if(!normalCb.isChecked){
                        discountCb.isChecked=false
                        normalCb.isChecked=true
                        currencyV.text=currency
                        editVal.visibility=View.VISIBLE
                        editrateVal.visibility=View.GONE
                        editVal.setText("")
                    }
                }
            }
        }
        // One listener serves all four views and branches on the clicked view's id.
        closeBtn.setOnClickListener(click)
        okBtn.setOnClickListener(click)
        discountL.setOnClickListener(click)
        normalV.setOnClickListener(click)
    }

    /**
     * For example, a premium of 2000000, an admin fee of 50000, a service fee of 10000 and a
     * discount of 250000 give a base of 2060000 and a total of 1810000. The discount is taken from
     * the whole sum, fees included.
     */
    private fun setPrice(){
        baseTotalprice=priceInfo.premium+priceInfo.adminFee+priceInfo.serviceFee;
        discountedprice=baseTotalprice-discountPrice;
        binding.tvDiscountFee.text= TextUtil.addCommaForAmount(currency,discountPrice.toString())
        binding.tvBottomSubTotal.text=TextUtil.addCommaForAmount(currency,"$discountedprice")
        binding.tvBottomtotal.text=TextUtil.addCommaForAmount(currency,discountedprice)
    }
}
