/*
 * Shows the confirmation screen after a form is submitted. It reads the product name, insured name
 * and an optional email from the intent extras, then fills the description texts and the title.
 * Pressing the button leaves the screen: it opens the "/fusepro/NewNaveActivity" route, posts an
 * empty event on "FinishOtherForm" and finishes. The back key is consumed, so that button is the
 * way out.
 */
package com.torbevan.fusepro.otherIns.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityNewotherSubmitedBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.viewMode.OtherSubmitedModel

class ActivityOtherFormSubmitResult : BaseActivity<ActivityNewotherSubmitedBinding, OtherSubmitedModel>() {
    var productName = ""
    var insName = ""
    var emailInfo: String? = null

    override fun initViewModel(): OtherSubmitedModel {
        return OtherSubmitedModel(application)

    }

    override fun initViewObservable() {
        // Each extra is read only when present, so a missing key leaves the default: an empty
        // string for the names and null for emailInfo.
        if (intent?.extras?.getString("productName") != null) {
            productName = intent?.extras?.getString("productName")!!
        }
        if (intent?.extras?.getString("insuredName") != null) {
            insName = intent?.extras?.getString("insuredName")!!
        }
        if (intent?.extras?.getString("emailInfo") != null) {
            emailInfo = intent?.extras?.getString("emailInfo")
        }

        // The email line is made visible only when an email was passed; otherwise it keeps the
        // visibility set in the layout.
        if (emailInfo != null) {
            binding.tvSendEmailDes.visibility = View.VISIBLE
            binding.tvSendEmailDes.text = getString(R.string.tx_send_email_des, emailInfo)
        }

        binding.tvSubmitDes.text = getString(R.string.tx_submited_des, productName)

        binding.myTitle.setTitleText(productName)
        // The steps run in order: the route is started, the event is posted so listeners on
        // "FinishOtherForm" can react, and then this screen finishes.
        MyRxView.getInstance().setRxViews(binding.btnSubmit) {
            pageJump("/fusepro/NewNaveActivity")
            LiveEventBus.get().with("FinishOtherForm").post("")
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key, so this screen is not closed by it; all other
            // keys go to the default handling.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_newother_submited
    }

}
