/*
 * First step of an email flow that checks the user's mobile number and the fetPhonePwd field
 * before moving to step two. The "state" extra (0, 1 or 2) picks the title and hint texts and the
 * type string. On Next, both fields are checked and userVerfiy is started with a loading dialog.
 * The result arrives through onCallback with a code. Codes 1002 and 1003 navigate to step two on
 * success. Code 1001 only shows a message.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ChangeEmailActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.ChangeEmailModeStepOne

class ChangeEmailStepOneActivity :
    BaseActivity<ChangeEmailActivityBinding, ChangeEmailModeStepOne>(),
    ViewModelCallback, View.OnClickListener {
    /**
     * 0 is the default; 1 and 2 are the verify-email and add-email branches in initData.
     */
    var state: Int = 0;
    override fun initViewModel(): ChangeEmailModeStepOne {
        return ChangeEmailModeStepOne(application, this)
    }

    override fun initData() {
        super.initData()
        binding.model = viewModel
        var intent = getIntent()
        intent?.extras?.let {
            state = it.getInt("state", 0)
        }
        // Only state 0 maps to "emailUpdate"; states 1 and 2, and any other value, map to
        // "emailVerify".
        type = if (state == 0) {
            "emailUpdate"
        } else {
            "emailVerify"
        }
        binding.ftvAreacode.setText("+62")
        MyRxView.getInstance().setRxViews(binding.fetPhone, this)
        MyRxView.getInstance().setRxViews(binding.mrlNext, this);

        // A state outside 0–2 leaves the title and texts as the layout defines them.
        when (state) {
            0 -> {
                binding.mytitle.setTitleText(getString(R.string.Change_Email))
                binding.ftvStepOne.text = getString(R.string.change_eamil_one)
                binding.ftvTItle1.text = getString(R.string.your_mobile_number)
            }
            1 -> {//验证邮箱
                binding.mytitle.setTitleText(getString(R.string.Verify_Email))
                binding.ftvStepOne.text = getString(R.string.change_mobile_tips)
                binding.ftvTItle1.text = getString(R.string.your_mobile_number)
            }
            2 -> {//添加邮箱
                binding.mytitle.setTitleText(getString(R.string.add_email))
                binding.ftvStepOne.text = getString(R.string.change_mobile_tips)
                binding.ftvTItle1.text = getString(R.string.your_mobile_number)
            }
        }
        binding.tbPwdLook.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.fetPhonePwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
            } else {
                binding.fetPhonePwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    lateinit var timer: CountDownTimer
    var type: String = ""

    /**
     * The dialog from onClick is dismissed first in every case. A false result shows the network
     * error. A true result requires any to be a KtBaseResult, or the cast throws.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            var baseResult = any as KtBaseResult
            when (code) {
                1001 -> {
                    // A non-empty successCode (after default()) counts as success, and its text is
                    // shown. Otherwise the errorCode text is shown.
                    if (baseResult.successCode.default().length > 0) {
                        var sucCodeDes = baseResult.successCode.default()
                        showMsg(sucCodeDes)
                    } else {
                        var errCodeDes = baseResult.errorCode.default()
                        showMsg(errCodeDes)
                    }
                }
                // Both codes share handling. On success, state and the entered phone are passed
                // on, and this activity stays open beneath step two.
                1002, 1003 -> {
                    if (baseResult.successCode.default().length > 0) { //认证成功了
                        val bundle = Bundle()
                        bundle.putInt("state", state)
                        bundle.putString("phone", binding.fetPhone.text.toString());
                        pageJump("/emal/ChangeEmailStepTwoActivity", bundle);
                    } else {
                        var errCodeDes = baseResult.errorCode.default()
                        showMsg(errCodeDes)
                    }
                }
            }
        } else {
            showMsg(getString(R.string.net_error))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clicks on the phone field are registered but do nothing.
            R.id.fetPhone -> {
            }
            R.id.mrlNext -> {

                // Checks stop at the first empty field. With both fields empty, only the phone
                // error shows. The password error appears only once a phone is entered.
                if (binding.fetPhone.text.toString().length == 0) {
                    binding.ftvPhonErr.visibility = View.VISIBLE
                    binding.ftvPhonErr.text = getString(R.string.no_phone)
                    return
                } else {
                    binding.ftvPhonErr.visibility = View.INVISIBLE
                }
                if (binding.fetPhonePwd.text.toString().length == 0) {
                    binding.ftvPhonCodeErr.visibility = View.VISIBLE
                    binding.ftvPhonCodeErr.text = getString(R.string.no_phone_code)
                    return
                } else {
                    binding.ftvPhonCodeErr.visibility = View.INVISIBLE
                }
                // The dialog stays up until onCallback runs.
                showDialog()
                viewModel.userVerfiy()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel only when timer was assigned, because touching an unassigned lateinit throws.
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.change_email_activity;
    }
}
