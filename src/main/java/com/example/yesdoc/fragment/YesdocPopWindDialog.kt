/*
 * Shows a message dialog with up to two buttons whose labels come from the arguments set in
 * getInstance. onCreateView reads the three strings back, hides each button whose label is empty
 * and marks the remaining one selected. onStart sizes the window to 90% of the display width.
 * Either button dismisses the dialog and then calls the matching OnGeneralDialog method if a
 * listener was assigned.
 */
package com.example.yesdoc.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.yesdoc.R
import com.example.yesdoc.databinding.YesdocPopWindDialogBinding

//为了居中并填满屏幕大小，可以在onStart()使用getWindow().setLayout()
class YesdocPopWindDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var dialogBinding: YesdocPopWindDialogBinding

    /**
     * Filled from the arguments in onCreateView, replacing these empty defaults.
     */
    var content = ""
    var left = ""
    var right = ""
    lateinit var onGeneralDialog: OnGeneralDialog

    companion object {
        @JvmStatic
        fun getInstance(
            content: String,
            left: String = "",
            right: String = ""
        ): YesdocPopWindDialog {
            val fragment = YesdocPopWindDialog()
            val bundle = Bundle().apply {
                // Empty labels are stored too; onCreateView treats an empty label as a button to
                // hide.
                putString("content", content)
                putString("left", left)
                putString("right", right)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    //这里要注意先在style下修改背景设置dialog样式减少不必要的问题，再在此微调
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is 90% of the screen width, truncated: a 1080-pixel display gives 972. Height
        // wraps the content.
        dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogBinding = DataBindingUtil.inflate<YesdocPopWindDialogBinding>(
            inflater,
            R.layout.yesdoc_pop_wind_dialog,
            container,
            false
        )
        content = arguments?.getString("content", "").toString()
        left = arguments?.getString("left", "").toString()
        right = arguments?.getString("right", "").toString()
        dialogBinding.ftvContent.text = content
        // When only one label is empty, the other button is marked selected. For example, left
        // "OK" with right "" hides rmSubmit and selects tvCancel.
        if (left.isNotEmpty()) {
            dialogBinding.rmCancel.visibility = View.VISIBLE
            dialogBinding.tvCancel.text = left
        } else {
            dialogBinding.rmCancel.visibility = View.GONE
            dialogBinding.tvSubmit.isSelected = true
        }
        if (right.isNotEmpty()) {
            dialogBinding.rmSubmit.visibility = View.VISIBLE
            dialogBinding.tvSubmit.text = right
        } else {
            dialogBinding.rmSubmit.visibility = View.GONE
            dialogBinding.tvCancel.isSelected = true
        }
        // When both labels are empty, both buttons are hidden, so the selections set above are
        // cleared.
        if (right.isEmpty() && left.isEmpty()) {
            dialogBinding.tvCancel.isSelected = false
            dialogBinding.tvSubmit.isSelected = false
        }
        dialogBinding.rmCancel.setOnClickListener {
            // The dialog closes before the listener runs; without a listener the tap only closes
            // it.
            dismiss()
            if (this::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdCancel()
            }
        }
        dialogBinding.rmSubmit.setOnClickListener {
            dismiss()
            if (this::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdSubmit()
            }
        }

        return dialogBinding.root
    }

    /**
     * Implemented by the caller to react to the left and right buttons.
     */
    interface OnGeneralDialog {
        fun gdCancel()
        fun gdSubmit()
    }

}
