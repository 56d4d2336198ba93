/*
 * Collects a password, enables the next button once the trimmed text is longer than five
 * characters, and asks the view model to verify it on click. Navigation happens only when the view
 * model's toNextFlow emits: the activity then forwards fetchType, the typed password and cardId
 * (if set) to the bank add/change page and finishes itself.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityBankPwdVerifyBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.BankPwdVerifyViewModel

class BankPwdVerifyActivity : BaseActivity<ActivityBankPwdVerifyBinding, BankPwdVerifyViewModel>(),
    View.OnClickListener {
    /**
     * Defaults to 1; a value of 1 sets isAdd to true and any other value sets it to false.
     */
    var fetchType : Int= 1
    override fun initViewModel(): BankPwdVerifyViewModel {
        return BankPwdVerifyViewModel(this)
    }
    override fun initParam() {
        intent?.extras?.let {
            fetchType = it.getInt("fetchType",1)
        }
        intent?.extras?.let {
            // getString with a default returns "" for a missing key, so cardId is set whenever
            // extras exist and stays uninitialized only when there are no extras.
            it.getString("cardId","")?.let { id -> cardId = id }
        }
    }

   lateinit var cardId : String
    override fun initData() {
        binding.viewModel = viewModel
        if (fetchType == 1){
            viewModel.isAdd.set(true)
        }else{
            viewModel.isAdd.set(false)
        }
        MyRxView.getInstance().setRxViews(binding.btnNext, this)
        binding.toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.edPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method moves the caret, so it is put back at the end of
            // the text.
            binding.edPwd.setSelection(binding.edPwd.text.toString().length)
        }
        binding.edPwd.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Example: "  12345 " trims to 5 characters and keeps the button disabled; a
                    // sixth character enables it.
                    if (s.toString().trim().length > 5){
                        viewModel.isEnabled.set(true)
                    }else{
                        viewModel.isEnabled.set(false)
                    }
                }
            }
        })

        viewModel.toNextFlow.observe(this){
            toAddOrUpdateBank()
        }

    }

    private fun toAddOrUpdateBank() {
        val bundle = Bundle()
        bundle.putInt("fetchType",fetchType)
        bundle.putString("passWord",binding.edPwd.text.toString())
        // Reading an uninitialized lateinit throws, so cardId is added only when initParam found
        // extras.
        if (::cardId.isInitialized){
            bundle.putString("cardId",cardId)
        }
        pageJump("/bank/bankAddChange",bundle)
        // Finishing removes this screen, so going back from the bank page skips it.
        finish()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_pwd_verify
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnNext ->{
                viewModel.userVerify()
            }
        }
    }
}
