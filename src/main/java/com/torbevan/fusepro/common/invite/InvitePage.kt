/*
 * Shows an invite screen that, once inviting is allowed, displays a copyable link, a QR code built
 * from that link, and buttons to share on Facebook or WhatsApp, call, email and save the QR image.
 * initData reads the "data" flag and the "params" code from the intent. When the flag is false,
 * the view model checks the code, and its callbacks later call setLinkInfo and setUpCanInvite on
 * this page. Link info comes from stored preferences when present, otherwise from a short-link
 * request. Button taps reach onClick through MyRxView, and the bitmap made in createLinkBitmap is
 * the one saveImage writes to DCIM.
 */
package com.torbevan.fusepro.common.invite

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import cn.bertsir.zbar.utils.QRUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.baselibrary.enyity.InviteLinkInfo
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.ShareShopInfor
import com.example.ktbaselibrary.utils.default_
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.databinding.ActivityInviteShareBinding
import java.io.File
import java.net.URLEncoder

@Route(path = "/app/InvitePage")
class InvitePage : BaseActivity<ActivityInviteShareBinding, InviteViewModel>(), View.OnClickListener {

    /**
     * Set from the "data" extra; false keeps the cannot-invite layout, because setUpCanInvite does
     * nothing on false.
     */
    var canInvite = false
    /**
     * Set only by createLinkBitmap when QR generation returns a bitmap; while it is null,
     * saveImage shows the save-fail message.
     */
    var qrBitmap: Bitmap? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_share
    }

    override fun initViewModel(): InviteViewModel {
        return InviteViewModel(this)
    }

    override fun initData() {
        super.initData()
        binding.viewMode = viewModel

        intent.extras?.apply {
            // getBoolean yields false when the "data" key is absent, so a missing extra starts the
            // page in its cannot-invite state.
            canInvite = this.getBoolean("data")
        }

        // Without a "params" string, inviteCode stays empty and no invite check runs.
        intent.extras?.getString("params")?.apply {
            viewModel.inviteCode = this
            if (!canInvite) {
                // The check runs only when the caller did not already allow inviting; a positive
                // result requests the short link, and that reply switches the page on.
                viewModel.checkInvite(this)
            }
        }

        // This runs before any network reply; on false it leaves the layout untouched.
        setUpCanInvite(canInvite)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        MyRxView.getInstance().setRxViews(binding.tvQRcode, this@InvitePage)
        // These calls also pass the button's text and a code string ("20007" to "20010") with the
        // listener, unlike the shorter calls used for the QR toggle and contact buttons.
        MyRxView.getInstance().setRxViews(binding.tvCopyUrl, binding.tvCopyUrl.text.toString(), "20007", this@InvitePage)
        MyRxView.getInstance().setRxViews(binding.tvFacebook, binding.tvFacebook.text.toString(), "20008", this@InvitePage)
        MyRxView.getInstance().setRxViews(binding.tvShareWhatsapp, binding.tvShareWhatsapp.text.toString(), "20009", this@InvitePage)
        MyRxView.getInstance().setRxViews(binding.tvCall, this@InvitePage)
        MyRxView.getInstance().setRxViews(binding.tvContactWhatsapp, this@InvitePage)
        MyRxView.getInstance().setRxViews(binding.tvEmail, this@InvitePage)

        MyRxView.getInstance().setRxViews(binding.tvSaveQRCode, binding.tvSaveQRCode.text.toString(), "20010", this@InvitePage)

        // Stretch the blank view so the content fills the whole scroll view
        binding.scrollView.post{
            // post defers the measurement until layout is done, so both heights are real; e.g. a
            // 1800px scroll view holding 1500px of content gives vBlank 300px, while content
            // taller than the view leaves vBlank as it is.
            if (binding.scrollView.height - binding.llScrollContent.height > 0) {
               val params = binding.vBlank.layoutParams
               params.height = binding.scrollView.height - binding.llScrollContent.height
               binding.vBlank.layoutParams = params
            }
        }
    }

    fun setUpCanInvite(caninvite: Boolean) {
        if (caninvite) {
            //can head
            binding.llCantInviteHead.visibility = View.GONE
            binding.llInviteHead.visibility = View.VISIBLE
            //can content
            binding.llCantInviteContent.visibility = View.GONE
            binding.llInviteContent.visibility = View.VISIBLE
            binding.tvInviteSubtitle.text = getString(R.string.invite_str_invite_des)

            // Cached link info avoids a network request; otherwise the short link is fetched with
            // the intent's code, and the reply reaches setLinkInfo through the view model.
            val data = SharePrefsUtil.getInstance().inviteInfo
            if (data != null) {
                setLinkInfo(data)
            } else {
                viewModel.getShortLink(viewModel.inviteCode)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvQRcode -> {
                // Only the first tap acts; once the QR panel is visible, this button no longer
                // hides it.
                if (binding.llQRCode.visibility == View.GONE) {
                    binding.llQRCode.visibility = View.VISIBLE
                    // The filler is hidden because the newly shown panel adds height, and the
                    // scroll is posted so it runs after the new layout and lands on the panel.
                    if (binding.vBlank.height > 0){
                        binding.vBlank.visibility = View.GONE
                    }
                    binding.scrollView.post{
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
            R.id.tvCopyUrl -> {
                val copyLink = viewModel.customerLink.get()
                // customerLink stays an empty string until setLinkInfo fills it, so a tap before
                // then copies nothing and shows no message.
                if (!TextUtils.isEmpty(copyLink)) {
                    //获取剪贴板管理器：
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText("link", copyLink)
                    // 将ClipData内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(mClipData)
                    showMsg(getString(R.string.Copied))
                }
            }
            R.id.tvFacebook -> {
                shareFacebook()
            }
            R.id.tvShareWhatsapp -> {
                // whatsAppLink is empty until link info arrives; in that case the shared text
                // carries an empty link.
                shareToWhatApp(viewModel.whatsAppLink)
            }
            R.id.tvCall -> {
                callPhone("+620000000000")
            }
            R.id.tvContactWhatsapp -> {
                contactWhatsApp()
            }
            R.id.tvEmail -> {
                contactEmail()
            }
            R.id.tvSaveQRCode -> {
                saveImage()
            }
        }
    }

    fun shareToWhatApp(link: String) {
        // The link is formatted into a string resource, then URL-encoded as UTF-8 so spaces and
        // symbols survive in the text query parameter.
        val content = getString(R.string.invite_str_share_content, link)
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(content, "utf-8"))
        }
        // This two-argument startActivity comes from the base activity and takes a message for
        // when the intent cannot be opened.
        startActivity(intent, getString(R.string.invite_str_open_fail_whatapp))
    }

    fun contactWhatsApp() {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://api.whatsapp.com/send?phone=620000000000")
        }
        startActivity(intent, getString(R.string.invite_str_open_fail_whatapp))
    }

    fun callPhone(phoneNum: String) {
        // 拨打电话的权限
        RxPermissions(this).requestEach(Manifest.permission.CALL_PHONE)
                .subscribe {
                    when {
                        it.granted -> {
                            // 用户已经同意该权限
                            val intent = Intent().apply {
                                action = Intent.ACTION_DIAL
                                data = Uri.parse("tel:$phoneNum")
                            }
                            startActivity(intent)
                        }
                        it.shouldShowRequestPermissionRationale -> {
                        }
                        else -> {// 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                }
    }

    fun contactEmail() {
        val uri = Uri.parse("mailto:cs@support.example")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        // The chooser lets the user pick among the apps that handle the mailto: URI.
        val chooser = Intent.createChooser(intent, getString(R.string.invite_str_choose_email))
        startActivity(chooser, getString(R.string.invite_str_open_fail))
    }

    fun shareFacebook() {
        // With the Facebook app installed, the link goes through ShareShopInfor; otherwise the web
        // sharer opens with the link URL-encoded in its u parameter.
        if (ShareShopInfor.isContainPackName(mActivity, "com.facebook.katana")) {
            viewModel.faceBookLink?.apply {
                ShareShopInfor.shareLinkToFacebook(mActivity, this)
            }
        } else {
            //跳转网页
            val urlStr = "https://www.facebook.com/sharer/sharer.php?k=system&u=" + URLEncoder.encode(viewModel.faceBookLink, "utf-8")
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(urlStr)
            }
            startActivity(intent, getString(R.string.invite_str_open_fail_facebook))
        }
    }

    fun setLinkInfo(info: InviteLinkInfo) {
        // Each field falls back to an empty string through default_, and the same copy link feeds
        // both the copy field and the QR code.
        viewModel.customerLink.set(default_(info.copyLink, ""))
        createLinkBitmap(default_(info.copyLink, ""))
        viewModel.faceBookLink = default_(info.faceBookLink, "")
        viewModel.whatsAppLink = default_(info.whatsAppLink, "")
    }

    fun createLinkBitmap(link: String) {
        try {
            val logo: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.qr_logo)
            // The code is 350 by 350 with the logo resource drawn in; a null result or any
            // exception leaves qrBitmap and the image view unchanged.
            val bitmap: Bitmap? = QRUtils.getInstance().createQRCodeAddLogo(link, 350, 350, logo)
            if (bitmap != null) {
                qrBitmap = bitmap
                binding.ivSQCode.setImageBitmap(qrBitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveImage() {
        RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                when {
                    it.granted -> {
                        // 用户已经同意该权限
                        try {
                            if (qrBitmap != null) {
                                // The millisecond timestamp gives each save its own file name.
                                save2Album(qrBitmap!!, "savedQR_" + System.currentTimeMillis() + ".jpg")
                            } else {
                                showMsg(getString(R.string.invite_str_save_fail))
                            }
                        } catch (e: Exception) {
                            showMsg(getString(R.string.invite_str_save_fail))
                            e.printStackTrace()
                        }
                    }
                    it.shouldShowRequestPermissionRationale -> {
                    }
                    else -> {// 用户拒绝了该权限，并且选中『不再询问』
                    }
                }
            }
    }

    /**
     * 保存图片到系统相册
     *
     * @param bmp      位图
     * @param fileName 图片名称
     */
    private fun save2Album(bmp: Bitmap, fileName: String) {
        //文件夹路径
        val imageFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName)
        try {
            // use closes the stream even if compress throws; a failed write shows the fail message
            // and returns before the scan broadcast.
            imageFile.outputStream().use {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
        } catch (e: Exception) {
            showMsg(getString(R.string.invite_str_save_fail))
            e.printStackTrace()
            return
        }
        try {
            //保存图片后发送广播通知更新数据库
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                data = Uri.fromFile(imageFile)
            }
            sendBroadcast(intent)
            showMsg(getString(R.string.invite_str_save_success))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setThisPage(): BpPageInfor {
        // Names this screen for page tracking with the code "10005" and the title view's text.
        return BpPageInfor("10005", binding.mytitle.getTitile())
    }
}
