/*
 * Shows a confirm dialog whose message and two optional button labels travel through the fragment
 * arguments: getInstance stores them, onCreateView reads them back, fills the binding and shows or
 * hides each button by whether its label is empty. onStart then sizes the window to a share of the
 * screen width. Each button dismisses first and then calls the option listener if one was set.
 */
package com.example.ktbaselibrary.widget.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.R
import com.example.baselibrary.databinding.KtGeneralDialogBinding
import kotlin.jvm.JvmStatic

class KtGeneralDialog : BaseFrameDialog() {

    // Getter renamed so it does not clash with DialogFragment.getDialog()
    @get:JvmName("getDialog_2")
    lateinit var dialog: KtGeneralDialogBinding

    var content = ""
    var left = ""
    var right = ""

    companion object {
        @JvmStatic fun getInstance(content: String, left: String = "", right: String = ""): KtGeneralDialog {
            return KtGeneralDialog().apply {
                // Passing the texts as arguments lets them survive recreation, where fields set
                // directly would reset to empty.
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("left", left)
                    putString("right", right)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)//获取窗口大小
        // For a 1080-pixel-wide display this gives 972.
        val width = (dm.widthPixels * 0.9).toInt()//dialog的宽度
        getDialog()?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog = DataBindingUtil.inflate(inflater, R.layout.kt_general_dialog, container, false)
        content = arguments?.getString("content", "").toString()
        left = arguments?.getString("left", "").toString()
        right = arguments?.getString("right", "").toString()
        dialog.apply {
            ftvContent.text = content

            // For example, with left empty and right "OK", cancel is hidden, submit shows OK and
            // tvSubmit is selected; with both labels set, neither branch selects a view.
            if (left.isNotEmpty()) {
                rmCancel.visibility = View.VISIBLE
                tvCancel.text = left
            } else {
                rmCancel.visibility = View.GONE
                tvSubmit.isSelected = true
            }
            if (right.isNotEmpty()) {
                rmSubmit.visibility = View.VISIBLE
                tvSubmit.text = right
            } else {
                rmSubmit.visibility = View.GONE
                tvCancel.isSelected = true
            }
            // With no labels both rows are hidden and both selections set above are cleared.
            if (right.isEmpty() && left.isEmpty()) {
                tvCancel.isSelected = false
                tvSubmit.isSelected = false
            }
            rmCancel.setOnClickListener {
                // dismiss is skipped if the state is already saved, yet the callback still runs.
                dismiss()
                if (isListenerInitialized()) optionListener.gdCancel()
            }
            rmSubmit.setOnClickListener {
                dismiss()
                if (isListenerInitialized()) optionListener.gdSubmit()

            }
        }

        return dialog.root//根视图
    }


}
