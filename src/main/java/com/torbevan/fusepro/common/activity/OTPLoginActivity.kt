/*
 * Drives the one-time-code login screen. initData copies the launch extras into the bundle field
 * and hands any LoginInfo to the view model, and the next button is enabled only once the code
 * field is full. The terms and privacy labels get underlined link text, and checkTerms and
 * checkPolicy open those documents in ActivityPayResultWeb. goNext posts a finishLogin event and
 * then routes by the appAction and appPage extras to a detail screen, a web page or
 * NewNaveActivity. initData must run before goNext, because goNext reads and adds to the bundle
 * that initData fills.
 */
package com.torbevan.fusepro.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.widget.CodeEditView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.ActivityOtpLoginBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail
import com.torbevan.fusepro.common.model.OTPLoginModel
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail

class OTPLoginActivity : BaseActivity<ActivityOtpLoginBinding,OTPLoginModel>() {
    /**
     * Holds the launch extras. goNext adds keys to this same object and passes it to whichever
     * screen it starts, so any extras given at launch reach that screen too.
     */
    var bundle: Bundle = Bundle()


    override fun initViewModel(): OTPLoginModel {
       return OTPLoginModel(this)
    }

    override fun initData() {
        super.initData()
        binding.viewMode = viewModel
        // Falls back to an empty Bundle when there is no intent or it has no extras, so the
        // getString lookups in goNext return null instead of failing.
        bundle = (if (intent != null) intent.extras else null) ?: Bundle()
        if (intent != null){
            val serializable =  intent.extras?.getSerializable("login_info")
            if (serializable != null){
                // The cast throws ClassCastException if login_info holds any other Serializable
                // type.
                viewModel.info = serializable as LoginInfo
            }
        }
    }

