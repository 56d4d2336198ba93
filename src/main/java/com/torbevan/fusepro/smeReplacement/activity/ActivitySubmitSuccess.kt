/*
 * Shows the short link and verification code of a submitted quote that arrives under the "data"
 * extra. Two buttons copy them to the clipboard: one copies a message built from the stored
 * customer name, the link and the code, and the other copies the code alone. The home button and
 * the back key both run goHomePage, so this screen never returns to the earlier steps.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivitySmeSubmitedBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.activity.NewNaveActivity
import com.torbevan.fusepro.smeReplacement.entity.InitQuoteResult
import com.torbevan.fusepro.smeReplacement.model.SubmitSuccessModel

class ActivitySubmitSuccess: BaseActivity<ActivitySmeSubmitedBinding,SubmitSuccessModel>(),ViewModelCallback {
    /**
     * Set only when the "data" extra is present. The copy-link click reads it, so that extra must
     * be supplied before the button is used, or the lateinit access throws.
     */
    lateinit var response:InitQuoteResult
    override fun initViewModel() = SubmitSuccessModel()

    override fun initViewObservable() {
        if (this.intent != null && this.intent.extras != null && this.intent.extras!!.containsKey("data")){
            response = this.intent.extras!!.getSerializable("data") as InitQuoteResult
            binding.tvUrl2.text = response.hrShortLink
            binding.vcCode.setCode(response.verificationCode)
        }
        MyRxView.getInstance()
            .setRxViews(binding.tvCopyUrl2){
                val customer = SharePrefsUtil.getInstance().user
                val text = getString(R.string.sme_copy_url2,
                    customer?.customerName,
                    response.hrShortLink,
                    response.verificationCode
                )
                copyToClip(text)
            }
        MyRxView.getInstance()
            .setRxViews(binding.tvCopyVCCode){
                // Copies the code as read back from the code view, with default() applied to a
                // null result.
                copyToClip(binding.vcCode.getCode().default())
            }
        MyRxView.getInstance()
            .setRxViews(binding.tvBackHome){
                goHomePage()
            }



    }

    private fun copyToClip(data: String?) {
        // Null or empty text is skipped. Any exception from the clipboard is swallowed, so no
        // "Copied" message appears in that case.
        if (!TextUtils.isEmpty(data)) {
            try {
                //获取剪贴板管理器：
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("copyData", data)
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(mClipData)
                showMsg(getString(R.string.Copied))
            } catch (e: Exception) {
            }
        }
    }

    private fun goHomePage(){
        startActivity(NewNaveActivity::class.java,true)
        // Pairs with the setTarget call made when the product list screen starts.
        AppManager.getAppManager().finishaftertarget()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is taken over; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            goHomePage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sme_submited
    }

    /**
     * This screen uses no view model results.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
