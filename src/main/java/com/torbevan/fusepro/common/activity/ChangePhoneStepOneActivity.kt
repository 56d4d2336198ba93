/*
 * Handles the first step of changing the phone number. The next button checks that the phone and
 * password fields are filled, then shows a progress dialog and asks the view model to verify the
 * user. onCallback closes that dialog and, for event 1001, either opens the "/change/phoneTwo"
 * page or shows the returned error. A toggle switches the password field between plain and masked
 * text.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ChangePhoneStepOneActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.EditTextUtil
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.ChangePhoneStepOneMode

class ChangePhoneStepOneActivity : BaseActivity<ChangePhoneStepOneActivityBinding, ChangePhoneStepOneMode>(),
    ViewModelCallback {
    override fun initViewModel(): ChangePhoneStepOneMode {
        return ChangePhoneStepOneMode(
            application,
            this
        )
    }

    /**
     * Every failed callback shows the generic network error, whatever the event code. On success
     * only event 1001 is acted on, and a non-empty successCode decides whether the page changes.
     */
    override fun onCallback(isSuc: Boolean, any: Any, eventCode: Int) {
        dismissDialog();
        if (isSuc) {
            if (eventCode == 1001) {
                var result = any as KtBaseResult
                // An empty successCode shows errorCode as the message, so the user stays on this
                // page.
                if (result.successCode.isNotEmpty()){
                    pageJump("/change/phoneTwo",);
                }else{
                    showMsg(result.errorCode);
                }
            }
        } else {
            showMsg(getString(R.string.net_error))
        }
    }

    override fun initData() {
        super.initData()
        binding.mode = viewModel

        //限制密码格式
        EditTextUtil.setEditTextInhibitInputSpace(binding.fetPassword, 40);


        // The checks run in order and stop at the first empty field, so one error label is shown
        // at a time. The phone label is hidden before the password is checked.
        MyRxView.getInstance().setRxViews(binding.mrlNext) {
            if (binding.fetPhone.text.toString().isEmpty()){
                binding.ftvPhonErr.visibility=View.VISIBLE
            }else{
                binding.ftvPhonErr.visibility=View.INVISIBLE
                if (binding.fetPassword.text.toString().isEmpty()){
                    binding.ftvPhonCodeErr.visibility=View.VISIBLE;
                }else{
                    binding.ftvPhonCodeErr.visibility=View.INVISIBLE
                    showDialog();
                    viewModel.userVerfiy()
                }
            }
        }

        // When checked, the field shows the plain characters; when unchecked, it goes back to the
        // dot mask.
        binding.tbPwdLook.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.fetPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.fetPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("");
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.change_phone_step_one_activity
    }


}
