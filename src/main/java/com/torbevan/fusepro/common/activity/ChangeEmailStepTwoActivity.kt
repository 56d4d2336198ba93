/*
 * Second step of an email flow: the launching intent gives a mode (`state`) and a `phone` value,
 * and the mode picks the title and label texts. The email field is filled from the shared
 * `AgentDetailBeanInfor` singleton. The send button checks the email, starts a 60-second countdown
 * that blocks resending, then calls `viewModel.sendCodEmail`. The save button checks the email and
 * calls `viewModel.verifyCode`. Both replies come back through `onCallback`, told apart by 1001 or
 * 1002. The `timer` field is shared by `onClick`, `onCallback` and `onDestroy`, which all check
 * `isInitialized` before using it.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ChangeEmailTwoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo

class ChangeEmailStepTwoActivity : BaseActivity<ChangeEmailTwoActivityBinding, ChangeEmailModeStepTwo>(),
    ViewModelCallback, View.OnClickListener {
    /**
     * Modes 0, 1 and 2 each set their own texts; any other value leaves the layout's default
     * texts.
     */
    var state = 0
    /**
     * Only created on a send click that passes validation while the button is selected, so later
     * users must check `isInitialized`.
     */
    lateinit var timer: CountDownTimer
    /**
     * Passed to both view model calls; stays empty when the intent has no extras.
     */
    var phone: String = ""
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initViewModel(): ChangeEmailModeStepTwo {
        return ChangeEmailModeStepTwo(application, this)
    }

    override fun initData() {
        super.initData()
        binding!!.model = viewModel
        if (intent != null && intent.extras != null) {
            // Falls back to mode 0 when the key is absent.
            state = intent.extras!!.getInt("state", 0)
        }
        if (intent != null && intent.extras != null) {
            val string = intent.extras!!.getString("phone", "")
            if (string != null) {
                phone = string
            }
        }
        when (state) {
            0 -> {
                binding!!.mytitle.setTitleText(getString(R.string.chang_email_two))
                binding!!.ftvStepTwo.text = getString(R.string.change_eamil_two)
                binding!!.ftvTItle1.text = getString(R.string.New_email_address)
            }
            1 -> {
                // Only mode 1 also copies the stored email into the view model's `email` field.
                viewModel!!.email.set(AgentDetailBeanInfor.getInstance().agentDetailBean.email)
                binding!!.mytitle.setTitleText(getString(R.string.Verify_Email))
                binding!!.ftvStepTwo.text = getString(R.string.emal_verify_two)
                binding!!.ftvTItle1.text = getString(R.string.your_email_address)
            }
            2 -> {
                binding!!.mytitle.setTitleText(getString(R.string.add_email))
                binding!!.ftvStepTwo.text = getString(R.string.change_email_step_two_tips)
                binding!!.ftvTItle1.text = getString(R.string.your_email_address)
            }
        }
        // The selected flag doubles as the "send allowed" flag; it starts true so the first valid
        // click sends.
        binding!!.ftvSend.isSelected = true
        MyRxView.getInstance().setRxViews(binding!!.ftvSend, this)
        MyRxView.getInstance().setRxViews(binding!!.mrlSave, this)
        val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        // Runs after the mode branch, so every mode shows the stored email in the field.
        binding!!.fetEmails.setText(agentDetailBean.email)
    }

    /**
     * On success the request is identified by `myCode`; on failure only `code` is available.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            //成功
            val data = any as KtBaseResult
            when (data.myCode) {
                // send email code
                1001 -> if (data.successCode.default().isNotEmpty()) {
                    showMsg(data.successCode.default())
                } else {
                    showMsg(data.errorCode.default())
                }
                // verify code
                1002 -> if (data.successCode.default().isNotEmpty()) {
                    showMsg(data.successCode.default())
                    //跳转首页
                    jumpBackHome()
                    finish()
                } else {
                    showMsg(data.errorCode.default())
                }
                else -> {}
            }
        } else {
            val msg = getString(R.string.net_error)
            showMsg(msg)
            // `cancel()` alone does not fire `onFinish`, so it is called by hand to reselect the
            // button and show Resend at once after a failed send.
            if (code == 1001) {
                if (this::timer.isInitialized) {
                    timer.cancel()
                    timer.onFinish()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ftvSend -> {
                if (binding!!.fetEmails.text.toString().isEmpty()) {
                    binding!!.ftvEmailErr.visibility = View.VISIBLE
                    binding!!.ftvEmailErr.text = getString(R.string.please_enter_an_email_address)
                    return
                }
                if (binding!!.fetEmails.text.toString().isNotEmpty() && !TextUtil.complileEmail(
                        binding!!.fetEmails.text.toString()
                    )
                ) {
                    binding!!.ftvEmailErr.visibility = View.VISIBLE
                    binding!!.ftvEmailErr.text = getString(R.string.email_error)
                    return
                }
                binding!!.ftvEmailErr.visibility = View.INVISIBLE
                // This hint is shown even when a running countdown stops the request below.
                binding!!.ftvCodeErr.visibility = View.VISIBLE
                binding!!.ftvCodeErr.text = getString(R.string.email_no_code)
                // While the countdown runs, `onTick` has cleared the flag, so a repeat click is
                // validated but sends nothing.
                if (!binding!!.ftvSend.isSelected) {
                    return
                }
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding!!.ftvSend.isSelected = false
                        // Integer division: 59999 ms left shows "59s".
                        binding!!.ftvSend.text = "" + millisUntilFinished / 1000 + "s"
                    }

                    override fun onFinish() {
                        binding!!.ftvSend.isSelected = true
                        binding!!.ftvSend.text = getString(R.string.Resend)
                    }
                }
                timer.start()
                // The dialog is dismissed in `onCallback` for both success and failure.
                showDialog()
                viewModel!!.sendCodEmail(phone)
            }
            R.id.mrlSave -> {
                if (binding!!.fetEmails.text.toString().isEmpty()) {
                    binding!!.ftvEmailErr.visibility = View.VISIBLE
                    binding!!.ftvEmailErr.text = getString(R.string.please_enter_an_email_address)
                    return
                }
                if (binding!!.fetEmails.text.toString().isNotEmpty() && !TextUtil.complileEmail(
                        binding!!.fetEmails.text.toString()
                    )
                ) {
                    binding!!.ftvEmailErr.visibility = View.VISIBLE
                    binding!!.ftvEmailErr.text = getString(R.string.email_error)
                    return
                }
                binding!!.ftvEmailErr.visibility = View.INVISIBLE
                showDialog()
                // Verification does not depend on the countdown or on a code having been sent.
                viewModel!!.verifyCode(phone)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::timer.isInitialized) {
            // Cancelling stops further ticks from writing to the binding after the screen is
            // destroyed.
            timer.cancel()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.change_email_two_activity
    }
}
