/*
 * Shows a contact dialog whose phone, WhatsApp and email rows and cancel and submit buttons all
 * pass this fragment as their click listener, so one onClick dispatches by view id. The phone row
 * asks for CALL_PHONE first and opens the dialer only if it is granted. The WhatsApp row opens a
 * web send link carrying the agent text. The email row and cancel post empty LiveEventBus events
 * for other code to react to. The binding and the lazily made toast are the shared state, and the
 * binding exists only after onCreateView.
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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyBaseToast
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.PopUpAuthenticationPendingsBinding
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.json.PopUpAgentInfor
import java.net.URLEncoder

/**
 * 认证或 审核中
 */
class PopUpAuthenticationPending : BaseFrameDialog() ,View.OnClickListener{
    /**
     * Holds the layout binding; reading it before onCreateView assigns it throws, since it is
     * lateinit.
     */
    lateinit var dialog: PopUpAuthenticationPendingsBinding
    /**
     * Created on the first non-empty showMsg call and then reused.
     */
    lateinit var toast: MyBaseToast
    companion object{
        @JvmStatic
        fun getInstance() : PopUpAuthenticationPending{
            return PopUpAuthenticationPending()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog window is built, so it takes effect on that
        // window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()// 设置宽度为屏宽的 90%
        val metrics = DisplayMetrics()
        // With no activity the metrics keep a width of 0, so the dialog gets a 0-pixel width.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val dm = metrics.widthPixels
        // Integer truncation applies: a 1080-pixel screen gives 972 pixels.
        getDialog()?.window?.setLayout((dm * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here, because the dialog attaches the returned view itself.
        dialog = DataBindingUtil.inflate(inflater, R.layout.pop_up_authentication_pendings,container,false)
        MyRxView.getInstance().setRxViews(dialog.ftvPhone,this)
        MyRxView.getInstance().setRxViews(dialog.ftvWhatApp,this)
        MyRxView.getInstance().setRxViews(dialog.ftvEmail,this)
        MyRxView.getInstance().setRxViews(dialog.rmCancel,this)
        MyRxView.getInstance().setRxViews(dialog.rmSubmit,this)

        return dialog.root
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the dialog still closes.
        val id = v?.id
        when(id){
            R.id.ftvPhone -> {
                callPhone("620000000001")
                // The return skips the dismiss below, so the dialog stays open until the
                // permission result arrives.
                return
            }
            R.id.ftvWhatApp -> contactWhatsApp()
            R.id.ftvEmail->{
                showMsg(getString(R.string.sendcampignemail))
                // The event carries an empty payload, so listeners react to the key alone.
                LiveEventBus.get()
                    .with("sendCampaignEmail")
                    .post("")
            }
            R.id.rmCancel ->{
                LiveEventBus.get()
                    .with("PopUpAgentInfor")
                    .post("")
            }
            R.id.rmSubmit ->{

            }
        }
        // Every click but the phone ends here, so any other handled or unhandled button closes the
        // dialog, including the submit button. The phone closes it once the permission is answered.
        dismiss()
    }
    fun contactWhatsApp() {
        // Any missing link in the agent-info chain gives null, which goes to default_ with an
        // empty-string fallback.
        val whatsapp = PopUpAgentInfor.getInstance()?.agentDetailBean?.whatsAppInfo.default_("")
        // The text is URL-encoded as UTF-8 so it survives as a query value; for example "hi there"
        // becomes "hi+there".
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=620000000002&text=" + URLEncoder.encode(whatsapp, "utf-8") )
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // If no app handles the link, startActivity throws; the error is logged and a failure
        // toast is shown.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showMsg(getString(R.string.invite_str_open_fail))
        }
    }
    /**
     * Expects a bare number; the tel: scheme is added when the URI is built.
     */
    fun callPhone(phoneNum: String) {
        // requestEach emits one result per permission; the dialer opens only when granted, and a
        // denial only closes the dialog.
        RxPermissions(this)
            .requestEach(Manifest.permission.CALL_PHONE)
            .subscribe { permission ->
                if (permission.granted) {
                    val intent = Intent()
                    // ACTION_DIAL only fills in the dialer; the user still places the call.
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:${phoneNum}")
                    startActivity(intent)
                }
                dismiss()
            }
    }

    fun contactEmail() {
        val contactEmail = PopUpAgentInfor.getInstance()?.agentDetailBean?.whatsAppInfo.default_("")
        val content = contactEmail
        // The subject comes from a formatted string resource that embeds the customer's phone
        // number.
        val title = getString(R.string.send_email_title, BaseCustomerInfor.getInstance().getNewPhone())
        val uri = Uri.parse("mailto:" + "support@company.example")
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, content)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.invite_str_choose_email)))
        } catch (e: Exception) {
            e.printStackTrace()
            showMsg(getString(R.string.invite_str_open_fail))
        }
    }

    fun showMsg(msg: String = "") {
        // Empty text is ignored, so calling with the default argument shows nothing.
        if (msg.isEmpty()) return
        if (!(this::toast.isInitialized)) toast = MyBaseToast(context)
        toast.show(msg, 10)
    }
}
