/*
 * Screen with two contact actions, WhatsApp and email, each bound to a view in the layout binding.
 * A tap on either view calls its method, which builds an Intent and starts another app, so the
 * screen itself keeps no state. Its view model is an empty ActivityCantBuyOtherModel created from
 * this activity.
 */
package com.torbevan.fusepro.carstep.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityCantBuyOthersBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R

/**
 * 非当前车型提示页面
 */

class ActivityCantBuyOther : BaseActivity<ActivityCantBuyOthersBinding,ActivityCantBuyOtherModel>() {
    override fun initViewModel(): ActivityCantBuyOtherModel {
        return ActivityCantBuyOtherModel(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cant_buy_others
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // MyRxView binds each view to its handler; the handlers are only set up once the base
        // class calls initViewObservable.
        MyRxView.getInstance().setRxViews(binding.tvContactWhatsapp
        ) { contactWhatsApp() }
        MyRxView.getInstance().setRxViews(
            binding.tvEmail
        ) { contactEmail() }
    }

    fun contactWhatsApp(){
        // An ACTION_VIEW on the send link lets whichever app handles that URL, the WhatsApp app or
        // a browser, open a chat with the number given in the phone query.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val operatorWaNumber = "6200000000000"
        intent.data =
            Uri.parse("https://api.whatsapp.com/send?phone=$operatorWaNumber")
        startActivity(intent)
    }

    fun contactEmail(){
        val uri = Uri.parse("mailto:" + "support@contact.example")
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, uri),
                this!!.getString(R.string.invite_str_choose_email)
            )
        )
    }
}