    override fun initViewObservable() {
        binding.cevCodes.setOnInputEndCallBack(object : CodeEditView.InputEndListener{
            override fun input(str: String?) {
                // Runs when input ends. afterTextChanged below can turn the button off again if
                // the text later gets shorter.
                binding.btnNext.isEnabled = true
            }

            override fun afterTextChanged(str: String?) {
                // The button is on only when the text length equals the field's box count, so 6
                // characters in 6 boxes enables it. Null text or 5 characters disables it.
                binding.btnNext.isEnabled = (str != null) && str.length == binding.cevCodes.editViewNum
            }

        })

        val lineTip = getString(R.string.login_read_common)
        val lineUrl = getString(R.string.login_read_conditions)
        val spTerms = SpannableStringBuilder("$lineTip $lineUrl")
        // The underline starts at lineTip.length, so it covers the joining space and all of the
        // link text. For example, a 10-character tip and a 5-character link make a 16-character
        // string that is underlined from 10 to 16.
        spTerms.setSpan(UnderlineSpan(), lineTip.length, spTerms.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.loginTvConditions.text = spTerms

        binding.loginCbConditions.setOnCheckedChangeListener { buttonView, isChecked -> binding.loginCbConditions.isSelected=!isChecked }


        val lineTipPolicy = getString(R.string.login_read_common)
        val lineUrlPolicy = getString(R.string.login_read_policy)
        val spTermsPolicy = SpannableStringBuilder("$lineTipPolicy $lineUrlPolicy")
        // Uses the same layout as the terms label: only the part after the shared lead-in text is
        // underlined.
        spTermsPolicy.setSpan(UnderlineSpan(), lineTipPolicy.length, spTermsPolicy.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.loginTvPolicy.text = spTermsPolicy

        binding.loginCbPolicy.setOnCheckedChangeListener { buttonView, isChecked -> binding.loginCbPolicy.isSelected=!isChecked }

    }

    fun checkTerms(){
        // A new local Bundle, so the launch extras kept in the field are not sent to the document
        // page.
        val bundle = Bundle()
        bundle.putString("loadUrl", "https://insurer.example/html/agreement/terms_and_conditions.html")
        bundle.putString("viewTitle", getString(R.string.login_read_conditions_title))
        bundle.putString("tag", "finish")
        // Sets the shared tracking type before the web screen starts; checkPolicy sets
        // page_privacy the same way.
        StartPageInfor.getInstance().type = "page_terms"
        bundle.putString("tag_login",
            FuseApplication.INS.getCurrentLanguage(this@OTPLoginActivity))
        startActivity(ActivityPayResultWeb::class.java,
            false,
            bundle)

    }
    fun checkPolicy(){
        val bundle = Bundle()
        bundle.putString("loadUrl", "https://insurer.example/html/agreement/privacy_policy.html")
        bundle.putString("viewTitle", getString(R.string.login_read_policy_title))
        bundle.putString("tag", "finish")
        StartPageInfor.getInstance().type = "page_privacy"
        bundle.putString("tag_login",
            FuseApplication.INS.getCurrentLanguage(this@OTPLoginActivity))
        startActivity(ActivityPayResultWeb::class.java,
            false,
            bundle)
    }

    // Opens the page requested in the launch extras once login is done, or the main screen otherwise
    fun goNext() {
        // Posts on the finishLogin channel before any routing, so observers get it whichever
        // branch runs below.
        LiveEventBus.get()
            .with("finishLogin")
            .post("")
            if (bundle != null) {
                // appAction picks the route. APPIN_WEB opens the in-app web screen, APPOUT_WEB
                // hands loadUrl to an outside viewer, and APPIN_VIEW opens a screen named by
                // appPage. Any other value, or a missing key, goes to NewNaveActivity.
                when (bundle!!.getString("appAction")) {
                    "APPIN_WEB" -> {
                        bundle!!.putString("tag", "from_massage")
                        bundle!!.putString("tag_login",
                            FuseApplication.INS.getCurrentLanguage(this@OTPLoginActivity))
                        startActivity(ActivityPayResultWeb::class.java, true, bundle)
                    }
                    "APPOUT_WEB" -> {
                        val url = bundle!!.getString("loadUrl")
                        // Without loadUrl, this falls back to NewNaveActivity and returns early,
                        // skipping the VIEW intent below.
                        if (url == null) {
                            bundle!!.putString("tag_login", "from_login")
                            startActivity(NewNaveActivity::class.java, true, bundle)
                            return
                        }
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(url)
                        // This is the plain platform startActivity with no flag, so this activity
                        // is not finished here.
                        startActivity(intent)
                    }
                    "APPIN_VIEW" -> {
                        val pageName = bundle!!.getString("appPage")
                        if (pageName != null) {
                            // PRODUCTCODE and PK_ID may be null. The detail branches copy them
                            // into data and params unchanged.
                            val pColde = bundle!!.getString("PRODUCTCODE")
                            val pkid = bundle!!.getString("PK_ID")
                            bundle!!.putString("tag", "from_massage")
                            when (pageName) {
                                "FUSEPRO_AUTOPOLICY_DETAIL" -> {
                                    bundle!!.putString("data", pkid)
                                    bundle!!.putString("params", pColde)
                                    // Car and moto policies both open ActivityCarPolivyDetail and
                                    // are told apart only by style (3 here, 4 for moto) and by the
                                    // tracking type.
                                    bundle!!.putInt("style", 3)
                                    StartPageInfor.getInstance().type = "Car_Detail"
                                    startActivity(ActivityCarPolivyDetail::class.java,
                                        true,
                                        bundle)
                                }
                                "FUSEPRO_MOTOPOLICY_DETAIL" -> {
                                    bundle!!.putString("data", pkid)
                                    bundle!!.putString("params", pColde)
                                    bundle!!.putInt("style", 4)
                                    StartPageInfor.getInstance().type = "Moto_Detail"
                                    startActivity(ActivityCarPolivyDetail::class.java,
                                        true,
                                        bundle)
                                }
                                "FUSEPRO_PROPERTY_DETAIL" -> {
                                    bundle!!.putString("data", pkid)
                                    bundle!!.putString("params", pColde)
                                    startActivity(ActivityPropertyListDetail::class.java,
                                        true,
                                        bundle)
                                }
                                "FUSEPRO_GENERALPOLICY_DETAIL" -> {
                                    bundle!!.putString("data", pkid)
                                    startActivity(ActivityGeneralPolicyDetail::class.java,
                                        true,
                                        bundle)
                                }
                                "FUSEPRO_WITHDRAW_LIST" -> startActivity(ActivityWithdrawHistory::class.java,
                                    true,
                                    bundle)
                                "FUSEPRO_WITHDRAW_DETAIL" -> {
                                    try {
                                        // A missing or non-numeric PK_ID throws here, and data
                                        // becomes 0. For example, "42" gives 42 and "abc" gives 0.
                                        val withdId = pkid!!.toInt()
                                        bundle!!.putInt("data", withdId)
                                    } catch (e: Exception) {
                                        bundle!!.putInt("data", 0)
                                    }
                                    startActivity(ActivityWithDrawDetail::class.java,
                                        true,
                                        bundle)

                                }
                                "FUSEPRO_WITHDRAW_UPVIEW" -> startActivity(ActivityWallet::class.java,
                                    true,
                                    bundle)
                                "FUSEPRO_PAGE_COUPON" -> startActivity(ActivityMyCardBag::class.java, true)
                                "FUSEPRO_PAGE_INVITE" -> FlutterBoostHelper.openPageOnly(this@OTPLoginActivity,
                                    "inviteFriendPage")
                                else -> {
                                    // Unknown page names set tag here, while the other fallbacks
                                    // set tag_login.
                                    bundle!!.putString("tag", "from_login")
                                    startActivity(NewNaveActivity::class.java, true, bundle)
                                }
                            }
                        } else {
                            bundle!!.putString("tag_login", "from_login")
                            startActivity(NewNaveActivity::class.java, true, bundle)
                        }
                    }
                    else -> {
                        bundle!!.putString("tag_login", "from_login")
                        startActivity(NewNaveActivity::class.java, true, bundle)

                    }
                }
            } else {
                bundle = Bundle()
                bundle!!.putString("tag_login", "from_login")
                startActivity(NewNaveActivity::class.java, true, bundle)
            }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_otp_login
    }
}
