/*
 * Lets the user set a new Fuse ID. A click on the save view checks the entered text, shows a
 * dialog and asks SetFuseIdMode to reset the partner ID. The model reports back through
 * onCallback, which closes the dialog and either finishes the screen or shows a message.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.SetFuseIdActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.SetFuseIdMode

class SetFuseIdActivity : BaseActivity<SetFuseIdActivityBinding, SetFuseIdMode>(), ViewModelCallback {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.set_fuse_id_activity
    }

    override fun initViewModel(): SetFuseIdMode {
        return SetFuseIdMode(application, this)
    }

    /**
     * When result is true, any is cast to KtBaseResult: a non-empty successCode closes the screen,
     * and otherwise errorCode is shown. A false result shows the network error text.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            val ktBaseResult = any as KtBaseResult
            if (ktBaseResult.successCode.isNotEmpty()) {
                finish()
            } else {
                showMsg(ktBaseResult.errorCode)
            }
        } else {
            showMsg(getString(R.string.net_error))
        }
    }

    override fun initData() {
        super.initData()
        binding.model = viewModel
        MyRxView
            .getInstance()
            .setRxViews(binding.mrlSave) {
                // The length must be 4 to 8 characters. For example, ab12 passes, while abc and
                // abcdefghi fail.
                if (binding.fetFuseId.text.toString().length < 4 || binding.fetFuseId.text.toString().length > 8) {
                    showMsg(getString(R.string.fuse_id_error));
                    return@setRxViews;
                }
                if (!isFuseId()) {
                    showMsg(getString(R.string.fuse_id_error))
                    return@setRxViews
                }
                showDialog("")
                viewModel.resetPartnerId()
            }
    }


    fun isFuseId(): Boolean {
        // Allows only letters, digits and underscore. Together with the length check, user_01
        // passes and ab-12 fails.
        val regex = Regex("^[0-9a-zA-Z_]{1,}$");
        return regex.matches(binding.fetFuseId.text.toString());
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
