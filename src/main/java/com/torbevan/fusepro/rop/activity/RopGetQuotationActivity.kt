/*
 * Collects a customer's name, mobile number and email, merges them with the product and query
 * beans passed in the intent into an OrderQuoteParam, and asks the view model to create a
 * quotation. A bottom dialog opened through showQuoteDialog then offers to send the quote link by
 * SMS or email through the view model, to share it through WhatsApp, to copy it, or to jump to the
 * policy list. Before each send, the recipient and link are written into bodyParams. The view
 * model reports back through onSendSMSResponse and onSendEmailResponse. A 60-second countdown and
 * the two flags isTicking and isEmailSendSuccess keep the send buttons disabled even if the dialog
 * is recreated.
 */
package com.torbevan.fusepro.rop.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.eventbus.PolicySearch
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.RopGetQuotationBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.rop.adapter.DataAdapter
import com.torbevan.fusepro.rop.bean.OrderQuoteParam
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.viewmode.RopGetQuotationViewMode
import com.torbevan.fusepro.widget.IconButton
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Clicks on views registered through MyRxView.setMyRxViews with this listener all arrive in
 * myOnClick.
 */
class RopGetQuotationActivity :
    BaseActivity<RopGetQuotationBinding, RopGetQuotationViewMode>(),
    MyOnClickListener {

    /**
     * These four buttons are assigned only in showQuoteDialog, so the dialog must have been shown
     * before onSendSMSResponse, onSendEmailResponse or the timer touch fl_sms or fl_email.
     */
    lateinit var fl_sms:IconButton
    lateinit var fl_email:Button
    lateinit var fl_whatapp:Button
    lateinit var btn_to_policy:Button
    /**
     * result and queryProductListBean are set only when the matching intent extra exists, and
     * setOrderParam reads them unconditionally. postDataLocal is optional because its use is
     * guarded by isInitialized.
     */
    lateinit var result: ProductInfoBean
    lateinit var postDataLocal:PostDataLocal
    lateinit var queryProductListBean: QueryProductListBean
    /**
     * The adapter is created on first access. The NONE mode adds no locking, so it should only be
     * touched from the main thread.
     */
    val adapter: DataAdapter by lazy(LazyThreadSafetyMode.NONE) { DataAdapter(this) }
    lateinit var param: OrderQuoteParam
    /**
     * This flag outlives a dismissed dialog, so a reopened dialog keeps the email button disabled
     * after a successful send.
     */
    private var isEmailSendSuccess = false
    /**
     * The countdown lasts 60000 ms and ticks every 1000 ms, so the SMS button shows roughly 59
     * down to 0 seconds.
     */
    private val TIME = 60000L
    private val INTERVAL = 1000L
    private var timer: MyCountDownTimer? = null
    private var quoteDialog: AlertDialog? = null
    private var isTicking = false
    /**
     * The same map is cleared and refilled before every SMS or email send, so values from the
     * other send type never carry over.
     */
    val bodyParams = HashMap<String, Any>()//链接请求参数

    override fun initViewModel(): RopGetQuotationViewMode {
        return RopGetQuotationViewMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_get_quotation
    }

    /**
     * Each of the three serializable extras is read separately. If an extra is missing, its
     * lateinit field stays unset.
     */
    override fun initParam() {
        intent?.extras?.let {
            (it.getSerializable("ProductInfoBean"))?.let {result = it as ProductInfoBean}
        }

        intent?.extras?.let {
            (it.getSerializable("PostDataLocal"))?.let {postDataLocal = it as PostDataLocal}
        }

        intent?.extras?.let {
            (it.getSerializable("QueryProductListBean"))?.let {queryProductListBean = it as QueryProductListBean}
        }

        // Not sticky, so only values posted while this observer is registered are delivered. Any
        // non-null value, including the empty string posted below, finishes this screen.
        LiveEventBus.get().with("finishRop",String::class.java).observe(this) {
            if(it != null)
                finish()
        }
    }


    override fun initData() {
        MyRxView.getInstance().setMyRxViews(binding.btnNext, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.data = getListData()
    }

    /**
     * Position matters here: index 0 is the name, 1 the mobile and 2 the email. myOnClick and
     * setOrderParam read adapter.data by these indexes, so reordering the list changes what is
     * sent.
     */
    private fun getListData(): ArrayList<ChooseItemBean> {
        val item = ArrayList<ChooseItemBean>()
        item.add(ChooseItemBean(getString(R.string.car_get_quote_cusname), "", true, inputType = 1))
        item.add(
            ChooseItemBean(
                getString(R.string.rop_quote_mobile),
                "",
                true,
                inputType = 3
            )
        )
        item.add(
            ChooseItemBean(
                getString(R.string.car_sp4_item3),
                "",
                true,
                inputType = 32
            )
        )

        return item

    }

    override fun myOnClick(view: View?) {
        var msg = ""
        when (view?.id) {
            // The quote is requested only after every field passes checkData and param has been
            // built from the current inputs.
            R.id.btnNext -> {
                if (!checkData()) {
                    return
                }
                setOrderParam()
                if (!::param.isInitialized) {
                    return
                }

                viewModel.orderQuotePolicy()
            }

            // The SMS goes to the mobile number typed in row 1. Nothing is sent until the view
            // model holds a non-empty link.
            R.id.quote_fl_sms -> {
                if (!TextUtils.isEmpty(viewModel.link)) {
                    bodyParams.clear()
                    bodyParams["insuredMobile"] = adapter.data?.get(1)?.txtContent.toString()
                    bodyParams["link"] = viewModel.link
                    bodyParams["sendType"] = "sms"
                    viewModel.sendPolicyQuotationLink()
                }
            }

            R.id.quote_fl_email -> {
                if (!TextUtils.isEmpty(viewModel.link)) {
                    bodyParams.clear()
                    // The email send also carries the name from row 0, while the SMS send carries
                    // only the mobile number.
                    bodyParams["insuredEmail"] = adapter.data?.get(2)?.txtContent.toString()
                    bodyParams["link"] = viewModel.link
                    bodyParams["insuredName"] = adapter.data?.get(0)?.txtContent.toString()
                    bodyParams["sendType"] = "email"
                    viewModel.sendPolicyQuotationLink()
                }

            }

            R.id.quote_fl_whatapp -> {
                if (!TextUtils.isEmpty(viewModel.link)) {
                    // The link is inserted into a localized message, and the whole text is
                    // URL-encoded as UTF-8 before being appended to the WhatsApp send URL.
                    msg = getString(R.string.tx_whatsapp_content, viewModel.link)
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data =
                            Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(msg, "utf-8"))
                        startActivity(intent)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }

            // The order is: broadcast status "101" for the policy list, dismiss the dialog, open
            // the navigation page, then post "finishRop" so the observer in initParam finishes
            // this activity.
            R.id.quote_btn_to_policy ->{
                EventBusUtils.post(EventMessage(EventCode.POLICY_TYPE_STATUS,PolicySearch().apply {
                    status = "101"
                    type = ""
                }))

                quoteDialog?.dismiss()
                pageJump("/fusepro/NewNaveActivity")
                LiveEventBus.get().with("finishRop").post("")
            }
            // The link is copied as plain text labelled "link". If the clipboard call throws, no
            // success message is shown.
            R.id.quote_tv_copy ->{
                if (!TextUtils.isEmpty(viewModel.link)) {
                    try{
                        val myClipboard =  getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        myClipboard.setPrimaryClip(ClipData.newPlainText("link",viewModel.link))
                        this.showMsg(getString(R.string.tx_copysuccess))

                    }catch (e:Exception){

                    }

                }
            }

        }
    }

    /**
     * Fee strings pass through TextUtil.getFormateLong before toString. gender, height,
     * maritalStatus, occupation and paymentType are converted with toInt, so non-numeric values in
     * queryProductListBean throw NumberFormatException. Currency is fixed to "IDR" and buyPlatform
     * to 1.
     */
    private fun setOrderParam() {
        param = OrderQuoteParam().apply {
            adminFee = TextUtil.getFormateLong(result.adminFee).toString()
            agentTypeCode = result.agentTypeCode
            annualIncome = queryProductListBean.annualIncome
            birthDate = queryProductListBean.birthDate
            buyPlatform = 1
            channelCode = result.channelCode
            companyCode = result.companyCode
            currency = "IDR"
            customerName = adapter.data[0].txtContent  //名字
            email = adapter.data[2].txtContent
            gender = queryProductListBean.gender.toInt()
            height = queryProductListBean.height.toInt()
            // When no location is available, latitude and longitude are left at the bean's
            // defaults.
            if(LocationUtil.getLocation(this@RopGetQuotationActivity)!=null){
                latitude = LocationUtil.getLocation(this@RopGetQuotationActivity).latitude.toString()
                longitude = LocationUtil.getLocation(this@RopGetQuotationActivity).longitude.toString()
            }
            maritalStatus = queryProductListBean.maritalStatus.toInt()
            mobileNumber = adapter.data[1].txtContent //手机号 ，取的界面的数据
            occupation = queryProductListBean.occupation.toInt()
            if(this@RopGetQuotationActivity::postDataLocal.isInitialized){
                occupationDetail = postDataLocal.occupation //职业 取本地
            }

            paymentType = queryProductListBean.paymentType.toInt()
            productCode = result.productCode
            sellingPrice =  TextUtil.getFormateLong(result.sellingPrice).toString()
            serviceFee = TextUtil.getFormateLong(result.serviceFee).toString()
            totalAmount =  result.totalAmount.default().toString()
            weigth = queryProductListBean.weigth
        }
    }

    /**
     * 数据校验
     */
    private fun checkData(): Boolean {
        // Fields are checked in list order and checking stops at the first failure. For example,
        // an empty name shows the hint with the name title, and the email is never looked at.
        for (data in adapter.data) {
            if (data.txtContent.isEmpty()) {
                showMsg(getString(R.string.rop_data_hint, data.title))
                return false
            }

            // The email row is recognised by its title string rather than its index. It must also
            // pass TextUtil.complileEmail.
            if (data.title == getString(R.string.car_sp4_item3) && !TextUtil.complileEmail(data.txtContent)){
                showMsg(getString(R.string.rop_data_hint, data.title))
                return false
            }
        }
        return true
    }


    /**
     * Every call builds a new dialog and rebinds the lateinit buttons to it. setContentView is
     * called after show, and the layout is then sized to full width and two thirds of the screen
     * height, e.g. 1600 px on a 2400 px screen.
     */
    fun showQuoteDialog(link: String?){
        val dialog = AlertDialog.Builder(this, R.style.MyDialog).create()
        quoteDialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.setContentView(R.layout.quote_dialog)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        //设置窗口高度为屏幕高度2/3
        window.setLayout(-1, ScreenUtil.getScreenHeight(this) * 2 / 3)
        window.setGravity(Gravity.BOTTOM)

        fl_sms = window.findViewById(R.id.quote_fl_sms)
        fl_email = window.findViewById(R.id.quote_fl_email)
        fl_whatapp = window.findViewById(R.id.quote_fl_whatapp)
        btn_to_policy = window.findViewById(R.id.quote_btn_to_policy)
        val tv_link = window.findViewById<TextView>(R.id.quote_tv_link)
        val fl_close = window.findViewById<FrameLayout>(R.id.fl_close)
        val tv_copy = window.findViewById<TextView>(R.id.quote_tv_copy)

        // The enabled state comes from the flags rather than the old dialog, so a countdown in
        // progress or a finished email send survives reopening.
        fl_sms.isEnabled = !isTicking
        fl_email.isEnabled = !isEmailSendSuccess

        link?.let {
            tv_link.text = it
        }

        MyRxView.getInstance().setMyRxViews(fl_sms, this)
        MyRxView.getInstance().setMyRxViews(fl_email, this)
        MyRxView.getInstance().setMyRxViews(fl_whatapp, this)
        MyRxView.getInstance().setMyRxViews(btn_to_policy, this)
        MyRxView.getInstance().setMyRxViews(tv_copy, this)

        MyRxView.getInstance().setMyRxViews(fl_close) {
            dialog.dismiss()
        }
    }

    /**
     * On failure nothing changes and the SMS button stays enabled for a retry.
     */
    fun onSendSMSResponse(isSuccess: Boolean){
        if(isSuccess){
            fl_sms.isEnabled = false
            startTimer()
        }
    }

    fun onSendEmailResponse(isSuccess: Boolean){
        isEmailSendSuccess = isSuccess
        if(isSuccess){
            fl_email.isEnabled = false
        }
    }


    /**
     * An existing timer is reused, and calling start on it begins the 60-second countdown again.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = MyCountDownTimer(TIME, INTERVAL)
        }
        timer?.start()
    }

    /**
     * Setting timer to null makes the next startTimer create a fresh timer.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }

    }

    /**
     * The countdown is cancelled when the activity is destroyed, so it stops posting text to
     * fl_sms.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59500 ms becomes 59 seconds in the button text.
            val time: Long = millisUntilFinished / 1000
            isTicking = true
            fl_sms?.let {
                it.setButtonText(getString(R.string.car_get_quote_create_quote_timer_tip, time))
            }
        }

        /**
         * Resets the button to its resend text, re-enables it and drops the timer so that a later
         * SMS starts a new one.
         */
        override fun onFinish() {
            isTicking = false
            fl_sms?.let {
                it.setButtonText(getString(R.string.car_get_quote_create_quote_resendsms))
                it.isEnabled = true
            }
            cancelTimer()
        }

    }

    /**
     * The page is reported to the buried-point library with an empty page name.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

}
