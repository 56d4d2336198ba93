/*
 * Shows a name, KTP number, place and date of birth in a dialog for the user to confirm.
 * getInstance stores the four strings in the arguments bundle under fixed keys. onCreateView reads
 * them back into the edit fields and marks name and KTP as required, and onStart sizes the window.
 * Pressing submit notifies the listener, if one was set, and then closes the dialog.
 */
package com.torbevan.fusepro.verify.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.idflutter.databinding.KtpConfirmDialogBinding
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R

class ConfirmKTPDialog : BaseFrameDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because a DialogFragment's style has to be in place before its dialog is
        // created.
        setStyle(
            STYLE_NO_TITLE,
            R.style.Mdialog
        )
    }


    override fun onStart() {
        super.onStart()
        val dm: DisplayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is 90% of the screen, so a 1080 px display gives 972 px, and height follows the
        // content. This is done in onStart because the dialog's window is available by then.
        getDialog()?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // The getter is renamed so it does not clash with DialogFragment.getDialog()
    @get:JvmName("getDialog_2")
    lateinit var dialog: KtpConfirmDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        dialog = DataBindingUtil.inflate(
            inflater,R.layout.ktp_confirm_dialog, container, false)
        // These keys must match the ones written in getInstance.
        val fullName = arguments?.getString("fullName", "").toString()
        val ktp = arguments?.getString("ktp", "").toString()
        val pob = arguments?.getString("pob", "").toString()
        val dob = arguments?.getString("dob", "").toString()
        setMustInput(dialog.tvNameTitle)
        setMustInput(dialog.tvKtpTitle)
        dialog.edName.setText(fullName)
        dialog.edKtp.setText(ktp)
        dialog.edPob.setText(pob)
        dialog.edDob.setText(dob)
        dialog.rmSubmit.setOnClickListener {
           // The listener is optional, and the dialog still dismisses when none was set.
           if(isListenerInitialized()){
               optionListener.gdSubmit()
           }
            dismiss()
        }
        return dialog.root
    }
    companion object{
        @JvmStatic
        fun getInstance(fullName :String,ktp:String, pob:String,dob:String):ConfirmKTPDialog{
            val ktpconfirmDialog = ConfirmKTPDialog()
            val bundle = Bundle()
            bundle.putString("fullName",fullName)
            bundle.putString("ktp",ktp)
            bundle.putString("pob",pob)
            bundle.putString("dob",dob)
            ktpconfirmDialog.arguments = bundle
            return ktpconfirmDialog
        }
    }
}
