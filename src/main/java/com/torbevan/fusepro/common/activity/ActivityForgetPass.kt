/*
 * Drives the password-recovery screen by reusing the login layout. The first field takes a phone
 * number, or a KTP number when the screen is opened with findByKtp, and the second field takes a
 * 4-digit SMS code. initParam reads that flag and listens for "FinishFindPwd", then initData
 * reshapes the views and routes their clicks through MyRxView to onClick. onClick validates the
 * input, writes the identifier into viewModel.info and calls getVerificationCode or
 * checkVerificationCode. checkData repeats the identifier rules, adds the code rules and fills
 * resultMobile the first time it passes.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.LoginNewActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.model.ForgetPassViewMode
import com.torbevan.fusepro.http.OkHttpUtil

class ActivityForgetPass : BaseActivity<LoginNewActivityBinding, ForgetPassViewMode>(), View.OnClickListener {

    /**
     * Set from the intent extras in initParam before initData runs, and it stays fixed for this
     * instance. It selects the hints, length filters, validation rules and which info fields
     * (ktpNo or mobile) are written.
     */
    var findByKtp = false
    /**
     * lateinit and only read behind isInitialized checks. checkData assigns it once, as "62" plus
     * whatever edMobile holds at that moment, so in KTP mode it holds "62" plus the KTP number.
     */
    lateinit var resultMobile: String

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.login_new_activity
    }

    override fun initViewModel(): ForgetPassViewMode {
        return ForgetPassViewMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10004", "Forgot Password")
    }


    override fun initParam() {
        // Close this screen once the password recovery flow has finished
        LiveEventBus.get().with("FinishFindPwd", String::class.java).observe(this, {
            finish()
        })
        // With no intent or no extras, findByKtp keeps its false default and the screen runs in
        // phone mode.
        intent?.run {
            extras?.run {
                findByKtp = getBoolean("findByKtp", false)
            }
        }
    }


    override fun initData() {
        immersionBar.reset().init()
        binding!!.rlLeft.visibility = View.VISIBLE
        binding!!.tvSetNewPwdHint.visibility = View.VISIBLE
        binding!!.toggleButton.visibility = View.GONE
        binding!!.btnTimeSend.visibility = View.VISIBLE
        binding!!.tvTitle.text = getString(R.string.Password_Recovery)
        // The password field is repurposed as the SMS-code field: phone keypad, at most 4
        // characters, matching the exact-length-4 check in checkData.
        binding!!.edPwd.inputType = InputType.TYPE_CLASS_PHONE
        binding!!.edPwd.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        binding!!.edPwd.hint = getString(R.string.sms_code)
        binding!!.tvFogotPwd.visibility = View.GONE
        binding!!.tvTerms.visibility = View.GONE
        binding!!.tvEmail.visibility = View.GONE
        binding!!.rlHelp.visibility = View.VISIBLE
        binding!!.ftvOthers.text = getString(R.string.recovery_methods)
        binding!!.btnLogin.text = getString(R.string.login_next)
        // KTP mode hides the other recovery methods and the area code and allows 20 characters.
        // Phone mode allows 12 characters and shows both.
        if (findByKtp) {
            binding!!.rlOtherMethods.visibility = View.GONE
            binding!!.edMobile.hint = getString(R.string.your_ktp_number)
            binding!!.edMobile.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            binding!!.tvAreaCode.visibility = View.GONE
        } else {
            binding!!.edMobile.hint = getString(R.string.login_input_phone_hint)
            binding!!.edMobile.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            binding!!.rlOtherMethods.visibility = View.VISIBLE
            binding!!.tvAreaCode.visibility = View.VISIBLE
        }
        // Only recolours the underline to show focus; the same is done for edPwd below.
        binding!!.edMobile.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        binding!!.viewLineMobile.setBackgroundColor(resources.getColor(R.color.new_black))
                    } else {
                        binding!!.viewLineMobile.setBackgroundColor(resources.getColor(R.color.color_text_grey))
                    }
                }
        binding!!.edMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    binding!!.ivClearMobile.visibility = View.VISIBLE
                } else {
                    binding!!.ivClearMobile.visibility = View.GONE
                }
                // The send button is enabled at 9 or more raw, untrimmed characters. For example,
                // "81234567" (8) leaves it grey and disabled, while "812345678" enables it. The
                // same threshold applies in KTP mode.
                if (s.length >= 9) {
                    binding!!.btnTimeSend.isEnabled = true
                    binding!!.btnTimeSend.setTextColor(resources.getColor(R.color.background_red))
                } else {
                    binding!!.btnTimeSend.isEnabled = false
                    binding!!.btnTimeSend.setTextColor(resources.getColor(R.color.color_text_grey))
                }
            }
        })

        binding!!.edPwd.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) binding!!.viewLinePwd.setBackgroundColor(resources.getColor(R.color.new_black)) else binding!!.viewLinePwd.setBackgroundColor(resources.getColor(R.color.color_text_grey)) }
        // Each registration routes the view's click to onClick. The overloads also pass the view's
        // current text and a code string.
        MyRxView.getInstance().setRxViews(binding!!.rlLeft, this)
        MyRxView.getInstance().setRxViews(binding!!.btnTimeSend, binding!!.btnTimeSend.text.toString(), "20005", this)
        MyRxView.getInstance().setRxViews(binding!!.btnLogin, this)
        MyRxView.getInstance().setRxViews(binding!!.rlHelp, binding!!.tvNeedHelp.text.toString(), "20006", this)
        MyRxView.getInstance().setRxViews(binding!!.ivClearMobile, this)
        MyRxView.getInstance().setRxViews(binding!!.tvKtp, binding!!.tvKtp.text.toString(), "20004", this)
    }

    override fun onClick(v: View?) {
        // A fresh bundle is built on every click, but only the tvKtp and rlHelp branches fill it.
        val bundle = Bundle()
        when (v?.id) {
            R.id.rlLeft -> finish()
            // Opens a new instance of this same route in KTP mode; the current phone-mode instance
            // is not finished.
            R.id.tvKtp -> {
                bundle.putBoolean("findByKtp", true)
                ARouter.getInstance().build("/common/ActivityForgetPass").with(bundle).navigation()
            }
            R.id.btnTimeSend -> {
                // trim { it <= ' ' } strips leading and trailing spaces and control characters, so
                // a field of only spaces counts as empty.
                if (binding!!.edMobile.text.toString().trim { it <= ' ' }.length == 0) {
                    if (findByKtp) {
                        binding!!.tvMobileErrorHint.text = getString(R.string.input_ktp_null_hint)
                    } else {
                        binding!!.tvMobileErrorHint.text = getString(R.string.mobile_input_hint)
                    }
                    binding!!.tvMobileErrorHint.visibility = View.VISIBLE
                    return
                } else {
                    binding!!.tvMobileErrorHint.visibility = View.GONE
                }
                if (findByKtp) {
                    if (!TextUtil.compileKtp(binding!!.edMobile.text.toString().trim { it <= ' ' })) {
                        binding!!.tvMobileErrorHint.text = getString(R.string.ktp_error)
                        binding!!.tvMobileErrorHint.visibility = View.VISIBLE
                        return
                    } else {
                        binding!!.tvMobileErrorHint.visibility = View.GONE
                    }
                } else {
                    // The "8" prefix is tested on the untrimmed text but the length on the trimmed
                    // text, so " 812345678" fails the prefix test.
                    if (!binding!!.edMobile.text.toString().startsWith("8")
                            || binding!!.edMobile.text.toString().trim { it <= ' ' }.length < 9) {
                        binding!!.tvMobileErrorHint.text = getString(R.string.mobile_error)
                        binding!!.tvMobileErrorHint.visibility = View.VISIBLE
                        return
                    } else {
                        binding!!.tvMobileErrorHint.visibility = View.GONE
                    }
                }
                // Writes only the field for the current mode. For example, a phone entry
                // "812345678" is sent as mobile "62812345678" with type 0, and a KTP entry goes to
                // ktpNo unchanged with type 1.
                if (findByKtp) {
                    viewModel?.info?.type = 1
                    viewModel?.info?.ktpNo = binding!!.edMobile.text.toString().trim { it <= ' ' }
                } else {
                    viewModel?.info?.type = 0
                    viewModel?.info?.mobile = "62" + binding!!.edMobile.text.toString().trim { it <= ' ' }
                }
                viewModel?.getVerificationCode()
            }
            // checkData re-runs the identifier checks and then checks the code, so info is written
            // only when both pass.
            R.id.btnLogin -> if (checkData()) {
                if (findByKtp) {
                    viewModel?.info?.type = 1
                    viewModel?.info?.ktpNo = binding!!.edMobile.text.toString().trim { it <= ' ' }
                } else {
                    viewModel?.info?.type = 0
                    viewModel?.info?.mobile = "62" + binding!!.edMobile.text.toString().trim { it <= ' ' }
                }
                viewModel?.info?.code = binding!!.edPwd.text.toString().trim { it <= ' ' }
                viewModel?.checkVerificationCode()
            }
            R.id.rlHelp -> {
                // The help page address is the H5 host from OkHttpUtil plus a fixed path carrying
                // the request language. The extras tell the web screen its title and that it was
                // opened from login.
                val url: String = OkHttpUtil.getH5Head() + "/html/help/help.html?pageType=FindPassword&language=" + FuseApplication.INS.getLanguageForRequest(this)
                bundle.putString("viewTitle", resources.getString(R.string.service_title))
                bundle.putString("loadUrl", url)
                bundle.putString("tag", "login")
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this))
                ARouter.getInstance().build("/common/ActivityPayResultWeb").with(bundle).navigation()
            }
            // Clearing the text fires afterTextChanged, which hides this icon and disables the
            // send button.
            R.id.ivClearMobile -> binding!!.edMobile.text.clear()
            else -> {}
        }
    }

    /**
     * The rules run in order: identifier empty, identifier format, code empty, code length. It
     * returns false at the first failure with its message shown in tvMobileErrorHint or
     * tvPwdErrorHint. Each rule that passes hides or resets the hint it governs, so only the
     * current problem stays visible.
     */
    private fun checkData(): Boolean {
        if (binding!!.edMobile.text.toString().trim { it <= ' ' }.length == 0) {
            if (findByKtp) {
                binding!!.tvMobileErrorHint.text = getString(R.string.input_ktp_null_hint)
            } else {
                binding!!.tvMobileErrorHint.text = getString(R.string.mobile_input_hint)
            }
            binding!!.tvMobileErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding!!.tvMobileErrorHint.visibility = View.GONE
        }
        if (findByKtp) {
            if (!TextUtil.compileKtp(binding!!.edMobile.text.toString().trim { it <= ' ' })) {
                binding!!.tvMobileErrorHint.text = getString(R.string.ktp_error)
                binding!!.tvMobileErrorHint.visibility = View.VISIBLE
                return false
            } else {
                binding!!.tvMobileErrorHint.visibility = View.GONE
            }
        } else {
            if (!binding!!.edMobile.text.toString().startsWith("8")
                    || binding!!.edMobile.text.toString().trim { it <= ' ' }.length < 9) {
                binding!!.tvMobileErrorHint.text = getString(R.string.mobile_error)
                binding!!.tvMobileErrorHint.visibility = View.VISIBLE
                return false
            } else {
                binding!!.tvMobileErrorHint.visibility = View.GONE
            }
        }
        // On success the code hint is not hidden but reset to grey neutral text. In KTP mode, once
        // resultMobile is set, the hint is formatted with resultMobile.
        if (binding!!.edPwd.text.toString().trim { it <= ' ' }.length == 0) {
            if (findByKtp && ::resultMobile.isInitialized) {
                binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_hint_with_mobile, resultMobile)
            } else {
                binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_hint)
            }
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvPwdErrorHint.visibility = View.VISIBLE
            return false
        } else {
            if (findByKtp && ::resultMobile.isInitialized) {
                binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_hint_with_mobile, resultMobile)
            } else {
                binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_hint)
            }
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.color_text_grey))
        }
        // The code must be exactly 4 characters after trimming. The length filter already caps
        // input at 4, so in practice this rejects shorter codes such as "123".
        if (binding!!.edPwd.text.toString().trim { it <= ' ' }.length != 4) {
            binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_error2)
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvPwdErrorHint.visibility = View.VISIBLE
            return false
        } else {
            if (findByKtp && ::resultMobile.isInitialized) {
                binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_hint_with_mobile, resultMobile)
            } else {
                binding!!.tvPwdErrorHint.text = getString(R.string.sms_code_hint)
            }
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.color_text_grey))
        }
        // Assigned only on the first full pass, so later edits to edMobile do not change
        // resultMobile for the rest of this activity.
        if (!::resultMobile.isInitialized) {
            resultMobile = "62" + binding!!.edMobile.text.toString().trim { it <= ' ' }
        }
        return true
    }

    /**
     * Reached from the back button and from the "FinishFindPwd" event. It calls cancel on
     * btnTimeSend after super.finish, which relies on binding still being non-null at that point.
     */
    override fun finish() {
        super.finish()
        binding!!.btnTimeSend.cancel()
    }
}
