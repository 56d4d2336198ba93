/*
 * Collects revision comments in a bottom sheet and passes them back to the caller through the
 * OnNeedRevisionEdit listener. The caller must assign onNeedRevisionEdit after creating the sheet
 * with getInstance. Submit then sends the typed text and closes the sheet, while discard and close
 * just close it.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.View
import com.example.baselibrary.utils.KeyboardUtil
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.NeedRevisionEditFragmentBinding
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R

/**
 *类描述：NeedRevisionEditFragment
 */
class NeedRevisionEditFragment  : BaseBottomSheetDialogFragment<NeedRevisionEditFragmentBinding>() {

    companion object {
        fun getInstance(): NeedRevisionEditFragment {
            val report = NeedRevisionEditFragment()
            val bundle = Bundle()
            report.arguments = bundle
            return report
        }
    }

    override fun initContentView(): Int {
        return R.layout.need_revision_edit_fragment
    }
    /**
     * Left unset unless the caller assigns it; submit checks isInitialized, so with no listener
     * assigned, submit does nothing.
     */
    lateinit var  onNeedRevisionEdit : OnNeedRevisionEdit

    override fun initView(savedInstanceState: Bundle?) {
        MyRxView.getInstance().setRxViews(binding.rmlDiscard, View.OnClickListener {
            this.dismiss()
        })
        MyRxView.getInstance().setRxViews(binding.ivClose, View.OnClickListener {
            this.dismiss()
        })
        MyRxView.getInstance().setRxViews(binding.rmlSubmit, View.OnClickListener {
            if (::onNeedRevisionEdit.isInitialized && isAdded){
                // Empty text is rejected with an input hint and the sheet stays open. The text is
                // not trimmed, so spaces alone count as input.
                if (binding.fetComments.text.toString().length>0){
                    onNeedRevisionEdit.onSubmit(binding.fetComments.text.toString())
                    this.dismiss()
                }else{
                    showInputMsg(getString(R.string.comments))
                }
            }
        })

        // The keyboard is hidden when the comment field loses focus or when the sheet's background
        // is tapped.
        binding.fetComments.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtil.hideKeyboard(activity, binding.fetComments)
            }
        }
        binding.root.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity, binding.fetComments)
        }
    }
    /**
     * Receives the comment text once per accepted submit, just before the sheet dismisses.
     */
    interface OnNeedRevisionEdit{
        fun onSubmit(comments : String)
    }
}
