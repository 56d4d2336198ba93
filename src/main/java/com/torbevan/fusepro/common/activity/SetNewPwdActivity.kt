/*
 * Turns the shared login layout into a set-new-password screen and sends the reset request through
 * SetNewPwdViewMode. initParam copies four intent extras into fields, and initData hides the
 * login-only views and wires focus underlines and show/hide toggles for both password fields. A
 * tap on btnLogin runs checkData; only when it passes are the extras and the trimmed new password
 * copied into viewModel.info before resetPwd is called. Validation messages appear in two hint
 * views, one under each field, turning red on failure and going back to neutral afterwards.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.LoginNewActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.EditTextUtil
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.SetNewPwdViewMode

class SetNewPwdActivity : BaseActivity<LoginNewActivityBinding, SetNewPwdViewMode>(),View.OnClickListener{

    /**
     * Stays 0 when the extra is missing; it is passed on to viewModel.info.type unchanged.
     */
    var type: Int = 0
    var mobile: String=""
    /**
     * Filled from the extra keyed "data", not "code".
     */
    var code: String=""
    var ktpNumber: String=""
    override fun initViewModel(): SetNewPwdViewMode {
        return SetNewPwdViewMode(this)
    }

    /**
     * Each extra is read in its own null-checked block, so a missing intent, bundle or key leaves
     * that field at its default of "" or 0.
     */
    override fun initParam() {
        var intent=intent
        if(null!=intent){
            var bundle=intent.extras
            if(null!=bundle){
                bundle.getString("mobile","")?.let { mobile=it }
            }
        }
        var intent1=intent
        if(null!=intent1){
            var bundle1=intent1.extras
            if(null!=bundle1){
                bundle1.getString("data","")?.let { code=it }
            }
        }
        var intent2=intent
        if(null!=intent2){
            var bundle2=intent2.extras
            if(null!=bundle2){
                bundle2.getString("ktpNumber","")?.let { ktpNumber=it }
            }
        }

        var intent3=intent
        if(null!=intent3){
            var bundle3=intent3.extras
            if(null!=bundle3){
                type=bundle3.getInt("type",0)
            }
        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.login_new_activity

    }

    override fun initData() {
        immersionBar!!.reset().init()
        binding!!.rlLeft.visibility= View.VISIBLE
        binding!!.tvTitle.text=getString(R.string.set_new_pwd)
        binding!!.tvSetNewPwdHint.visibility= View.VISIBLE
        binding!!.tvSetNewPwdHint.text=getString(R.string.set_new_pwd_txt)
        // The layout is shared with login, so the phone row, forgot-password link, other-methods
        // row and terms are hidden, the retype row is shown and the button is relabelled.
        binding!!.rlPhone.visibility= View.GONE
        binding!!.tvPwdErrorHint.visibility=View.VISIBLE
        // Starts as a grey rule hint; checkData turns it red with an error text and restores this
        // grey text once the check passes.
        binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.color_text_grey))
        binding!!.tvPwdErrorHint.text=getString(R.string.min_pwd_char)
        binding!!.edPwd.hint=getString(R.string.new_pwd)
        binding!!.rlRetypePwd.visibility= View.VISIBLE
        binding!!.tvFogotPwd.visibility= View.GONE
        binding!!.btnLogin.text=getString(R.string.rop_save)
        binding!!.rlOtherMethods.visibility= View.GONE
        binding!!.tvTerms.visibility= View.GONE
        EditTextUtil.setEditTextInhibitInputSpace(binding!!.edPwd,20)
        EditTextUtil.setEditTextInhibitInputSpace(binding!!.edRetypePwd,20)

        // Underline colour follows focus: black while the field is focused, grey otherwise; the
        // retype field below does the same with its own line.
        binding!!.edPwd.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding!!.viewLinePwd.setBackgroundColor(resources.getColor(R.color.new_black))
            }else{
                binding!!.viewLinePwd.setBackgroundColor(resources.getColor(R.color.color_text_grey))
            }
        }
        binding!!.edRetypePwd.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding!!.viewLineRetypePwd.setBackgroundColor(resources.getColor(R.color.new_black))
            }else{
                binding!!.viewLineRetypePwd.setBackgroundColor(resources.getColor(R.color.color_text_grey))
            }
        }
        // Each toggle switches only its own field between plain and masked text, then puts the
        // cursor after the existing text.
        binding!!.toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding!!.edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance() //设置为明文显示
            } else {
                binding!!.edPwd.transformationMethod = PasswordTransformationMethod.getInstance() //设置为密文显示
            }
            binding!!.edPwd.setSelection(binding!!.edPwd.getText().toString().length) //设置光标在最后
        }

        binding!!.retypeToggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding!!.edRetypePwd.transformationMethod = HideReturnsTransformationMethod.getInstance() //设置为明文显示
            } else {
                binding!!.edRetypePwd.transformationMethod = PasswordTransformationMethod.getInstance() //设置为密文显示
            }
            binding!!.edRetypePwd.setSelection(binding!!.edRetypePwd.getText().toString().length) //设置光标在最后
        }
        // Both views are registered with this activity as listener, so their clicks end up in
        // onClick.
        MyRxView.getInstance().setRxViews(binding!!.rlLeft, this); //返回键
        MyRxView.getInstance().setRxViews(binding!!.btnLogin, this);

    }

    /**
     * rlLeft closes the screen without saving; btnLogin submits only if checkData returns true.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.rlLeft->{
                finish()
            }
            R.id.btnLogin->{
                if (checkData()) {
                    viewModel.info.code=code
                    viewModel.info.mobile=mobile
                    viewModel.info.ktpNo=ktpNumber
                    viewModel.info.type=type
                    // Trimmed exactly as checkData measured it, so "  abc123  " is sent as
                    // "abc123".
                    viewModel.info.password=binding!!.edPwd.text.toString().trim()
                    viewModel.resetPwd()
                }
            }

        }
    }

    /**
     * Checks run in a fixed order: new password empty, new shorter than 6, retype empty, retype
     * shorter than 6, then mismatch; the first failure shows its message and returns false.
     * Lengths are taken after trim, so " 12345 " counts as 5 and fails. For example, "abcdef"
     * against "abcdeg" passes all four length checks and stops at the mismatch with
     * two_pwd_not_same2.
     */
    private fun checkData(): Boolean {
        if (binding!!.edPwd.text.toString().trim().length==0) {
            binding!!.tvPwdErrorHint.text=getString(R.string.input_new_pwd_hint)
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvPwdErrorHint.visibility = View.VISIBLE
            return false
        } else {
            // Resetting to the grey rule text here clears a red error left by an earlier tap.
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.color_text_grey))
            binding!!.tvPwdErrorHint.text=getString(R.string.min_pwd_char)
        }
        if (binding!!.edPwd.text.toString().trim().length<6) {
            binding!!.tvPwdErrorHint.text=getString(R.string.input_new_pwd_error)
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvPwdErrorHint.visibility = View.VISIBLE
            return false
        } else {
            binding!!.tvPwdErrorHint.setTextColor(resources.getColor(R.color.color_text_grey))
            binding!!.tvPwdErrorHint.text=getString(R.string.min_pwd_char)
        }
        // Retype errors use a separate hint view that is hidden (GONE) when a check passes, rather
        // than being reset to a grey text.
        if (binding!!.edRetypePwd.text.toString().trim().length==0) {
            binding!!.tvRetypePwdErrorHint.text=getString(R.string.new_pwds_error)
            binding!!.tvRetypePwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvRetypePwdErrorHint.visibility = View.VISIBLE
            return false
        } else binding!!.tvRetypePwdErrorHint.visibility = View.GONE
        if (binding!!.edRetypePwd.text.toString().trim().length<6) {
            binding!!.tvRetypePwdErrorHint.text=getString(R.string.input_new_pwd_error)
            binding!!.tvRetypePwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvRetypePwdErrorHint.visibility = View.VISIBLE
            return false
        } else binding!!.tvRetypePwdErrorHint.visibility = View.GONE
        // Both sides are trimmed, so passwords that differ only in leading or trailing spaces
        // count as equal.
        if (binding!!.edRetypePwd.text.toString().trim() != binding!!.edPwd.text.toString().trim()) {
            binding!!.tvRetypePwdErrorHint.text=getString(R.string.two_pwd_not_same2)
            binding!!.tvRetypePwdErrorHint.setTextColor(resources.getColor(R.color.background_red))
            binding!!.tvRetypePwdErrorHint.visibility = View.VISIBLE
            return false
        } else binding!!.tvRetypePwdErrorHint.visibility = View.GONE
        return true
    }
    /**
     * Reports this page with an empty name.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
