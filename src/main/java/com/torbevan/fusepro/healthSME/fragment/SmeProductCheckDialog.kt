/*
 * Shows a message with up to two buttons in a dialog, with the text and both button labels passed
 * in through fragment arguments by getInstance. onCreateView reads the arguments back, hides any
 * button whose label is empty, and marks the remaining one as selected. A click dismisses the
 * dialog first and then calls the matching OnGeneralDialog method, but only if the caller has
 * assigned a listener.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.SmeProductCheckDialogBinding

class SmeProductCheckDialog : DialogFragment() {

    // JVM getter renamed so it does not clash with DialogFragment.getDialog()
    @get:JvmName("getDialog_2")
    lateinit var dialog: SmeProductCheckDialogBinding
    /**
     * The caller sets this directly after getInstance. Because it is not kept in the arguments, a
     * recreated dialog has it uninitialized, and a click then only dismisses.
     */
    lateinit var onGeneralDialog: OnGeneralDialog
    var content: String = ""
    var left: String = ""
    var right: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The width is 90% of the screen width, so a 1080 px display gives 972 px. The height
        // wraps the content.
        getDialog()?.window?.setLayout((metrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog = DataBindingUtil.inflate(inflater, R.layout.sme_product_check_dialog, container, false)
        // getInstance always stores all three keys, so the "" defaults only apply to instances
        // built some other way.
        content = arguments?.getString("content","").toString()
        left = arguments?.getString("left","").toString()
        right = arguments?.getString("right","").toString()

        dialog.ftvContent.text = content
        // With an empty left label, the cancel button is hidden and submit is selected so the lone
        // button gets the selected look. For example, getInstance("msg", right = "OK") shows only
        // a selected OK button.
        if(left.isNotEmpty()){
            dialog.rmCancel.visibility = View.VISIBLE
            dialog.tvCancel.text = left
        }else {
            dialog.rmCancel.visibility = View.GONE
            dialog.tvSubmit.isSelected = true
        }

        if(right.isNotEmpty()){
            dialog.rmSubmit.visibility = View.VISIBLE
            dialog.tvSubmit.text = right
        } else {
            dialog.rmSubmit.visibility = View.GONE
            dialog.tvCancel.isSelected = true
        }
        // With both labels empty, both buttons are gone, so the selection set above is cleared
        // again.
        if(right.isEmpty() && left.isEmpty()){
            dialog.tvCancel.isSelected = false
            dialog.tvSubmit.isSelected = false
        }
        // The isInitialized check keeps a click from throwing when no listener was assigned.
        dialog.rmCancel.setOnClickListener {
            dismiss()
            if (::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdCancel()
            }
        }
        dialog.rmSubmit.setOnClickListener {
            dismiss()
            if (::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdSubmit()
            }
        }
        return dialog.root
    }

    companion object {
        @JvmStatic
        fun getInstance(content: String, left: String = "", right: String = ""): SmeProductCheckDialog {
            val dialog = SmeProductCheckDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("left", left)
            bundle.putString("right", right)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface OnGeneralDialog {
        fun gdCancel()
        fun gdSubmit()
    }

}
