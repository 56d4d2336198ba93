/*
 * Builds the dialog from a data-bound layout with two underlined links and a close button. The
 * copy link puts a fixed support address on the clipboard, toasts success and dismisses; the call
 * link asks for CALL_PHONE through RxPermissions and opens the dialer when granted; the submit
 * button only dismisses. getInstance stores "content" in the arguments bundle that onCreateView
 * reads.
 */
package com.torbevan.fusepro.healthIns.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.utils.MyBaseToast
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.ContactUsFrameDialogBinding
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R

/**
 * Contact dialog: copies the support e-mail address or opens the dialer with the support number.
 */
class ContactUsFrameDialog : BaseFrameDialog() {


    var content:String = ""

    // Getter renamed so it does not clash with DialogFragment.getDialog()
    @get:JvmName("getDialog_2")
    lateinit var dialog: ContactUsFrameDialogBinding
    var iconResid = 0
    var left = ""
    var right = ""
    var title = ""
    var caps = true
    var isIconBg = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be in place before its dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Width is 90% of the display width, e.g. 1080 px gives 972 px, with wrapped height; done
        // in onStart because the window exists by then. With no activity the metrics stay zero and
        // the width is 0.
        getDialog()?.window?.setLayout((metrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog = DataBindingUtil.inflate(inflater, R.layout.contact_us_frame_dialog, container, false)

        // With null arguments the safe call yields null, and toString() turns it into the text
        // "null"; a missing key gives the empty default.
        content = arguments?.getString("content","").toString()


        // 下划线
        dialog.ftvCall.paint.isAntiAlias = true
        dialog.ftvCall.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        dialog.ftvCopy.paint.isAntiAlias = true
        dialog.ftvCopy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        MyRxView.getInstance().setRxViews(dialog.ftvCopy){
            try {
                // The clipboard comes from the activity, so when detached cmb is null and nothing
                // is copied; dismiss sits outside the try and runs either way.
                val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip: ClipData = ClipData.newPlainText("link", "cs@contact.example")
                cmb?.setPrimaryClip(clip)

                val message = getString(R.string.pd_copy_email_suc)
                showMsg(message)
            } catch (e: Exception) {
            }
            dismiss()
        }
        MyRxView.getInstance().setRxViews(dialog.ftvCall){
            callPhone()
        }
        MyRxView.getInstance().setRxViews(dialog.tvSubmit){
            dismiss()
        }

        return dialog.root
    }

    /**
     * requestEach emits one Permission result per requested permission, so the subscriber runs
     * once, after any system prompt.
     */
    fun callPhone(){
        // The dialer opens only when CALL_PHONE is granted. Both denial branches only close the
        // dialog.
        RxPermissions(this)
            .requestEach(Manifest.permission.CALL_PHONE)
            .subscribe { permission ->
                if (permission.granted) {
                    val intent = Intent()
                    // 创建Intent对象
                    intent.action = Intent.ACTION_DIAL
                    // 设置电话拨号动作（不用输入电话号）
                    intent.data = Uri.parse("tel:5550100000")
                    // 设置电话的号码
                    startActivity(intent)
                    // 启动打电话的Activity
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                } else {
                    // Denied permission with ask never again
                }
                dismiss()
            }
    }

    /**
     * 是否大写
     */
    fun textAllCaps(caps: Boolean) {
        this.caps = caps
    }
    lateinit var toast: MyBaseToast
    /**
     * Empty messages are ignored; the toast is created on first use and reused afterwards.
     */
    fun showMsg(msg: String = "") {
        if (msg.isEmpty()) return
        if (!this::toast.isInitialized) {
            toast = MyBaseToast(context)
        }
        toast.show(msg, 10)
    }

    companion object {
        @JvmStatic
        fun getInstance(content:String):ContactUsFrameDialog{
            val contactUsFrameDialog = ContactUsFrameDialog()
            val b = Bundle()
            b.putString("content",content)
            contactUsFrameDialog.setArguments(b)
            return contactUsFrameDialog
        }
    }
}
