/*
 * Shows a dialog with contact channels (phone, WhatsApp, email) plus cancel and submit buttons,
 * where submit routes to the verify screen. All five buttons are wired through MyRxView to
 * onClick, which dispatches on the view id and then dismisses the dialog. The WhatsApp and email
 * channels take their message text from the agent details held by the PopUpAgentInfor singleton.
 * If an external app fails to start, the user sees a message through showMsg.
 */
package com.torbevan.fusepro.common.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyBaseToast
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.PopUpAuthenticationFailedBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.json.PopUpAgentInfor
import java.net.URLEncoder

class PopUpAuthenticationFailed : DialogFragment(), View.OnClickListener {

    lateinit var binding: PopUpAuthenticationFailedBinding
    lateinit var toast: MyBaseToast

    companion object {
        @JvmStatic
        fun getInstance(): PopUpAuthenticationFailed = PopUpAuthenticationFailed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        //设置宽度为屏幕的90%
        this.activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // For example, a display 1080 px wide gives a dialog 972 px wide, and the height wraps the
        // content; the dialog window exists by onStart, so the layout can be applied here.
        this.dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_up_authentication_failed, container, false)
        MyRxView.getInstance().setRxViews(binding.ftvPhone, this)
        MyRxView.getInstance().setRxViews(binding.ftvWhatApp, this)
        MyRxView.getInstance().setRxViews(binding.ftvEmail, this)
        MyRxView.getInstance().setRxViews(binding.rmCancel, this)
        MyRxView.getInstance().setRxViews(binding.rmSubmit, this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ftvPhone-> {
                callPhone("620000000000")
                // This return skips the shared dismiss below, because callPhone dismisses from
                // inside its permission callback instead.
                return
            }
            R.id.ftvWhatApp-> {
                contactWhatsApp()
            }
            R.id.ftvEmail-> {
                showMsg(getString(R.string.sendcampignemail))
                // Posts an empty string on the sendCampaignEmail LiveEventBus channel; this dialog
                // does not send anything itself.
                LiveEventBus.get().with("sendCampaignEmail").post("")
            }
            // Cancel has no action of its own and falls through to the dismiss below.
            R.id.rmCancel-> {}
            R.id.rmSubmit-> {
                val bundle = Bundle()
                bundle.putInt("tag", 1)
                ARouter.getInstance().build("/verify/ActivityVerify").with(bundle).navigation()
            }
        }
        dismiss()
    }

    //联系Whatassp
    fun contactWhatsApp() {
        val whatsAppInfo = PopUpAgentInfor.getInstance().agentDetailBean.whatsAppInfo
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The agent's WhatsApp text is URL-encoded as UTF-8 into the text query parameter, so
        // spaces and symbols survive inside the URI.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=6280000000000&text=" + URLEncoder.encode(whatsAppInfo, "utf-8"))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showMsg(getString(R.string.invite_str_open_fail))
        }
    }

    //打电话
    fun callPhone(phoneNum: String) {
        // When the permission is denied, the dialog just closes and no feedback is shown.
        RxPermissions(this).requestEach(Manifest.permission.CALL_PHONE).
        subscribe { permission ->
            if (permission.granted) {
                // This runs only once CALL_PHONE is granted; the DIAL action opens the dialer with
                // the number filled in rather than placing the call.
                val intent = Intent()
                intent.action = "android.intent.action.DIAL"
                intent.data = Uri.parse("tel:$phoneNum")
                startActivity(intent)
            } else if (permission.shouldShowRequestPermissionRationale) {}
            dismiss()
        }
    }

    fun contactEmail() {
        val whatsAppInfo = PopUpAgentInfor.getInstance().agentDetailBean.whatsAppInfo

        val toEmail = "support@mail.example"
        val topic = getString(R.string.send_email_title, BaseCustomerInfor.getInstance().newPhone)
        val data = Uri.parse("mailto:$toEmail")
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject embeds the
        // customer's newPhone, and the body is the agent's WhatsApp text.
        val intent = Intent(Intent.ACTION_SENDTO, data)
        intent.putExtra(Intent.EXTRA_SUBJECT, topic)
        intent.putExtra(Intent.EXTRA_TEXT, whatsAppInfo)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.invite_str_choose_email)))
        } catch (e: Exception) {
            e.printStackTrace()
            showMsg(getString(R.string.invite_str_open_fail))
        }
    }

    fun showMsg(msg: String="") {
        // Empty messages are ignored; the toast is created on first use and reused afterwards.
        if(msg.isEmpty()) return
        if(!::toast.isInitialized) toast = MyBaseToast(context)
        toast.show(msg, 10)
    }
}
