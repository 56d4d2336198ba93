/*
 * Shows a dialog prefilled with a name and KTP number taken from its arguments, so it should be
 * built through getInstance. Its width is 90% of the screen width. The submit button calls the
 * submit listener and then closes the dialog, and each close calls the dismiss listener. Either
 * listener is skipped if it was never assigned.
 */
package com.torbevan.fusepro.verify.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.KtpConfirmDialogBinding

class ConfrimKTPDialog : BaseFrameDialog() {

    /**
     * The getter is renamed so that it does not clash with the inherited getDialog() that onStart
     * calls to reach the window.
     */
    @get:JvmName("getDialog_2")
    lateinit var dialog:KtpConfirmDialogBinding
    lateinit var onGeneralDialog: OnGeneralDialog
    lateinit var onGeneralDialogDismiss: OnGeneralDialogDismiss

    companion object {
        @JvmStatic
        fun getInstance(fullName:String,ktp:String): ConfrimKTPDialog {
            val dialog = ConfrimKTPDialog()
            val bundle = Bundle()
            bundle.putString("fullName", fullName)
            bundle.putString("ktp", ktp)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is 90% of the display width, truncated to an integer, so a 1080 px display gives
        // 972 px; the height wraps the content.
        getDialog()?.getWindow()?.setLayout((dm.widthPixels*0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog = DataBindingUtil.inflate(inflater, R.layout.ktp_confirm_dialog,container,false)
        // The empty-string default applies when the key is absent from the bundle.
        val fullName = arguments?.getString("fullName","").toString()
        val ktpNum = arguments?.getString("ktp","").toString()
        setMustInput(dialog.tvNameTitle)
        setMustInput(dialog.tvKtpTitle)
        dialog.edName.setText(fullName)
        dialog.edKtp.setText(ktpNum)
        dialog.rmSubmit.setOnClickListener {
            if (::onGeneralDialog.isInitialized){
                onGeneralDialog.gdSubmit()
            }
            // The dialog is dismissed whether or not a listener is set, and that dismissal goes
            // through onDismiss below.
            dismiss()
        }
        return dialog.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::onGeneralDialogDismiss.isInitialized){
            onGeneralDialogDismiss.onDismiss()
        }
    }

    interface OnGeneralDialog{
        fun gdSubmit()
        fun gdCancel()
    }

    interface OnGeneralDialogDismiss{
        fun onDismiss()
    }

}
