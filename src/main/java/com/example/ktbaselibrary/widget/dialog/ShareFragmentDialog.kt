/*
 * Shows a bottom sheet that shares one URL, passed in through the fragment arguments, either to an
 * app chosen by package name or through the system share chooser. The companion factory stores the
 * URL in the arguments bundle, and initView reads it back into url and wires each row through
 * MyRxView. When a row is tapped, onClick maps the row's view id to a package, shows a message if
 * a checked app is not installed, passes the package and url to ShareShopInfor.shareLink, and then
 * closes the sheet.
 */
package com.example.ktbaselibrary.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.baselibrary.R
import com.example.baselibrary.databinding.ShareFragmentDialogBinding
import com.example.baselibrary.utils.MyRxView
import com.example.ktbaselibrary.utils.ShareShopInfor

class ShareFragmentDialog : BaseBottomSheetDialogFragment<ShareFragmentDialogBinding>(),
    View.OnClickListener {
    override fun initContentView(): Int = R.layout.share_fragment_dialog
    /**
     * Stays empty until initView copies the "url" argument, so an instance not made through
     * getInstance shares an empty string.
     */
    var url: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one getInstance writes, or url stays empty.
        arguments?.getString("url")?.let { url = it }
        MyRxView.getInstance().setRxViews(binding.rmlCancel) { dismiss() }
        // These rows share this fragment as their listener, so onClick tells them apart by view
        // id.
        MyRxView.getInstance().setRxViews(binding.rmlWhatsApp, this)
        MyRxView.getInstance().setRxViews(binding.rmlWechat, this)
        MyRxView.getInstance().setRxViews(binding.rmlFacebook, this)
        MyRxView.getInstance().setRxViews(binding.rmlTwitter, this)
        MyRxView.getInstance().setRxViews(binding.rmlMessage, this)
        MyRxView.getInstance().setRxViews(binding.rmlWhatsApp, this)
        // Instead of targeting one package, this row hands a plain-text ACTION_SEND holding url to
        // whatever apps accept it. It then dismisses the sheet.
        MyRxView.getInstance().setRxViews(binding.rmlMore) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, 10000)
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        context?.let { con ->
            var pkg: String = ""
            // The message and email rows set a package with no install check, and any id not
            // listed leaves pkg empty.
            when (v?.id) {
                R.id.rmlWhatsApp -> {
                    pkg = "com.whatsapp"
                    if (!ShareShopInfor.isContainPackName(con, "com.whatsapp"))
                        showMsg(getString(R.string.no_whatsapp))
                }
                R.id.rmlWechat -> {
                    pkg = "com.tencent.mm"
                    if (!ShareShopInfor.isContainPackName(con, "com.tencent.mm"))
                        showMsg(getString(R.string.no_wechat))
                }
                R.id.rmlFacebook -> {
                    pkg = "com.facebook.katana"
                    if (!ShareShopInfor.isContainPackName(con, "com.facebook.katana"))
                        showMsg(getString(R.string.no_fecebook))
                }
                R.id.rmlTwitter -> {
                    pkg = "com.twitter.android"
                    if (!ShareShopInfor.isContainPackName(con, "com.twitter.android"))
                        showMsg(getString(R.string.no_twitter))
                }
                R.id.rmlMessage -> {
                    pkg = "com.android.mms"
                }
                R.id.rmlEmail -> {
                    pkg = "com.android.email"
                }
                else -> {
                }
            }
            // An empty pkg means the tapped view matched no share row, so nothing is sent. dismiss
            // below still runs, even when context is null.
            if (pkg.isNotEmpty()) {
                ShareShopInfor.shareLink(con, pkg, url)
            }
        }
        dismiss()
    }

    companion object {
        /**
         * The URL goes into the arguments bundle, which Android keeps when it recreates the
         * fragment, instead of into a constructor parameter.
         */
        fun getInstance(url: String): ShareFragmentDialog {
            val dialog = ShareFragmentDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            dialog.arguments = bundle
            return dialog
        }
    }

}
