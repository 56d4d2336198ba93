/*
 * A bottom-sheet dialog that shows an HR short link and a verification code taken from its
 * arguments. It lets the user copy either one to the clipboard. Its return button closes the
 * dialog, posts a policy-status event and opens NewNaveActivity. getInstance stores the
 * ShortLinkInfo under "data", and initView reads it back or falls back to an empty ShortLinkInfo.
 * onCreateDialog stretches the sheet once it is shown, and onCallback handles view model results.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.eventbus.PolicySearch
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.idflutter.databinding.DialogSmeCompleteBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.activity.NewNaveActivity
import com.torbevan.fusepro.smeReplacement.entity.ShortLinkInfo
import com.torbevan.fusepro.smeReplacement.model.DialogBenefitPlanViewModel

class CompleteDialog :
    BaseBottomSheetDialogFragment<DialogSmeCompleteBinding>(),
    ViewModelCallback {

    companion object {
        lateinit var dialogView: View

        /**
         * The "data" key is written only for a non-null item, so a null item leaves the bundle
         * empty and initView uses a blank ShortLinkInfo.
         */
        fun getInstance(item: ShortLinkInfo?): CompleteDialog {
            val dialog = CompleteDialog()
            val bundle = Bundle()
            if (item != null) {
                bundle.putSerializable("data", item)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initContentView() = R.layout.dialog_sme_complete

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener { dismiss() }

        // The key check picks between the ShortLinkInfo handed to getInstance and a freshly built
        // empty one.
        val data = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as ShortLinkInfo
        } else {
            ShortLinkInfo()
        }

        binding.tvUrl2.text = data.hrShortLink
        // The copy handler for the code reads vcCode back, so the copied value is whatever this
        // view holds.
        binding.vcCode.setCode(data.verificationCode)

        // The sme_copy_url2 template is filled with the stored user's customer name, the HR link
        // and the code, in that order.
        binding.tvCopyUrl2.setOnClickListener {
            val user = SharePrefsUtil.getInstance().user
            val copyString = getString(R.string.sme_copy_url2, user?.customerName, data.hrShortLink, data.verificationCode)
            copyToClip(copyString)
        }

        binding.tvCopyVCCode.setOnClickListener {
            val copyString = binding.vcCode.code
            copyToClip(copyString)
        }

        // dismiss() runs first, and the navigation then uses the clicked view's context rather
        // than the fragment's.
        binding.kembaliTextView.setOnClickListener {  view ->
            dismiss()
            view.context?.let { goHomePolicyList(context = it) }
        }

        viewModel = (DialogBenefitPlanViewModel(this))
    }

    /**
     * Subscribers receive a POLICY_TYPE_STATUS event carrying a new, unfilled PolicySearch before
     * NewNaveActivity starts.
     */
    private fun goHomePolicyList(context: Context) {
        val policySearch = PolicySearch()
        EventBusUtils.post(
            EventMessage(
                EventCode.POLICY_TYPE_STATUS, policySearch
            )
        )
        startActivity(context, NewNaveActivity::class.java)
    }

    /**
     * bundle defaults to an empty Bundle, so callers without extras still pass a non-null bundle
     * to putExtras.
     */
    private fun startActivity(context: Context, clz: Class<*>?, bundle: Bundle = Bundle()) {
        val starter = Intent(context, clz)
        starter.putExtras(bundle)
        context.startActivity(starter)
    }

    /**
     * An empty string returns at once. Otherwise the text goes on the system clipboard as plain
     * text labelled "copyData" and the Copied message is shown. An exception inside the block ends
     * the copy with no message.
     */
    private fun copyToClip(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            // 获取剪贴板管理器：
            val cm: ClipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("copyData", data)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            showMsg(getString(R.string.Copied))
        } catch (e: Exception) {
        }
    }

    /**
     * Calls dismissDialog, then shows the text of any only when result is false; code is not read.
     */
    override fun onCallback(
        result: Boolean,
        any: Any,
        code: Int
    ) {
        dismissDialog()
        if (!result) {
            showMsg(any.toString())
        }
    }

    /**
     * Shows the bottom sheet at full height, expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //拿到根布局
        dialog.setOnShowListener {
            // The size and state are set inside the show listener because the design_bottom_sheet
            // container is looked up through the dialog only once it is displayed.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.torbevan.fusepro.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
            BottomSheetBehavior.from(bottomSheet as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
