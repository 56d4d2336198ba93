/*
 * Shows an e-sign contract in the FragmentPDFRender held in R.id.webView and runs in one of three
 * modes chosen by the "isCheckResult" extra. CHECK_RESULT only displays the document. BEGAIN_ESIGN
 * shows an agreement checkbox, asks the view model for the default PDF and, on Accept, opens
 * ActivitySign with the agent's details. SUBMIT offers Submit and Cancel, which call confirmSign
 * with "0" or "-1". The view model replies through onCallback by code, and the resign flag set
 * before each confirmSign decides whether code 1004 restarts signing or just closes.
 */
package com.torbevan.fusepro.common.esign

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ActivityEsignBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.esign.entity.SignUserInfo
import com.torbevan.fusepro.common.esign.viewmodel.ESignViewModel

import java.util.ArrayList

class ActivityESign : BaseActivity<ActivityEsignBinding, ESignViewModel>(), ViewModelCallback {
    /**
     * These are the values of the "isCheckResult" extra; a missing extra means BEGAIN_ESIGN.
     */
    companion object {
        const val CHECK_RESULT = 1
        const val BEGAIN_ESIGN = 2
        const val SUBMIT = 3
    }
    lateinit var PDFRender : FragmentPDFRender
    /**
     * Set just before each confirmSign call so the 1004 callback knows which button started it:
     * true after Cancel, false after a confirmed Submit.
     */
    var resign = false
    private var checkType = BEGAIN_ESIGN
    var adapter: PDFViewAdapter = lazy { PDFViewAdapter(this) }.value
    var mHandOutList: List<Bitmap> =
        ArrayList()
    /**
     * Taken from the "loadUrl" extra. When the extra is absent it stays empty, and only a 1003
     * callback puts a document on screen.
     */
    var loadUrl = ""
    override fun initViewModel(): ESignViewModel {
        return ESignViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // PDFRender has to be assigned here before onResumeFragments or loadUrl can use it, which
        // is why both of them check isInitialized first.
        PDFRender = supportFragmentManager.findFragmentById(R.id.webView) as FragmentPDFRender
        AppManager.getAppManager().addActivity(this)
        intent?.let {
            it.extras?.let {
                checkType = it.getInt("isCheckResult", BEGAIN_ESIGN)
            }
        }

        intent?.let {
            it.extras?.let {
                it.getString("loadUrl")?.let { url -> loadUrl = url }
            }
        }
        when(checkType){
            CHECK_RESULT->{
                binding.llAgree.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
                binding.llBtn.visibility = View.GONE
            }

            BEGAIN_ESIGN->{
                binding.llAgree.visibility = View.VISIBLE
                binding.llBtn.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.GONE
                binding.btnAccept.visibility = View.VISIBLE
                showDialog()
                viewModel.getDefaultPDF()
            }

            SUBMIT->{
                binding.llBtn.visibility = View.VISIBLE
                binding.llAgree.visibility = View.GONE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnAccept.visibility = View.VISIBLE
                binding.btnAccept.isEnabled = true
                binding.btnAccept.text = getString(R.string.Sumbit)
            }
        }

        MyRxView.getInstance().setMyRxViews(binding.btnAccept) {
            if (checkType == SUBMIT) {
                showReminder()
            } else if(checkType == BEGAIN_ESIGN){
                BuriedPointUtil.getInstance().onClick("20428","Sign now")
                // Nothing happens without a cached agent record, because every SignUserInfo field
                // below is read from it.
                AgentDetailBeanInfor.getInstance().agentDetailBean ?: return@setMyRxViews
                val bundle = Bundle()
                val userInfo = SignUserInfo()
                userInfo.name = AgentDetailBeanInfor.getInstance().agentDetailBean.fullName
                userInfo.mobile = AgentDetailBeanInfor.getInstance().agentDetailBean.mobile
                userInfo.email = AgentDetailBeanInfor.getInstance().agentDetailBean.email
                // The mailing address chosen on the check-info screen; empty when none was passed.
                userInfo.address = intent.getStringExtra("address") ?: ""
                userInfo.ktpNo = AgentDetailBeanInfor.getInstance().agentDetailBean.ktp_no
                bundle.putSerializable("data",userInfo)
                var intent = Intent(this,ActivitySign::class.java)
                intent.putExtras(bundle)
                // 805: request code of the signing screen
                startActivityForResult(intent,805)
            }
        }

        MyRxView.getInstance().setMyRxViews(binding.llAgree) {
            // Toggling through the row keeps the Accept button enabled exactly when the box is
            // checked. In SUBMIT mode the button is enabled directly instead.
            binding.cbAgree.toggle()
            binding.btnAccept.isEnabled = binding.cbAgree.isChecked
        }

        MyRxView.getInstance().setMyRxViews(binding.btnCancel) {
            // Cancel is only made visible in SUBMIT mode, and this check keeps it inert in the
            // other modes.
            if (checkType == SUBMIT) {
                resign = true
                showDialog()
                viewModel.confirmSign("-1")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from ActivitySign is forwarded to ActivityCheckInfo, which closes in turn; a
        // cancel keeps the contract on screen.
        if (resultCode == RESULT_OK && requestCode == 805) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // This runs on every resume, so a URL from the extras is loaded again each time the
        // activity returns to the foreground, for example after coming back from ActivitySign.
        if (loadUrl.isNotEmpty() && this::PDFRender.isInitialized){
            PDFRender.loadUrl(loadUrl)
        }
    }

    /**
     * Only the dialog's right button leads to confirmSign("0"); its left button leaves everything
     * unchanged.
     */
    private fun showReminder(){
        val title = getString(R.string.esign_reminder)
        val content = getString(R.string.esign_submit_reminder)
        val leftBtn = getString(R.string.tx_cancle)
        val rightBtn = getString(R.string.login_confirm)
        val tips = GeneralFrameDialog.getInstance(title,content,leftBtn,rightBtn)
        tips.setOnGeneralDialog(object :GeneralFrameDialog.OnGeneralDialog{
            override fun gdSubmit() {
                showDialog()
                resign = false
                viewModel.confirmSign("0")
            }

            override fun gdCancel() {
            }
        })
        tips.show(supportFragmentManager, "resign")
    }

    private fun loadUrl(url:String){
        // Uses the same guard as onResumeFragments, so an empty URL from the view model is
        // ignored.
        if (url.isNotEmpty() && this::PDFRender.isInitialized){
            PDFRender.loadUrl(url)
        }
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // Each reply first dismisses the dialog opened by showDialog. On success, 1001 closes with
        // RESULT_OK, 1003 expects a String URL to show, and 1004 follows confirmSign; other codes
        // are ignored. On failure, any.toString() is shown as a message.
        dismissDialog()
        if (result){
            when(code){
                1001 ->{
                    setResult(RESULT_OK)
                    finish()
                }
                1003->{
                    loadUrl(any as String)
                }
                1004 ->{
                    if (resign){
                        val bundle = Bundle()
                        // After Cancel, a new instance opens in BEGAIN_ESIGN mode so the agent
                        // signs again.
                        bundle.putInt("isCheckResult",BEGAIN_ESIGN)
                        startActivity(ActivityESign::class.java,true,bundle)
                    }else{
                        finish()
                    }
                }
            }
        }else{
            showMsg(any.toString())
        }
    }

    override fun setThisPage(): BpPageInfor {
        // Reads checkType as it is at call time, and it holds BEGAIN_ESIGN until
        // initViewObservable has read the extras.
        return if (checkType == BEGAIN_ESIGN){
            BpPageInfor("10411", "-")
        }else{
            BpPageInfor("10341", "Contract")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_esign
    }
}
