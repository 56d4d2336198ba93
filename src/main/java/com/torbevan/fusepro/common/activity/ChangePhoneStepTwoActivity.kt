/*
 * Handles the second step: the user enters a new phone number and an SMS code. The send button
 * asks for a code when the number has at least nine characters and starts with "8". It also builds
 * a 60-second countdown, which onCallback starts when event 1002 reports no error. The save button
 * checks for a four-character code and, through a confirmation dialog, asks the view model to
 * reset the phone. Success on event 1003 calls logOut, and event 1004 clears the application
 * cache, saves the new number, opens the login page and finishes this screen. The timer is shared
 * by the send handler, onCallback and onDestroy.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ChangePhoneStepTwoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode

class ChangePhoneStepTwoActivity : BaseActivity<ChangePhoneStepTwoActivityBinding, ChangePhoneStepTwoMode>(),
    ViewModelCallback {

    /**
     * Assigned only in the send handler, right before getVerifyCode is called, so it stays
     * uninitialized until the first valid send. onDestroy checks isInitialized before cancelling
     * it.
     */
    lateinit var timer: CountDownTimer

    override fun initViewModel(): ChangePhoneStepTwoMode {
        return ChangePhoneStepTwoMode(
            application,
            this
        )
    }

    override fun onCallback(isSuc: Boolean, any: Any, eventCode: Int) {
        // Runs first for every event and closes the progress dialog opened before each request.
        dismissDialog();
        if (isSuc) {
            when(eventCode){
                1002 -> {
                    var result = any as KtBaseResult;
                    // An empty errorCode means the code was sent: the countdown starts and, for
                    // numbers longer than four characters, a hint with the number is shown.
                    // Otherwise the button goes back to the send label.
                    if (result.errorCode.isEmpty()){
                        binding.ftvPhoneCodeErr.visibility=View.INVISIBLE
                        // Depends on the send handler having assigned timer before getVerifyCode
                        // was called.
                        timer.start()
                        val phone: String = binding.fetPhone.text.toString()
                        if (phone.length > 4) {
                            val hintText: String = getString(
                                R.string.phone_code_hint,
                                phone
                            )
                            binding.ftvCodeHint.visibility = View.VISIBLE
                            binding.ftvCodeHint.text = hintText
                        }
                    }else{
                        binding.ftvSend.text=getString(R.string.btn_send);
                    }
                }
                1003 -> {
                    var result = any as KtBaseResult;
                    // On success a progress dialog opens again and logOut is called. The 1004
                    // branch below is where this screen clears its state and returns to login.
                    if (result.successCode.isNotEmpty()){
                        showDialog()
                        viewModel.logOut()
                    }else{
                        binding.ftvCodeHint.visibility=View.GONE;
                    }
                }
            }

        } else {
            // A failed send puts the send label back, replacing the in-progress title set by the
            // send handler.
            if (eventCode==1002){
                binding.ftvSend.text=getString(R.string.btn_send);
                showMsg(getString(R.string.sms_send_error));
            }else{
                showMsg(getString(R.string.net_error));
            }
        }
        // This check is outside the isSuc branches, so event 1004 leads to the login page whether
        // isSuc is true or false.
        if (eventCode == 1004) {
            FuseApplication.INS.clearCache()
            SharePrefsUtil.getInstance().saveMobile(binding.fetPhone.text.toString())
            pageJump("/app/ActivityLogin")
            jumpBackHome()
            finish()
        }
    }

    override fun initData() {
        super.initData()
        binding.mode = viewModel
        binding.fetPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The selected state of ftvSend works as its enabled flag: it turns on at 9 or
                // more characters, and the send handler returns early while it is off. For
                // example, "81234567" (8 characters) leaves it unselected.
                if (s!=null)binding.ftvSend.isSelected=s.length>=9
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        MyRxView.getInstance().setRxViews(binding.mrlSave) {
            val s = binding.fetPhone.text.toString().length
            // The checks stop at the first problem: an empty phone, then an empty code, then a
            // code whose length is not 4. For example, "123" shows phone_code_error. The code hint
            // is hidden whenever a code error is shown.
            if (s==0){
                binding.ftvPhoneErr.text=getString(R.string.mobile_input_hint)
                binding.ftvPhoneErr.visibility=View.VISIBLE
            }else {
                binding.ftvPhoneErr.visibility=View.INVISIBLE
                if (binding.fetPhoneCode.text.toString().isEmpty()) {
                    binding.ftvCodeHint.visibility=View.GONE;
                    binding.ftvPhoneCodeErr.text=getString(R.string.chang_mobile_sms_code_tips);
                    binding.ftvPhoneCodeErr.visibility=View.VISIBLE;
                }else if(binding.fetPhoneCode.text.toString().length !=4) {
                    binding.ftvCodeHint.visibility=View.GONE;
                    binding.ftvPhoneCodeErr.text=getString(R.string.phone_code_error);
                    binding.ftvPhoneCodeErr.visibility=View.VISIBLE;
                }
                else {
                    binding.ftvPhoneCodeErr.visibility=View.INVISIBLE
                    val dialog = GeneralFrameDialog.getInstance(
                        getString(R.string.modified_phone_success_tips),
                        getString(R.string.Still_Change),
                        getString(R.string.rop_cancel),
                        "",
                        0
                    )
                    // Only gdCancel starts the reset, behind a progress dialog. gdSubmit leaves
                    // everything unchanged.
                    dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                        override fun gdCancel() {
                            showDialog()
                            viewModel.resetPhone()
                        }

                        override fun gdSubmit() {
                        }
                    })
                    dialog.show(supportFragmentManager, "dialog")
                }
            }
        }
        MyRxView.getInstance().setRxViews(binding.ftvSend) {
            if (binding.fetPhone.text.toString().isEmpty()){
                binding.ftvPhoneErr.text=getString(R.string.mobile_input_hint)
                binding.ftvPhoneErr.visibility=View.VISIBLE
            }else {
                binding.ftvPhoneErr.visibility=View.INVISIBLE
                // This also blocks repeat sends during the countdown, because onTick keeps the
                // button unselected until onFinish selects it again.
                if (!binding.ftvSend.isSelected)return@setRxViews
                // For example, "812345678" passes both tests, while "712345678" or "81234567"
                // shows mobile_error.
                if (binding.fetPhone.text.toString().startsWith("8") && binding.fetPhone.text.toString().trim().length >= 9) {
                    binding.ftvPhoneErr.visibility=View.INVISIBLE
                    //开始倒计时
                    timer = object : CountDownTimer(60000, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            binding.ftvSend.isSelected=false
                            binding.ftvSend.text = (millisUntilFinished / 1000).toString() + "s"
                        }

                        override fun onFinish() {
                            binding.ftvSend.isSelected=true
                            binding.ftvSend.text = getString(R.string.Resend);
                        }
                    }
                    // The button shows the in-progress title until onCallback either starts the
                    // countdown or puts the send label back.
                    binding.ftvSend.text=getString(R.string.http_dialog_title)
                    viewModel.getVerifyCode();
                }else{
                    binding.ftvPhoneErr.text=getString(R.string.mobile_error)
                    binding.ftvPhoneErr.visibility=View.VISIBLE
                }

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the binding after the activity is
        // destroyed.
        if (this::timer.isInitialized)timer.cancel();
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("");
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.change_phone_step_two_activity
    }


}
