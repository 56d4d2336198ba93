/*
 * Dialog that shows a message and offers cancel or retake. getInstance stores the text in the
 * arguments, and initView puts it on screen. Each button dismisses first and then reports the
 * choice to optionListener, which callers set after creating the fragment. With no listener, the
 * buttons only close the dialog.
 */
package com.torbevan.fusepro.verify.fragment

import android.os.Bundle

import com.example.idflutter.databinding.OcrFailFragmentBinding
import com.example.ktbaselibrary.widget.dialog.BaseDialogFragment
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R

class OcrFailFragment : BaseDialogFragment<OcrFailFragmentBinding>() {
    companion object {
        fun getInstance(content: String): OcrFailFragment {
            val args = Bundle()
            args.putSerializable("content", content)
            val fragment = OcrFailFragment()
            fragment.arguments = args
            return fragment
        }

    }

    var optionListener: GeneralFrameDialog.OnGeneralDialog? = null
    var content: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Missing content leaves both the text view and the field unchanged.
        arguments?.getString("content")?.also {
            content = it
            binding.tvContent.text = content
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            optionListener?.gdCancel()
        }
        binding.tvRetake.setOnClickListener {
            dismiss()
            optionListener?.gdSubmit()
        }
    }


    override fun initContentView(): Int = R.layout.ocr_fail_fragment
}
