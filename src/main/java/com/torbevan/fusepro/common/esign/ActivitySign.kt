/*
 * Captures a hand-drawn signature and submits it in two steps. Save writes the drawing to a PNG
 * named after the current time in milliseconds and uploads it under code 1001. The 1001 callback
 * then passes the returned image path, together with the SignUserInfo received from ActivityESign,
 * to sign. A 1002 callback sets RESULT_OK and closes, and ActivityESign forwards that result up
 * the chain.
 */
package com.torbevan.fusepro.common.esign

import android.os.Bundle

import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.LayoutDrawviewBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.uploadPictures
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.esign.entity.SignUserInfo
import com.torbevan.fusepro.common.esign.viewmodel.SignModel

class ActivitySign : BaseActivity<LayoutDrawviewBinding, SignModel>(), ViewModelCallback {
    /**
     * Set only when the starting intent carries "data"; otherwise it stays uninitialized and the
     * sign step after the upload is skipped.
     */
    lateinit var userInfo:SignUserInfo
    override fun initViewModel(): SignModel {
        return SignModel(this)
    }

    override fun initData() {
        intent?.let {
            it.extras?.let {
                if (it.containsKey("data")) {
                    userInfo = it.getSerializable("data") as SignUserInfo
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        AppManager.getAppManager().addActivity(this)
        MyRxView.getInstance().setRxViews(binding.btnClear) {
            binding.drawview.clear()
        }
        binding.drawview.setOnDrawListener {
        }

        MyRxView.getInstance().setRxViews(binding.btnSave) {
            // An empty canvas is refused with a hint message instead of a blank image being
            // uploaded.
            if (binding.drawview.hasDrawSomething()) {
                BuriedPointUtil.getInstance().onClick("20429","Confirm")
                val fileName = System.currentTimeMillis().toString()
                // When saving yields no file, nothing is uploaded and no dialog appears.
                FileUtils.savePNGBitmap(binding.drawview.getPaintBitmap(), fileName)?.let { file ->
                    showDialog("")
                    viewModel.uploadPictures(file.path, "esignPicture", 1001)
                }

            } else {
                showMsg(getString(R.string.esign_top_des))
            }
        }
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // A failed result only dismisses the dialog, with no message, which leaves the drawing in
        // place for another try.
        dismissDialog()
        if (result){
            when(code){
                1001->{
                    (any as FileUploadResultObj)?.let {
                        if (this::userInfo.isInitialized){
                            // A second dialog covers the sign call, because the first one was
                            // dismissed above when the upload finished.
                            showDialog("")
                            viewModel.sign(it.imgPath,userInfo)
                        }
                    }
                }

                1002->{
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.layout_drawview
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10412", "Signature")
    }
}
