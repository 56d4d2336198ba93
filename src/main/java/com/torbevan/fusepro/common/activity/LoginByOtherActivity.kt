/*
 * Runs a password login screen where the user identifies by email or by KTP number, chosen by the
 * LoginType extra (3 for email, 4 for KTP). initParam must run first: it copies the intent extras
 * into bundle, action, info and loginType. initData then shapes the input field for that type and
 * builds the clickable terms text. A tap on btnLogin goes through onClick, which runs the matching
 * check method, copies the input into the shared LoginInfo and calls the view model's
 * loginByOther. goNext and showToRestPwdDialog are not called from this class; both forward the
 * same startup bundle to the next screen.
 */
package com.torbevan.fusepro.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.LoginNewActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail
import com.torbevan.fusepro.common.model.LoginByOtherViewModel
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail
import com.torbevan.fusepro.widget.GeneralMsgDialog

class LoginByOtherActivity : BaseActivity<LoginNewActivityBinding, LoginByOtherViewModel>(),
    View.OnClickListener {
    /**
     * Only 3 and 4 have behaviour here. Any other value leaves the layout's default field
     * settings, makes btnLogin do nothing, and is reported as the KTP page by setThisPage.
     */
    var loginType: Int = 0
    /**
     * Copied into info.loginErrorTimes on every login tap; nothing in this class changes it from
     * 0.
     */
    var loginErrorTime = 0
    /**
     * Set only when the intent has extras. goNext and the reset dialog read it, so with no extras
     * they would fail with UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle
    /**
     * Assigned only when the extras hold a LoginInfo. btnLogin writes into it before any check, so
     * a missing LoginInfo fails on the first tap.
     */
    lateinit var info: LoginInfo
    /**
     * Stays uninitialized only when the intent has no extras at all; goNext tests this with
     * isInitialized.
     */
    lateinit var action: String

    /**
     * The view model is built with a reference to this activity.
     */
    override fun initViewModel(): LoginByOtherViewModel = LoginByOtherViewModel(this)

    override fun initParam() {
        immersionBar.reset().init()
        intent?.extras?.let {
            bundle = it
        }

        intent?.extras?.let {
            // Because of the "" default, any intent with extras but no appAction key still sets
            // action to "". goNext then takes its else branch, not the uninitialized branch.
            it.getString("appAction", "")?.let { it1 ->
                action = it1
                Log.e("LoginAction", action)
            }
        }

        // The cast throws ClassCastException if the LoginInfo key holds another Serializable type.
        intent?.extras?.let {
            (it.getSerializable("LoginInfo"))?.let { it1 ->
                info = it1 as LoginInfo
            }
        }
        intent?.extras?.let {
            loginType = it.getInt("LoginType", 0)
        }

        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed. A
        // null payload clears the field instead of writing "null".
        LiveEventBus.get().with("New_Pwd_ktp", String::class.java)
            .observe(this, Observer {
                binding.edMobile.setText(it.default(""))
            })
    }

    override fun initData() {
        // MyRxView routes these views' clicks to onClick. The forgot and login buttons are also
        // registered with their label text and a code string.
        MyRxView.getInstance().setRxViews(binding.rlLeft, this)
        MyRxView.getInstance().setRxViews(
            binding.tvFogotPwd,
            binding.tvFogotPwd.text.toString(),
            "20001",
            this
        )
        MyRxView.getInstance().setRxViews(
            binding.ivClearMobile, this

        )
        MyRxView.getInstance().setRxViews(
            binding.btnLogin, binding.btnLogin.text.toString(),
            "20002", this
        )

        // The back button is shown, while the area code prefix and the other-methods row are
        // hidden, whichever type is active.
        binding.rlLeft.visibility = View.VISIBLE
        binding.tvAreaCode.visibility = View.GONE
        binding.rlOtherMethods.visibility = View.GONE

        // The one edMobile field is reused for both identifiers. Its filter caps input at 40
        // characters for email and 20 for KTP, and these caps bound what the check methods can
        // receive.
        when (loginType) {
            3 -> {
                binding.tvTitle.text = getString(R.string.fuse_log_in_by_email)
                binding.edMobile.hint = getString(R.string.health_title_email)
                binding.edMobile.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.edMobile.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            }

            4 -> {
                binding.tvTitle.text = getString(R.string.fuse_log_in_by_ktp)
                binding.edMobile.hint = getString(R.string.car_sp5_item2)
                binding.edMobile.inputType = InputType.TYPE_CLASS_TEXT
                binding.edMobile.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
        }

        //查看密码
        binding.toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                binding.edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.edPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Moves the caret back to the end of the text after the transformation is swapped, so
            // typing continues after the last character.
            binding.edPwd.setSelection(binding.edPwd.text.toString().length)
        }

        // Each input's underline turns new_black while focused and color_text_grey otherwise; the
        // password field below does the same.
        binding.edMobile.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.viewLineMobile.setBackgroundColor(resources.getColor(R.color.new_black))
                } else {
                    binding.viewLineMobile.setBackgroundColor(resources.getColor(R.color.color_text_grey))
                }
            }

        binding.edPwd.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.viewLinePwd.setBackgroundColor(resources.getColor(R.color.new_black))
                } else {
                    binding.viewLinePwd.setBackgroundColor(resources.getColor(R.color.color_text_grey))
                }
            }

        binding.edMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field holds at least one character; any
            // input, including spaces, counts.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.ivClearMobile.visibility = View.VISIBLE

                } else {
                    binding.ivClearMobile.visibility = View.GONE
                }
            }

        })

        //服务条款和隐私协议设置点击跳转
        val term = getString(R.string.login_read_conditions)
        val policy = getString(R.string.login_read_policy_title)
        // Both names are wrapped in bold font markup before Html.fromHtml. The parsed text keeps
        // their plain characters, so indexOf can find them later. The formatted string must
        // contain both names, and only the first match of each is linked.
        val str = Html.fromHtml(
            getString(
                R.string.login_read_by_agree,
                "<font color=#3F4450><b>" + term + "</b></font>",
                "<font color=#3F4450><b>" + policy + "</b></font>"
            )
        )
        // Copied into a SpannableString so the clickable spans can be laid over the styling that
        // fromHtml produced.
        val builder: SpannableString = SpannableString(str)

        //打开一个新的页面
        val terms = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page type is recorded before navigation; the privacy span records
                // "page_privacy" the same way.
                StartPageInfor.getInstance().setType("page_terms")
                // This local bundle shadows the class field, so the startup extras are neither
                // sent nor changed here.
                val bundle = Bundle().apply {
                    putString(
                        "loadUrl",
                        OkHttpUtil.getH5Head() + "/html/agreement/terms_and_conditions.html?language=${getLanguageForRequest()}"
                    )
                    putString(
                        "viewTitle",
                        getString(R.string.login_read_conditions_title)
                    )
                    putString("tag", "login")
                    putString(
                        "tag_login",
                        FuseApplication.INS.getCurrentLanguage(this@LoginByOtherActivity)
                    )
                }
                // Opens the terms page in the in-app web activity, with the current request
                // language appended to the URL.
                ARouter.getInstance().build("/common/ActivityPayResultWeb").with(bundle)
                    .navigation()
            }

            // Overridden so the link is drawn in new_black with no underline instead of the
            // default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.new_black)//设置文字颜色
                ds.isUnderlineText = false//不显示下划线
            }
        }
        builder.setSpan(
            terms,
            str.indexOf(term),
            str.indexOf(term) + term.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //打开一个新的页面
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                StartPageInfor.getInstance().setType("page_privacy")
                val bundle = Bundle().apply {
                    putString(
                        "loadUrl",
                        OkHttpUtil.getH5Head() + "/html/agreement/privacy_policy.html?language=${getLanguageForRequest()}"
                    )
                    putString("viewTitle", getString(R.string.login_read_policy_title))
                    putString("tag", "login")
                    putString(
                        "tag_login",
                        FuseApplication.INS.getCurrentLanguage(this@LoginByOtherActivity)
                    )
                }
                ARouter.getInstance().build("/common/ActivityPayResultWeb").with(bundle)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.new_black)//设置文字颜色
                ds.isUnderlineText = false//不显示下划线
            }
        }, str.indexOf(policy), str.indexOf(policy) + policy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTerms.text = builder
        // A zero (fully transparent) highlight stops the tapped link from getting a coloured
        // background.
        binding.tvTerms.highlightColor = 0
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlLeft -> {
                //返回上个页面
                finish()
            }
            R.id.tvFogotPwd -> {
                ARouter.getInstance()
                    .build("/common/ActivityForgetPass")
                    .navigation()
            }
            R.id.ivClearMobile -> {
                //删除输入信息
                binding.edMobile.text.clear()
            }
            R.id.btnLogin -> {
                // These fields are written to info before validation, so they change even when the
                // checks fail and nothing is sent.
                info.loginErrorTimes = loginErrorTime
                info.loginPassWord = binding.edPwd.text.toString().trim()
                info.loginWay = loginType.default(0)
                info.netType = HttpStatusUtil.getNetworkType(this@LoginByOtherActivity)
                // The identifier is stored on info only after its check passes. It goes into email
                // or ktpNo depending on the type, and the other field is left as it was received.
                when (loginType) {
                    3 -> {
                        if (checkEmailData()) {
                            info.email = binding.edMobile.text.toString().trim()
                            viewModel.loginByOther()
                        }
                    }

                    4 -> {
                        if (checkKtpData()) {
                            info.ktpNo = binding.edMobile.text.toString().trim()
                            viewModel.loginByOther()
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs three checks in order: not empty, KTP format, then password not empty. The first
     * failure shows its hint and returns false, and each check that passes hides its hint. For
     * example, if both fields are empty, only the KTP hint appears and the password hint keeps
     * whatever visibility it had before.
     */
    private fun checkKtpData(): Boolean {
        if (binding.edMobile.text.toString().trim().isEmpty()) {
            binding.tvMobileErrorHint.text = getString(R.string.input_ktp_null_hint)
            binding.tvMobileErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding.tvMobileErrorHint.visibility = View.GONE
        }

        // Trimmed text is checked, so leading or trailing spaces never cause a format failure.
        if (!TextUtil.compileKtp(binding.edMobile.text.toString().trim())) {
            binding.tvMobileErrorHint.text = getString(R.string.ktp_error)
            binding.tvMobileErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding.tvMobileErrorHint.visibility = View.GONE
        }

        // The password is trimmed only for this emptiness check, so a password of only spaces is
        // rejected here. onClick also stores the trimmed form.
        if (binding.edPwd.text.toString().trim().isEmpty()) {
            binding.tvPwdErrorHint.text = getString(R.string.pwd_input_hint)
            binding.tvPwdErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding.tvPwdErrorHint.visibility = View.GONE
        }
        return true
    }

    /**
     * Works like checkKtpData but with email messages and the email format check; the password
     * rule is the same.
     */
    private fun checkEmailData(): Boolean {
        if (binding.edMobile.text.toString().trim().isEmpty()) {
            binding.tvMobileErrorHint.text = getString(R.string.please_enter_an_email_address)
            binding.tvMobileErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding.tvMobileErrorHint.visibility = View.GONE
        }

        if (!TextUtil.complileEmail(binding.edMobile.text.toString().trim())) {
            binding.tvMobileErrorHint.text = getString(R.string.email_error)
            binding.tvMobileErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding.tvMobileErrorHint.visibility = View.GONE
        }

        if (binding.edPwd.text.toString().trim().isEmpty()) {
            binding.tvPwdErrorHint.text = getString(R.string.pwd_input_hint)
            binding.tvPwdErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding.tvPwdErrorHint.visibility = View.GONE
        }
        return true
    }

    /**
     * Builds a warning dialog that cannot be dismissed by back or by an outside tap. The user must
     * pick retry, which only dismisses it, or reset password.
     */
    fun showToRestPwdDialog() {
        val ensureDialog = GeneralMsgDialog(supportFragmentManager, true)
        ensureDialog.apply {
            setDialogIcon(R.mipmap.icon_warning)
            setMsg(this@LoginByOtherActivity.getString(R.string.login_error_twice_hint), true)
            setCancelText(this@LoginByOtherActivity.getString(R.string.try_again))
            setOkText(this@LoginByOtherActivity.getString(R.string.reset_pwd))
            setNoTips()
            setNoTitie()
            setMsgMargin(20, 20, 20, -10)
            setOutsideCancelable(false)
            setCancelable(false)
            // Dismisses first, then opens the forgot-password page with the startup bundle. The
            // forgot link in onClick opens the same page with no extras.
            setOkButtonOnClickListener {
                dismiss()
                ARouter.getInstance()
                    .build("/common/ActivityForgetPass")
                    .with(this@LoginByOtherActivity.bundle)
                    .navigation()
            }
            setBottomClickListener {
                dismiss()
            }
        }
    }

    /**
     * Picks the screen shown after login from action and the extras already in bundle. Every route
     * except the external browser opens an activity or Flutter page with the same bundle.
     */
    fun goNext() {
        if (!::action.isInitialized) {
            // The intent had no extras, so the default home screen is opened.
            bundle.putString("tag_login", "from_login")
            startActivity(NewNaveActivity::class.java, true, bundle)
        } else {
            when (action) {
                "APPIN_WEB" -> {
                    // Opens the in-app web page, marked as coming from a message, with the current
                    // language.
                    bundle.putString("tag", "from_massage")
                    bundle.putString(
                        "tag_login",
                        FuseApplication.INS.getCurrentLanguage(this@LoginByOtherActivity)
                    )
                    startActivity(ActivityPayResultWeb::class.java, true, bundle)
                }

                "APPOUT_WEB" -> {
                    // With no loadUrl, the user goes to the home screen instead of an empty
                    // external link.
                    val url = bundle.getString("loadUrl")
                    if (url == null) {
                        bundle.putString("tag_login", "from_login")
                        startActivity(NewNaveActivity::class.java, true, bundle)
                        return
                    }
                    // Hands the URL to whichever app handles ACTION_VIEW for it.
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val uri = Uri.parse(url)
                    intent.data = uri
                    startActivity(intent)
                }

                "APPIN_VIEW" -> {
                    val appPage = bundle.getString("appPage")
                    // With no appPage the user lands on NewNaveActivity. An unknown appPage
                    // matches no case and ends at the fallback after the when.
                    if (appPage != null) {
                        // Either value may be null; they are passed on as they are to the detail
                        // pages below.
                        val productCode = bundle.getString("PRODUCTCODE")
                        val pkId = bundle.getString("PK_ID")
                        // Set before the match so every matched page sees it; the unmatched
                        // fallback below overwrites it.
                        bundle.putString("tag", "from_massage")
                        when (appPage) {
                            "FUSEPRO_PAGE_INVITE" -> {
                                // The Flutter pages are opened by page name only, and each branch
                                // returns so the fallback does not run.
                                FlutterBoostHelper.openPageOnly(
                                    this@LoginByOtherActivity,
                                    "inviteFriendPage"
                                )
                                return
                            }

                            "FUSEPRO_PAGE_COUPON" -> {
                                FlutterBoostHelper.openPageOnly(
                                    this@LoginByOtherActivity,
                                    "myCouponsPage"
                                )
                                return
                            }

                            "FUSEPRO_WITHDRAW_LIST" -> {
                                FlutterBoostHelper.openPageOnly(
                                    this@LoginByOtherActivity,
                                    "bonusAccountPage"
                                )
                                return
                            }

                            "FUSEPRO_WITHDRAW_DETAIL" -> {
                                try {
                                    // A missing PK_ID becomes "0" and then 0, "12" gives 12, and a
                                    // non-numeric value such as "abc" throws
                                    // NumberFormatException, which stores 0.
                                    val data = pkId.default("0").toInt()
                                    bundle.putInt("data", data)
                                } catch (e: Exception) {
                                    bundle.putInt("data", 0)
                                }
                                FlutterBoostHelper.openPageOnly(
                                    this@LoginByOtherActivity,
                                    "bonusAccountPage"
                                )
                                return
                            }

                            "FUSEPRO_WITHDRAW_UPVIEW" -> {
                                startActivity(ActivityWallet::class.java, true, bundle)
                                return
                            }

                            "FUSEPRO_MOTOPOLICY_DETAIL" -> {
                                // Motor and car policies share one detail activity with the same
                                // extras; only style (4 here, 3 for car) and the recorded page
                                // type differ.
                                bundle.putString("data", pkId)
                                bundle.putString("params", productCode)
                                bundle.putInt("style", 4)
                                StartPageInfor.getInstance().setType("Moto_Detail")
                                startActivity(ActivityCarPolivyDetail::class.java, true, bundle)
                                return
                            }

                            "FUSEPRO_AUTOPOLICY_DETAIL" -> {
                                bundle.putString("data", pkId)
                                bundle.putString("params", productCode)
                                bundle.putInt("style", 3)
                                StartPageInfor.getInstance().setType("Car_Detail")
                                startActivity(ActivityCarPolivyDetail::class.java, true, bundle)
                                return
                            }

                            "FUSEPRO_GENERALPOLICY_DETAIL" -> {
                                // The general policy detail gets only the id, not the product
                                // code.
                                bundle.putString("data", pkId)
                                startActivity(ActivityGeneralPolicyDetail::class.java, true, bundle)
                                return
                            }

                            "FUSEPRO_PROPERTY_DETAIL" -> {
                                // The property detail gets both the id and the product code, but
                                // no style value.
                                bundle.putString("data", pkId)
                                bundle.putString("params", productCode)
                                startActivity(ActivityPropertyListDetail::class.java, true, bundle)
                                return
                            }

                        }
                        // Reached only when appPage matched none of the cases above.
                        bundle.putString("tag", "from_login")
                        startActivity(NewNaveActivity::class.java, true, bundle)
                    } else {
                        bundle.putString("tag_login", "from_login")
                        startActivity(NewNaveActivity::class.java, true, bundle)
                    }
                }

                else -> {
                    // Any other action, including "" from extras that lack appAction, opens the
                    // home screen.
                    bundle.putString("tag_login", "from_login")
                    startActivity(NewNaveActivity::class.java, true, bundle)
                }
            }

        }
    }

    /**
     * Only loginType 3 is reported as the email page; every other value, including 0, is reported
     * as the KTP page.
     */
    override fun setThisPage(): BpPageInfor {
        return when (loginType) {
            3 -> {
                BpPageInfor(
                    "10002",
                    "Login_Email"
                )
            }
            else -> {
                BpPageInfor(
                    "10003",
                    "Login_KTP"
                )
            }

        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.login_new_activity
    }


}
