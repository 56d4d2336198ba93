/*
 * Collects a contact name, mobile number and email, and sends them as JSON through
 * ContactCsViewMode.emailSend. On each send click, the email format is checked first, and only
 * when the email is non-empty. Then name, mobile and email are each required, in that order. The
 * first failed check shows a prompt and stops the send. BaseActivity gets the layout from
 * initContentView and the view model from initViewModel.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.os.Bundle
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.ContactCsFragmentBinding
import com.torbevan.fusepro.healthSME.mode.ContactCsViewMode
import java.util.HashMap

/**
 * 联系客服
 */
class ContactCsFragment : BaseActivity<ContactCsFragmentBinding, ContactCsViewMode>() {

    /**
     * The view model is built with this activity passed in.
     */
    override fun initViewModel() = ContactCsViewMode(this)

    override fun initData() {
        super.initData()
        //点击返回
        MyRxView.getInstance().setRxViews(binding.lbClose) {
            finish()
        }
        //点击发送
        MyRxView.getInstance().setRxViews(binding.mrlContactCs) {
            // Because the format check comes first, a non-empty bad email such as "abc" shows
            // inputEmail even when the name is also empty.
            if (binding.fovContactEmail.text.isNotEmpty()){
                if (!TextUtil.complileEmail(binding.fovContactEmail.text)){
                    showInputMsg(getString(R.string.inputEmail))
                    return@setRxViews
                }
            }
            if (binding.fovContactName.text.isEmpty()){
                // The field's own title is used as the prompt text.
                showInputMsg(binding.fovContactName.title)
                return@setRxViews
            }
            if (binding.fovContactMobile.text.isEmpty()){
                showInputMsg(binding.fovContactMobile.title)
                return@setRxViews
            }
            if (binding.fovContactEmail.text.isEmpty()){
                showInputMsg(binding.fovContactEmail.title)
                return@setRxViews
            }

            // Each key becomes a JSON property name; a HashMap does not fix the order of the
            // properties in the output.
            val map = HashMap<String, String?>()
            map["contactName"] = binding.fovContactName.text
            map["contactMobile"] = binding.fovContactMobile.text
            map["contactEmail"] = binding.fovContactEmail.text

            // The TypeToken gives Gson the Map type to serialize with, which produces a flat
            // object such as {"contactName":"...","contactMobile":"...","contactEmail":"..."}.
            viewModel.emailSend(Gson().toJson(map, object : TypeToken<Map<String?, String?>?>() {}.type))
        }
    }

    /**
     * 注册埋点
     */
    override fun setThisPage() = BpPageInfor("")

    /**
     * Returns the layout resource that BaseActivity inflates and binds for this screen.
     */
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.contact_cs_fragment
}
