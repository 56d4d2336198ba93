/*
 * Contact screen that lets the user reach a consultant by WhatsApp or phone call, or open an FAQ
 * web page. initData registers three views through MyRxView with this activity as listener, so
 * onClick handles all of them. For WhatsApp and call, onClick acts straight on handlerMobile when
 * it has been set, and otherwise opens a dialog with fixed call, WhatsApp and email targets. The
 * dialog's buttons go through the same callMobile, jumpWhatsApp and contactEmail helpers, so both
 * paths share the permission check and intent building. The FAQ view instead hands a Bundle of
 * page settings to ActivityPayResultWeb.
 */
package com.torbevan.fusepro.common.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.CallUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.widget.dialogFragment.CustomDialogFragment
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.MyConsultantActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.model.MyConsultantViewModel

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class MyConsultantActivity : BaseActivity<MyConsultantActivityBinding, MyConsultantViewModel>(),
    View.OnClickListener {

    /**
     * Has no initializer here; onClick checks isInitialized before each read, since reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var handlerMobile:String

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.my_consultant_activity
    }

    override fun initViewModel(): MyConsultantViewModel {
        return MyConsultantViewModel(this)
    }

    override fun initData() {
        // All three views report to this activity, so their clicks reach onClick and are told
        // apart there by view id.
        MyRxView.getInstance().setRxViews(binding!!.tvWhatsApp, this)
        MyRxView.getInstance().setRxViews(binding!!.tvCall, this)
        MyRxView.getInstance().setRxViews(binding!!.tvFaqs, this)
        binding!!.viewMode = viewModel
    }

    /**
     * Requests CALL_PHONE through RxPermissions and dials through CallUtil only when it is
     * granted; a denial, with or without rationale, shows the same allow-permission hint.
     */
    fun callMobile(mobile: String) {
        // Captured so the subscribe lambda can hand the activity to CallUtil as its context.
        val mContext = this
        RxPermissions(this)
            .requestEach(Manifest.permission.CALL_PHONE)
            .subscribe { permission ->
                if (permission.granted) {
                    CallUtil.callPhoneToBoard(mContext, mobile)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showMsg(getString(R.string.hint_permission_allow))
                } else {
                    showMsg(getString(R.string.hint_permission_allow))
                }
            }
    }

    /**
     * Builds an ACTION_VIEW intent for the WhatsApp send link, with the given number and a
     * prefilled text; if AgentDetailBeanInfor holds no agent details, nothing is started.
     */
    private fun jumpWhatsApp(mobile: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        if (agentDetailBean != null) {
            // Prefilled message carrying the agent's own details
            val str = getString(
                R.string.contact_self_info,
                agentDetailBean.agentName,
                agentDetailBean.phone,
                agentDetailBean.email,
                agentDetailBean.partnerId
            )
            try {
                // The message is URL-encoded and appended as the text query parameter after the
                // number, so spaces and symbols in the agent's name or email cannot break the
                // link; the number is inserted as given.
                var url = "$mobile&text=${URLEncoder.encode(str, "utf-8")}"
                intent.data =
                    Uri.parse("https://api.whatsapp.com/send?phone=${url}")
                val str_open_fail = getString(R.string.invite_str_open_fail)
                // Uses the base class's two-argument startActivity, passing the open-failure text
                // along with the intent.
                startActivity(intent, str_open_fail)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps an ACTION_SENDTO mailto intent in a chooser, so the user picks the mail app under a
     * title taken from a string resource.
     */
    fun contactEmail(email: String) {
        val data = Uri.parse("mailto:$email")
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_SENDTO, data),
            getString(R.string.invite_str_choose_email)
        )
        val str_open_fail = getString(R.string.invite_str_open_fail)
        startActivity(intent, str_open_fail)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * Shows a dialog at nine tenths of the screen width (a 1080-pixel screen gives 972) that
     * neither touches outside nor cancelling close, so its submit button is the way out.
     */
    private fun showDialogFragment(title: String) {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val builder = CustomDialogFragment.Builder.getInstance().setResId(R.layout.contact_us_dialog)
            .setStyleId(R.style.Mdialog)
            .setWidth(screenWidth * 9 / 10)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setOnRootViewReadyListener(object : CustomDialogFragment.Builder.OnRootViewReadyListener {
                // Runs once the dialog layout is ready; rootView may be null, so every lookup and
                // the content text use safe calls.
                override fun rootView(rootView: View?, savedInstanceState: Bundle?, dialog: DialogFragment?) {
                    val tvContent = rootView?.findViewById<TextView>(R.id.tvContent)
                    val tvCall = rootView?.findViewById<TextView>(R.id.tvCall)
                    val tvWhatsApp = rootView?.findViewById<TextView>(R.id.tvWhatsApp)
                    val tvEmail = rootView?.findViewById<TextView>(R.id.tvEmail)
                    val tvSubmit = rootView?.findViewById<TextView>(R.id.tvSubmit)

                    // The title passed in, the WhatsApp-account or telephone-number label, is
                    // formatted into the dialog's content string.
                    tvContent?.text = getString(
                        R.string.contact_us_dialog_content,
                        title
                    )

                    // These targets are fixed and stay the same whichever button opened the
                    // dialog.
                    MyRxView.getInstance().setRxViews(
                        tvCall
                    ) { callMobile("+625550100001") }
                    MyRxView.getInstance().setRxViews(
                        tvWhatsApp
                    ) { jumpWhatsApp("625550100002") }
                    MyRxView.getInstance().setRxViews(
                        tvEmail
                    ) { contactEmail("support@company.example") }
                    MyRxView.getInstance().setRxViews(
                        tvSubmit
                    ) { dialog?.dismiss() }
                }
            })

        builder.show(supportFragmentManager)
    }

    override fun onClick(v: View?) {
        // Only the FAQ branch fills and uses this Bundle.
        val bundle = Bundle()
        when (v?.id) {
            R.id.tvWhatsApp -> {
                // With handlerMobile set, WhatsApp opens at once; otherwise the dialog opens,
                // titled with the WhatsApp-account label.
                if (::handlerMobile.isInitialized) {
                    jumpWhatsApp(handlerMobile)
                } else {
                    val title = getString(R.string.whatsapp_account)
                    showDialogFragment(title)
                }
            }
            R.id.tvCall -> {
                // Same choice as for WhatsApp: dial handlerMobile directly, or show the dialog
                // with the telephone-number label.
                if (::handlerMobile.isInitialized) {
                    callMobile(handlerMobile)
                } else {
                    val title = getString(R.string.teleohone_number)
                    showDialogFragment(title)
                }
            }
            R.id.tvFaqs -> {
                // Sets the shared StartPageInfor type to page_faq before the web screen starts.
                StartPageInfor.getInstance().type = "page_faq"
                // Extras for ActivityPayResultWeb: the page title, the URL to load, a "finish"
                // tag, and the current language under "tag_login".
                bundle.putString("viewTitle", getString(R.string.setting_str_faq))
                bundle.putString("loadUrl", "https://insurer.example/html/agreement/faq.html")
                bundle.putString(
                    "tag",
                    "finish"
                )
                bundle.putString(
                    "tag_login",
                    FuseApplication.INS.getCurrentLanguage(this@MyConsultantActivity)
                )
                startActivity(ActivityPayResultWeb::class.java, false, bundle)
            }
        }
    }

}
