/*
 * A bottom-sheet dialog that shows a partner short link from the ShortLinkInfo in its arguments. A
 * button copies a message built from the policy code and that link. getInstance stores the item
 * under "data", and initView reads it back or uses an empty ShortLinkInfo when the key is absent.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.example.idflutter.databinding.DialogSmeEditBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.KVAdapter
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.ShortLinkInfo
import com.torbevan.fusepro.smeReplacement.model.DialogBenefitPlanViewModel

class EditDialog :
    BaseBottomSheetDialogFragment<DialogSmeEditBinding>(),
    ViewModelCallback {

    companion object {
        /**
         * A null item leaves the bundle without the "data" key, which makes initView fall back to
         * a blank ShortLinkInfo.
         */
        fun getInstance(item: ShortLinkInfo?): EditDialog {
            val dialog = EditDialog()
            val bundle = Bundle()
            if (item != null) {
                bundle.putSerializable("data", item)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    lateinit var adapter: KVAdapter

    lateinit var listener: SelectDoneListener<BenefitPlanBean>

    override fun initContentView() = R.layout.dialog_sme_edit

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener { dismiss() }

        val data = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as ShortLinkInfo
        } else {
            ShortLinkInfo()
        }

        binding.tvUrl1.text = data.partnerShortLink

        // fusePolicyCode and partnerShortLink fill the sme_copy_url1 template in that argument
        // order.
        binding.tvCopyUrl1.setOnClickListener {
            val copyString = getString(R.string.sme_copy_url1, data.fusePolicyCode, data.partnerShortLink)
            copyToClip(copyString)
        }

        viewModel = (DialogBenefitPlanViewModel(this))
    }

    /**
     * Skips empty text, then puts the text on the clipboard labelled "copyData" and shows Copied.
     * An exception inside the block ends the copy silently.
     */
    private fun copyToClip(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            // 获取剪贴板管理器：
            val cm: ClipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            // 将ClipData内容放到系统剪贴板里。
            val mClipData = ClipData.newPlainText("copyData", data)
            cm.setPrimaryClip(mClipData)
            showMsg(getString(R.string.Copied))
        } catch (e: Exception) {
        }
    }

    /**
     * Calls dismissDialog, and only on a false result shows the text of any; code is not used.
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
}
