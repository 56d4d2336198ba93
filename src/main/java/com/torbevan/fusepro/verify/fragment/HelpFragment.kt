/*
 * Bottom sheet offering three ways to reach support: a chat link, a phone call and an email.
 * initView wires each row to one helper with a fixed contact. The call path first asks for the
 * call permission through RxPermissions. The chat path needs the current agent's details to build
 * its prefilled message, and the email path hands a mailto intent to a chooser. The close icon
 * just dismisses the sheet.
 */
package com.torbevan.fusepro.verify.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.CallUtil
import com.example.idflutter.databinding.HelpFragmentBinding
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class HelpFragment : BaseBottomSheetDialogFragment<HelpFragmentBinding>() {

    companion object {
        fun getInstance(): HelpFragment {
            val args = Bundle()

            val fragment = HelpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            tvWhatsApp.setOnClickListener {
                jumpWhatsApp("6280000000000")
            }
            tvCall.setOnClickListener {
                callMobile("+622100000000")
            }

            tvEmail.setOnClickListener {

                contactEmail("help@support.example")
            }
            ivClose.setOnClickListener {
                dismiss()
            }

        }
    }

    /**
     * Requests CALL_PHONE on every tap. Only a granted result places the call, and both denial
     * cases, with or without never-ask-again, show the same hint.
     */
    fun callMobile(mobile: String?) {
        RxPermissions(this)
            .requestEach(
                Manifest.permission.CALL_PHONE
            )
            .subscribe { permission ->
                if (permission.granted) {
                    CallUtil.callPhoneToBoard(activity, mobile)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    showMsg(getString(R.string.hint_permission_allow))
                } else {
                    // Denied permission with ask never again
                    showMsg(getString(R.string.hint_permission_allow))
                }
            }
    }


    /**
     * Opens a chat link with a prefilled message built from the agent name and partner id. When no
     * agent details are loaded, the method does nothing.
     */
    private fun jumpWhatsApp(mobile: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val agentDetailBean: AgentDetailBean? =
            AgentDetailBeanInfor.getInstance().agentDetailBean
        if (null != agentDetailBean) {
            val content = getString(
                R.string.contact_self_info1,
                agentDetailBean.agentName,
                agentDetailBean.partnerId
            )
            try {
                // Only the message text is URL-encoded, and the number is appended raw, so it has
                // to contain only characters that are valid in a query string.
                val s = mobile+ "&text=" + URLEncoder.encode(content, "utf-8")
                intent.data =
                    Uri.parse("https://api.whatsapp.com/send?phone=$s")
                startActivity(intent)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
     */
    fun contactEmail(email: String) {
        val uri = Uri.parse("mailto:$email")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.invite_str_choose_email)
            )
        )
    }

    override fun initContentView(): Int = R.layout.help_fragment
}
