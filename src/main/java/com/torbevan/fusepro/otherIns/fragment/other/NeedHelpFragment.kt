/*
 * Presents a help dialog with four actions: open a chat, place a phone call, compose an email, or
 * close. The policy bean comes through the arguments from getInstance and is read in initView.
 * Only the email action uses the bean, to build the subject line. The chat action instead uses the
 * agent details held by AgentDetailBeanInfor, and the call action first asks for the phone-call
 * permission.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.CallUtil
import com.example.idflutter.databinding.NeedHelpFragmentBinding
import com.example.ktbaselibrary.widget.dialog.BaseDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 *类描述：NeedHelpFragment
 */
class NeedHelpFragment : BaseDialogFragment<NeedHelpFragmentBinding>() {

    companion object {
        fun getInstance(detailsBean: NewsOtherPolicyDetailsBean): NeedHelpFragment {
            val report = NeedHelpFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            report.arguments = bundle
            return report
        }
    }

    override fun initContentView(): Int {
        return R.layout.need_help_fragment
    }

    /**
     * Set in initView only when the arguments hold a bean; contactEmail checks isInitialized and
     * does nothing otherwise.
     */
    lateinit var detailsBean: NewsOtherPolicyDetailsBean

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getSerializable("detailsBean")?.run {
            detailsBean = this as NewsOtherPolicyDetailsBean
        }
        binding.tvWhatsApp.setOnClickListener {
            jumpWhatsApp("620000000000")
        }
        binding.tvCall.setOnClickListener {
            callMobile("+620000000001")
        }
        binding.tvEmail.setOnClickListener {
            contactEmail("support@insurer.example")
        }
        binding.tvSubmit.setOnClickListener {
            // Submit only closes the dialog and sends nothing.
            dismiss()
        }
    }

    fun callMobile(mobile : String) {
        // requestEach emits a result for the CALL_PHONE permission, and the call is placed only
        // when it is granted; both refusal cases, with or without the rationale flag, show the
        // same allow-permission hint.
        RxPermissions(this)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe { permission ->
                    if (permission.granted) {
                        CallUtil.callPhoneToBoard(activity, mobile)
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        showMsg(getString(R.string.hint_permission_allow))
                    } else {
                        showMsg(getString(R.string.hint_permission_allow))
                    }
                }
    }
    /**
     * 聊天
     */
    private fun jumpWhatsApp(mobile: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW

        val bean = AgentDetailBeanInfor.getInstance().agentDetailBean
        // With no agent details stored, the tap does nothing, because the message text is built
        // only from those details.
        if (bean != null) {
            var text = getString(R.string.contact_self_info, bean.agentName,bean.phone,bean.email,bean.partnerId)
            try {
                // The message is URL-encoded as UTF-8 so that spaces and symbols survive as the
                // text query parameter of the link.
                text = URLEncoder.encode(text, "utf-8")
                intent.data = Uri.parse("https://api.whatsapp.com/send?phone=" + "$mobile&text=$text")
                startActivity(intent, getString(R.string.invite_str_open_fail))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * 邮箱
     */
    fun contactEmail(email: String) {
        // Nothing happens unless the bean was read and has basicInformation. The subject joins its
        // fuseCode and productName; for example, code A1 and product Motor give "[Quotation] NEED
        // SUPPORT A1 – Motor".
        if (::detailsBean.isInitialized){
            detailsBean.basicInformation?.let {
                // ACTION_SENDTO with a mailto URI lets only apps that handle email addresses
                // respond, and the chooser lets the user pick one each time.
                val data = Uri.parse("mailto:" + email)
                val intent = Intent(Intent.ACTION_SENDTO, data).apply {
                    putExtra(Intent.EXTRA_SUBJECT,"[Quotation] NEED SUPPORT "+it.fuseCode + " – " +  it.productName)
                }
                startActivity(
                    Intent.createChooser(intent, getString(R.string.invite_str_choose_email)),
                    getString(R.string.invite_str_open_fail)
                )
            }
        }

    }
}
