/*
 * Collects a customer's name, mobile and email in a three-row list. On "CREATE QUOTE" it checks
 * the rows, copies them into the quote parameter taken from the intent, and asks the view model
 * for data. showQuoteDialog opens a bottom dialog with the link. From there the link can be
 * copied, sent by SMS or email through the view model (using the shared bodyParams map), shared on
 * WhatsApp, or left behind by jumping to the policy screen. A successful SMS send starts a
 * 60-second countdown. isTicking and isEmailSendSuccess carry button state into a rebuilt dialog,
 * and a "finishMar" event closes the activity.
 */
package com.torbevan.fusepro.mar.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.eventbus.PolicySearch
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.MarQuotationActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.adapter.MarDataAdapter
import com.torbevan.fusepro.mar.bean.QuoteOrderParam
import com.torbevan.fusepro.mar.viewmode.MarQuotationViewMode
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.normalstep.entity.GeneralQuoteParam
import com.torbevan.fusepro.widget.IconButton

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class MarQuotationActivity : BaseActivity<MarQuotationActivityBinding, MarQuotationViewMode>(),
    MyOnClickListener {

    /**
     * Built on first access without locking, so this lazy mode assumes it is only touched from one
     * thread.
     */
    val adapter: MarDataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MarDataAdapter(this)
    }

    override fun initViewModel(): MarQuotationViewMode {
        return MarQuotationViewMode(this)
    }

    /**
     * Set only when the extras carry "quoteParam"; otherwise it stays uninitialized, and myOnClick
     * checks isInitialized before using it.
     */
    lateinit var quoteParam: QuoteOrderParam

    override fun initParam() {
        intent?.extras?.let {
            // Read by key through the Bundle get operator; a value of another type makes the cast
            // below throw ClassCastException.
            val serializable = it["quoteParam"]
            if (serializable != null) {
                quoteParam = serializable as QuoteOrderParam
            }
        }
        // Any post of "finishMar", including this screen's own go-to-policy click, finishes the
        // activity while its lifecycle is observed.
        LiveEventBus.get().with("finishMar").observe(this as LifecycleOwner) {
            finish()
        }
    }

    override fun initData() {
        MyRxView.getInstance().setMyRxViews(binding.btnNext, "CREATE QUOTE", "21509", this)
        val mLi: LinearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLi
        binding.recyclerView.adapter = adapter
        // Row order is relied on elsewhere: index 0 is read as the name, 1 as the mobile and 2 as
        // the email.
        adapter.data = getEmptyData()

    }


    /**
     * Every row starts with empty text, so checkData rejects the form until all three are filled.
     */
    private fun getEmptyData(): MutableList<ChooseItemBean> {
        val listData: MutableList<ChooseItemBean> = mutableListOf()
        listData.add(
            ChooseItemBean(
                title = getString(R.string.car_get_quote_cusname),
                txtContent = "",
                isInput = true,
                inputType = 1
            )
        )
        listData.add(
            ChooseItemBean(
                title = getString(R.string.rop_quote_mobile),
                txtContent = "",
                isInput = true,
                inputType = 3 // 输入数字
            )
        )
        listData.add(
            ChooseItemBean(
                title = getString(R.string.car_sp4_item3),
                txtContent = "",
                isInput = true,
                inputType = 32 // 输入邮箱
            )
        )
        return listData
    }

    /**
     * True only while the SMS countdown runs; showQuoteDialog reads it so a dialog opened
     * mid-countdown keeps the SMS button disabled.
     */
    private var isTicking: Boolean = false
    private var isEmailSendSuccess: Boolean = false
    /**
     * These are assigned only in showQuoteDialog, so the response callbacks and the timer need the
     * dialog to have been shown first, or they throw UninitializedPropertyAccessException.
     */
    lateinit var fl_sms: IconButton
    lateinit var fl_email: Button
    lateinit var fl_whatapp: Button
    lateinit var btn_to_policy: Button

    fun showQuoteDialog(link: String?) {
        // The dialog is shown before its content is set, and the window is sized and placed only
        // after that.
        val dialog = AlertDialog.Builder(this, R.style.MyDialog).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.setContentView(R.layout.quote_dialog)
        val window = dialog.window!!
        // 设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置宽高
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer arithmetic gives two-thirds of the screen height, e.g. 1920 px becomes 1280 px.
        val height = ScreenUtil.getScreenHeight(this) * 2 / 3
        window.setLayout(width, height)
        // 设置位置
        window.setGravity(Gravity.BOTTOM)
        // 点击事件
        fl_sms = window.findViewById(R.id.quote_fl_sms)
        fl_email = window.findViewById(R.id.quote_fl_email)
        fl_whatapp = window.findViewById(R.id.quote_fl_whatapp)
        btn_to_policy = window.findViewById(R.id.quote_btn_to_policy)
        val tv_link = window.findViewById<TextView>(R.id.quote_tv_link)
        val fl_close = window.findViewById<FrameLayout>(R.id.fl_close)
        val tv_copy = window.findViewById<TextView>(R.id.quote_tv_copy)
        // Restores enabled state from the flags, because each call inflates fresh views.
        fl_sms.isEnabled = !isTicking
        fl_email.isEnabled = !isEmailSendSuccess
        // With a null link the text view keeps whatever the layout gives it.
        if (link != null) {
            tv_link.text = link
        }
        // Each of these views routes its click to myOnClick by id; only the close frame is handled
        // inline.
        MyRxView.getInstance().setMyRxViews(fl_sms, "Send SMS", "21511", this)
        MyRxView.getInstance().setMyRxViews(fl_email, "Send Email", "21510", this)
        MyRxView.getInstance().setMyRxViews(fl_whatapp, "Send Whatsapp", "21512", this)
        MyRxView.getInstance().setMyRxViews(btn_to_policy, "Go to Policy", "21513", this)
        MyRxView.getInstance().setMyRxViews(tv_copy, this)
        MyRxView.getInstance().setRxViews(fl_close, View.OnClickListener {
            dialog.dismiss()
        })


    }

    /**
     * Only success disables the SMS button and starts the countdown; on failure it stays enabled.
     */
    fun onSendSMSResponse(isSuccess: Boolean) { // true发送成功
        if (isSuccess) {
            fl_sms.isEnabled = false
            startTimer()
        }
    }

    /**
     * A failure resets the flag to false but does not re-enable a button already disabled.
     */
    fun onSendEmailResponse(isSuccess: Boolean) { // true发送成功
        isEmailSendSuccess = isSuccess
        if (isSuccess) {
            fl_email.isEnabled = false
        }
    }

    private var timer: MyCountDownTimer? = null
    /**
     * 60 000 ms in total, ticking every 1 000 ms.
     */
    private val TIME = 60 * 1000L
    private val INTERVAL = 1000L
    private fun startTimer() {
        // An existing timer is reused, and start restarts it from the full 60 seconds.
        if (timer == null) {
            timer = MyCountDownTimer(TIME, INTERVAL)
        }
        timer!!.start()

    }

    /**
     * Dropping the reference makes the next startTimer build a new timer.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }


    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            //剩余的时间,毫秒数
            val time = millisUntilFinished / INTERVAL
            isTicking = true
            fl_sms.setButtonText(getString(R.string.car_get_quote_create_quote_timer_tip, time))
        }

        override fun onFinish() {
            //计时完毕
            isTicking = false
            fl_sms.setButtonText(getString(R.string.car_get_quote_create_quote_resendsms))
            fl_sms.isEnabled = true
            // Clears the finished timer so the next successful send creates a fresh one.
            cancelTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so its ticks stop updating the dialog's views after the
        // activity is destroyed.
        cancelTimer()
    }

    /**
     * Shared request body, cleared and refilled just before each sendPolicyQuotationLink call so
     * SMS and email keys never mix.
     */
    val bodyParams: HashMap<String, Any> = HashMap()
    override fun myOnClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                if (!checkData()) {
                    return
                }
                // Without a quote parameter, a valid form does nothing.
                if (this::quoteParam.isInitialized) {
                    val customInfo = GeneralQuoteParam.CustomInfo()
                    customInfo.name = adapter.data[0].txtContent
                    customInfo.mobile = adapter.data[1].txtContent
                    customInfo.email = adapter.data[2].txtContent
                    quoteParam.customInfo = customInfo
                    viewModel.getData()
                }
            }
            R.id.quote_tv_copy -> {
                // The copy, SMS, email and WhatsApp branches all do nothing while viewModel.link
                // is null or empty.
                if (!TextUtils.isEmpty(viewModel.link)) {
                    try {
                        // 获取粘贴板
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 获取 ClipData
                        val clip = ClipData.newPlainText("link", viewModel.link)
                        // 把 ClipData 内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(clip)
                        showMsg(getString(R.string.tx_copysuccess))
                    } catch (e: Exception) {
                    }

                }

            }
            R.id.quote_fl_sms -> {
                if (!TextUtils.isEmpty(viewModel.link)) {
                    bodyParams.clear()
                    // The string template turns a null row text into the text "null".
                    bodyParams.put("insuredMobile", "${adapter.data?.get(1)?.txtContent}")
                    bodyParams.put("link", viewModel.link)
                    bodyParams.put("sendType", "sms")
                    viewModel.sendPolicyQuotationLink()
                }

            }
            R.id.quote_fl_email -> {
                if (!TextUtils.isEmpty(viewModel.link)) {
                    bodyParams.clear()
                    bodyParams.put("insuredEmail", "${adapter.data?.get(2)?.txtContent}")
                    bodyParams.put("link", viewModel.link)
                    bodyParams.put("insuredName", "${adapter.data?.get(0)?.txtContent}")
                    bodyParams.put("sendType", "email")
                    viewModel.sendPolicyQuotationLink()
                }
            }
            R.id.quote_fl_whatapp -> {
                if (!TextUtils.isEmpty(viewModel.link)) {
                    // The link is placed in a formatted string resource, and the whole text is
                    // URL-encoded as UTF-8 into the text parameter; a space becomes "+".
                    val link = getString(R.string.tx_whatsapp_content, viewModel.link)
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val content_url = "https://api.whatsapp.com/send?text=" + URLEncoder.encode(link, "utf-8")
                        intent.data = Uri.parse(content_url)
                        startActivity(intent)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }

            }
            R.id.quote_btn_to_policy -> {
                // Posts a policy filter with status "101" and an empty type before opening the
                // navigation screen.
                EventBusUtils.post(EventMessage(EventCode.POLICY_TYPE_STATUS, PolicySearch().apply {
                    status = "101"
                    type = ""
                }))
                ARouter.getInstance().build("/fusepro/NewNaveActivity").navigation()
                // Broadcasting "finishMar" closes this activity through the observer set up in
                // initParam.
                LiveEventBus.get().with("finishMar").post("")
            }
        }
    }

    /**
     * Stops at the first failing row in list order and shows that row's title in the hint. The
     * email row is found by matching its title, and its format is checked only after the non-empty
     * check.
     */
    private fun checkData(): Boolean {
        adapter.data.forEach {
            if (it.txtContent.isEmpty()) {
                showMsg(getString(R.string.rop_data_hint, it.title))
                return false
            }
            if (it.title == getString(R.string.car_sp4_item3) && !TextUtil.complileEmail(it.txtContent)) {
                showMsg(getString(R.string.rop_data_hint, it.title))
                return false
            }
        }

        return true
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11507", "Get Quotation")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_quotation_activity
    }

}
