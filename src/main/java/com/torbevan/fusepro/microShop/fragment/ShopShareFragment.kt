/*
 * Shows a micro-shop's share screen: the shop link, a QR code built from that link, the shop head
 * image and an editable slogan. It hands either the link or a screenshot of the QR area to
 * WhatsApp, Instagram, Facebook or a local picture viewer. All displayed data is read from the
 * MicroShopInfor singleton by showDatas, which runs on every onResume and whenever a
 * "MainMicroShopMode" event arrives. Slogan edits and QR creation go to the view model through
 * shopRqEdit. Clicks reach onClick, which branches on the view id; image shares go through
 * setQRImg, which captures rlQRImg and dispatches on a numeric type.
 */
package com.torbevan.fusepro.microShop.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import cn.bertsir.zbar.utils.QRUtils
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ShopShareFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.ShareShopInfor
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.lengths
import com.example.ktbaselibrary.utils.screenshot.ScreenShotTools
import com.example.ktbaselibrary.utils.screenshot.model.ScreenBitmap
import com.example.ktbaselibrary.utils.screenshot.model.i.IScreenShotCallBack
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.example.ktbaselibrary.widget.dialog.KtGeneralDialog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.microShop.bean.MicroShopBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * 微店分享
 */
class ShopShareFragment : BaseFragment<ShopShareFragmentBinding, ShopShareFragmentMode>(),
    View.OnClickListener {
    /**
     * Set from the "showNow" argument in initData. True selects the inquiries layout with llSave2,
     * and false selects the llSave layout. showDatas reads it again each time it refreshes.
     */
    var showNow = false
    var saveFt = true
    override fun initViewModel(): ShopShareFragmentMode {
        return ShopShareFragmentMode(this)
    }

    companion object {
        /**
         * beans 实体
         * showNow 是否显示按钮
         */
        fun getInstance(beans: MicroShopBean, showNow: Boolean): ShopShareFragment {
            // Only "showNow" is read back in this class, in initData, so the fragment should be
            // created here for that flag to take effect.
            val fragment = ShopShareFragment()
            val bundle = Bundle()
            bundle.putSerializable("beans", beans)
            bundle.putBoolean("showNow", showNow)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        binding.viewMode = viewModel
        // With no arguments showNow stays false. getBoolean also returns false for an absent key,
        // so both cases fall into the else branch below.
        arguments?.let { showNow = it.getBoolean("showNow") }
        if (showNow) {
            binding.ftvTitles.text = getString(R.string.inquiries_qr_title)
            binding.ftvShareNow.visibility = View.VISIBLE
            binding.llInquries.visibility = View.VISIBLE
            binding.llSave.visibility = View.GONE
            binding.nsvBg.setBackgroundColor(Color.parseColor("#F8F8F8"))
        } else {
            binding.llInquries.visibility = View.GONE
            binding.llSave.visibility = View.VISIBLE
            binding.ftvTitles.text =
                getString(R.string.share_the_urland_qr_code_so_customers_can_visit_your_online_store)
            binding.ftvShareNow.visibility = View.GONE
            binding.nsvBg.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        // Each of these views is registered through MyRxView with this fragment as the listener,
        // so their clicks all arrive in onClick below.
        MyRxView.getInstance().setRxViews(binding.ftvSave, this)
        MyRxView.getInstance().setRxViews(binding.ftvFacebook1, this)
        MyRxView.getInstance().setRxViews(binding.ftvFacebook, this)
        MyRxView.getInstance().setRxViews(binding.ftvInstagram, this)
        MyRxView.getInstance().setRxViews(binding.ftvInstagram1, this)
        MyRxView.getInstance().setRxViews(binding.ftvWhatApp, this)
        MyRxView.getInstance().setRxViews(binding.ftvWhatApp1, this)
        MyRxView.getInstance().setRxViews(binding.rmlCode, this)
        MyRxView.getInstance().setRxViews(binding.tvCopyUrl, this)
        MyRxView.getInstance().setRxViews(binding.ftvInstagram2, this)
        MyRxView.getInstance().setRxViews(binding.ftvWhatApp2, this)
        MyRxView.getInstance().setRxViews(binding.ftvFacebook2, this)
        MyRxView.getInstance().setRxViews(binding.fetSlogan, this)
        MyRxView.getInstance().setRxViews(binding.ivClose, this)
        MyRxView.getInstance().setRxViews(binding.ivYes, this)

        binding.ftvUrsl.movementMethod
        //监听分享
        LiveEventBus.get().with("ShopRefreshData").observe(this, Observer {
            MicroShopInfor.getInstance().bean.shopInfo.sharedCode = 1
            binding.llYesOr.visibility = View.VISIBLE
            binding.llNoOr.visibility = View.GONE
        })
        //输入界面
        binding.inputSlogan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length followed by the _60_characters text. For
                // example, 12 typed characters show "12" before that suffix.
                binding.ftvSloganNum.text =
                    "${(s?.toString()).lengths()}${getString(R.string._60_characters)}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //监听分享状态
        LiveEventBus.get().with("MainMicroShopMode", MicroShopBean::class.java)
            .observe(this@ShopShareFragment, Observer { bean ->
                if (bean != null) {
                    showDatas()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here keeps the screen in line with any changes made to MicroShopInfor while
        // the fragment was not in front.
        showDatas()
    }

    fun showDatas() {
        // The view model refreshes first; then sharedCode picks the panel. A value of 0 shows
        // llNoOr plus llSave or llSave2 depending on showNow. Any other value shows llYesOr and
        // hides llSave2, leaving llSave as initData set it.
        viewModel.showDatas()
        val sharedCode = MicroShopInfor.getInstance().bean.shopInfo.sharedCode
        if (sharedCode == 0) {
            binding.llNoOr.visibility = View.VISIBLE
            binding.llYesOr.visibility = View.GONE
            if (showNow) {
                binding.llSave.visibility = View.GONE
                binding.llSave2.visibility = View.VISIBLE
            } else {
                binding.llSave.visibility = View.VISIBLE
                binding.llSave2.visibility = View.GONE
            }
        } else {
            binding.llYesOr.visibility = View.VISIBLE
            binding.llNoOr.visibility = View.GONE
            binding.llSave2.visibility = View.GONE
        }
        //销售地址
        binding.ftvUrls.text = default_(MicroShopInfor.getInstance().bean.customerLink, "")
        //分享内容文案
        binding.fetSlogan.text = default(MicroShopInfor.getInstance().bean.shopInfo.slogan)
        // Filling the input here starts the editor from the stored slogan. This setText also fires
        // the TextWatcher, which rewrites the counter.
        binding.inputSlogan.setText(default(MicroShopInfor.getInstance().bean.shopInfo.slogan))
        //头像
        GlideHelper.getInstance().bindImage(
            binding.ivHeadImg,
            MicroShopInfor.getInstance().bean.shopInfo.headImg,
            R.drawable.store_user_image
        )
        //二维码
        if (default_(MicroShopInfor.getInstance().bean.customerLink, "").length > 0) {
            val bitmap =
                QRUtils.getInstance().createQRCode(default_(MicroShopInfor.getInstance().bean.customerLink, ""))
            GlideHelper.getInstance()
                .bindImage(binding.ivSQCode, bitmap, R.drawable.code_load_failed_image)
        }
        // The counter is recomputed from the stored slogan. For example, a 20-character slogan
        // shows "20" followed by the suffix.
        binding.ftvSloganNum.text =
            "${default(MicroShopInfor.getInstance().bean.shopInfo.slogan).length}${getString(R.string._60_characters)}"
    }

    override fun onClick(v: View?) {
        // This analytics event is sent for every click, including copy and slogan editing, before
        // the id is checked. Its timestamp is an empty string.
        val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        val map = hashMapOf<String, Any>()
        map["partner_id"] = agentDetailBean.partnerId
        map["timestamp"] = ""
        FlutterBoostHelper.callDartMethod("MoengageEvent","Share My Website",map)

        when (v?.id) {
            //保存
            R.id.ftvSave ->
                //save
                setQRImg(0)
            //推荐Facebook
            R.id.ftvFacebook1,
            R.id.ftvFacebook2 ->
                //recommend Facebook
                if (ShareShopInfor.isContainPackName(mActivity, "com.facebook.katana")) {
                    // These two buttons share the link itself rather than a screenshot, and only
                    // when the "com.facebook.katana" package is installed.
                    ShareShopInfor.shareLinkToFacebook(
                        mActivity,
                        MicroShopInfor.getInstance().bean.customerLink
                    )
                } else {
                    showDialogs("Your device has no facebook installed.")
                }
            R.id.ftvFacebook ->
                setQRImg(3)
            //推荐whatApp
            R.id.ftvWhatApp1,
            R.id.ftvWhatApp2 ->
                //recommend WhatApp
                try {
                    val uri = Uri.parse(
                        "https://api.whatsapp.com/send?text=" + URLEncoder.encode(
                            MicroShopInfor.getInstance().bean.customerLink,
                            "utf-8"
                        )
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = uri
                    //埋点
                    BuriedPointUtil.getInstance()
                        .onClick("20052", "AppClick", "1010", "AppClick", context)
                    startActivity(intent)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            R.id.ftvWhatApp -> {
                //whatapp share
                setQRImg(1)
            }
            R.id.ftvInstagram1,
            R.id.ftvInstagram2 -> {
            }
            R.id.ftvInstagram -> setQRImg(2)
            //生成二维码
            R.id.rmlCode -> {
                // The request goes to the view model, and both the bean and preview copies are set
                // to 1 locally. This way later showDatas calls keep the llYesOr panel visible.
                viewModel.shopRqEdit(1)
                MicroShopInfor.getInstance().bean.shopInfo.sharedCode = 1
                MicroShopInfor.getInstance().preview.shopInfo.sharedCode = 1
                binding.llNoOr.visibility = View.GONE
                binding.llYesOr.visibility = View.VISIBLE
            }
            //复制这个连接
            R.id.tvCopyUrl -> {
                //获取剪贴板管理器：
                //get the clipboard manager
                val url = binding.ftvUrsl.text.toString()
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // If any step here throws, the exception is dropped and the success
                        // message is not shown.
                        val cm = mActivity.getSystemService(Context.CLIPBOARD_SERVICE)
                                as ClipboardManager
                        // 创建普通字符型ClipData
                        val mClipData = ClipData.newPlainText("link", url)
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData)
                        showMsg(getString(R.string.pd_copy_URL_suc))
                    } catch (e: Exception) {
                    }

                } else {
                    showMsg(getString(R.string.copy_null))
                }
            }
            // Entering edit mode seeds the input from the view model's slogan field, not from the
            // singleton that showDatas reads.
            R.id.fetSlogan -> {
                binding.llInputs.visibility = View.VISIBLE
                binding.fetSlogan.visibility = View.GONE
                binding.inputSlogan.setText(viewModel.slogan.get().toString())
            }
            R.id.ivClose -> {
                // Cancel only swaps the views back. viewModel.slogan is left unchanged, so the
                // typed text is not kept in the view model.
                binding.llInputs.visibility = View.GONE
                binding.fetSlogan.visibility = View.VISIBLE
            }
            R.id.ivYes -> {
                binding.llInputs.visibility = View.GONE
                binding.fetSlogan.visibility = View.VISIBLE
                // The new text is stored in viewModel.slogan before shopRqEdit(2) runs, so it is
                // already there when that call executes.
                viewModel.slogan.set(binding.inputSlogan.text.toString())
                viewModel.shopRqEdit(2)
            }
        }
    }

    /**
     * The edit icon is removed from fetSlogan before rlQRImg is captured and put back once the
     * result arrives. The type selects the target: 1 is WhatsApp, 2 Instagram, 3 Facebook, and any
     * other value, such as 0 from Save, shows a message and opens the image viewer.
     */
    fun setQRImg(type: Int) {
        binding.fetSlogan.setCompoundDrawables(null, null, null, null)
        ScreenShotTools.instance.takeCapture(mActivity, binding.rlQRImg,
            object : IScreenShotCallBack {
                override fun onResult(screenBitmap: ScreenBitmap?) {
                    // The icon is restored even when the capture returns a null bitmap. The let
                    // below only runs for a non-null result.
                    binding.fetSlogan.post {
                        // Activity.getDrawable exists from API 21. Older versions use the
                        // Resources method instead.
                        val drawable: Drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mActivity.getDrawable(R.drawable.store_share_edit_ic)!!
                        } else {
                            resources.getDrawable(R.drawable.store_share_edit_ic)
                        }
                        // setCompoundDrawables draws nothing without bounds, so the drawable is
                        // sized to its minimum width and height.
                        drawable.setBounds(
                            0, 0, drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        binding.fetSlogan
                            .setCompoundDrawables(null, null, drawable, null)
                    }
                    screenBitmap?.let {
                        // The share branches show dialogs and start activities, so they are posted
                        // to the UI thread.
                        mActivity.runOnUiThread {
                            when (type) {
                                //whatApp
                                1 -> {
                                    if (ShareShopInfor.isContainPackName(mActivity, "com.whatsapp")) {
                                        // Empty subject and text mean only the captured image file
                                        // is offered to WhatsApp.
                                        shareImageToWhatsapp(
                                            mActivity, it.filePath, "", "")
                                    } else {
                                        showDialogs("Your device has no whatsapp installed.")
                                    }
                                }
                                //Instagram
                                2 -> {
                                    if (ShareShopInfor.isContainPackName(
                                            mActivity,
                                            "com.instagram.android"
                                        )
                                    ) {
                                        // Instagram and Facebook image shares both go through
                                        // ShareShopInfor.shareAudioRecord with the file and the
                                        // target package name.
                                        ShareShopInfor.shareAudioRecord(
                                            mActivity,
                                            File(it.filePath),
                                            "com.instagram.android"
                                        )
                                    } else {
                                        showDialogs("Your device has no instagram installed.")
                                    }
                                }
                                //Facebook
                                3 -> {
                                    if (ShareShopInfor.isContainPackName(
                                            mActivity,
                                            "com.facebook.katana"
                                        )
                                    ) {
                                        ShareShopInfor.shareAudioRecord(
                                            mActivity,
                                            File(it.filePath),
                                            "com.facebook.katana"
                                        )
                                    } else {
                                        showDialogs("Your device has no facebook installed.")
                                    }
                                }
                                else -> {
                                    showMsg(getString(R.string.payment_status_successful))
                                    PictureBrowsing.getInstance().setUrl(
                                        it.filePath,
                                        mActivity
                                    )
                                }
                            }
                        }
                    }

                }
            })

    }

    private fun uploadToFacebook() {
        // Builds a link share of customerLink and shows the Facebook SDK ShareDialog in AUTOMATIC
        // mode. The callback shows "Success" or "error" and does nothing on cancel.
        val shareLinkContent = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(MicroShopInfor.getInstance().bean.customerLink))
            .build()
        var callbackManager: CallbackManager = CallbackManager.Factory.create()
        // The callback is registered on this method's own local CallbackManager, not on the
        // callbackManager field that onActivityResult checks.
        var shareDialog: ShareDialog = ShareDialog(this)
        shareDialog.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    showMsg("Success")
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    showMsg("error")
                }
            })
        shareDialog.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC)
    }

    lateinit var uri: Uri
    /**
     * Sends one image to the WhatsApp package through a chooser titled with the activity title.
     * From Android N it inserts the file path into the MediaStore DATA column and shares the
     * returned content uri; below N it uses a file uri.
     */
    fun shareImageToWhatsapp(
        ctx: Activity,
        sharePicUrl: String,
        subject: String, text: String
    ) {
        var shareUri: Uri? = null
        if (sharePicUrl.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val value = ContentValues(1)
                value.put(MediaStore.Images.Media.DATA, sharePicUrl)
                // When insert returns null, shareUri stays null.
                this.mActivity.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)?.let { shareUri = it }
            } else {
                shareUri = Uri.fromFile(File(sharePicUrl))
            }
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage("com.whatsapp")
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // EXTRA_STREAM carries the uri assigned in this call and is left out when none was
        // assigned.
        if (shareUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, shareUri)
        }
        ctx.startActivity(Intent.createChooser(intent, ctx.title))
    }

    /**
     * 显示tips信息
     */
    fun showDialogs(type: String) {
        val dialog = KtGeneralDialog.getInstance(
            type,
            "",
            getString(R.string.tx_ok)
        )
        dialog.setOptionListener(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
            }

            override fun gdCancel() {
            }
        })
        // The dialog is shown through childFragmentManager, so it is tied to this fragment rather
        // than to the activity.
        dialog.show(childFragmentManager, "KtGeneralDialog")
    }

    lateinit var callbackManager: CallbackManager
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The isInitialized check avoids the exception Kotlin throws when an unassigned lateinit
        // property is read. Results are forwarded only after the field has been set.
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun setThisPage(): BpPageInfor {
        // The page info passed to the buried-point framework carries an empty page name.
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The layout id returned here is inflated by BaseFragment, and it provides the
        // ShopShareFragmentBinding fields used throughout.
        return R.layout.shop_share_fragment
    }
}
