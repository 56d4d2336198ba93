/*
 * Collects the agent's details before e-signing. Name and KTP number are prefilled from the shared
 * agent record, and the mailing address is picked in a MailingAddressFragment. Save opens
 * ActivityESign with the address text. Telephone and WhatsApp entries offer other ways to make
 * contact. When ActivityESign returns RESULT_OK under request 805, this screen passes RESULT_OK to
 * its own caller and closes, so a finished signature unwinds the whole chain of screens.
 */
package com.torbevan.fusepro.common.esign

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ActivityCheckInfoBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.esign.viewmodel.CheckInfoModel
import com.torbevan.fusepro.common.fragment.MailingAddressFragment
import com.torbevan.fusepro.common.json.AddressItemBean

class ActivityCheckInfo : BaseActivity<ActivityCheckInfoBinding, CheckInfoModel>() {
    /**
     * Holds the last confirmed address. It starts empty, is handed to each new address picker, and
     * is replaced only by onAddressConfirm.
     */
    var adrBeanInfor: AddressItemBean = AddressItemBean()
    override fun initViewObservable() {
        super.initViewObservable()
        AppManager.getAppManager().addActivity(this)
        binding.fetMailingAds.setOnClickListener {
            // A new fragment is built on every tap, so the listener below has to be attached
            // before show() each time.
            val mailFragment = MailingAddressFragment.getInstance(adrBeanInfor,true)
            mailFragment::onAddressChoosedListener.set(object : MailingAddressFragment.OnAddressChoosedListener{
                override fun onAddressConfirm(adrBean: AddressItemBean) {
                    adrBeanInfor = adrBean
                    // Only this formatted text reaches ActivityESign; the bean itself stays in
                    // this activity.
                    binding.fetMailingAds.setText(TextUtil.getAddress(adrBean.province,adrBean.city,adrBean.address))
                }

                override fun onAddressFail(msg: String?) {
                    // A failed pick leaves the previous text and adrBeanInfor as they were and
                    // only clears the selected state.
                    binding.fetMailingAds.isSelected = false
                }
            })
            mailFragment.show(supportFragmentManager, "MailingAddressFragment")
        }

        binding.mrlSave.setOnClickListener {
            // No "isCheckResult" extra is sent, so ActivityESign falls back to BEGAIN_ESIGN and
            // reads this "address" extra when the user signs.
            if (checkData()) {
                BuriedPointUtil.getInstance().onClick("20427","CONFIRM")
                // 805: request code of the e-sign flow
                startActivityForResult(Intent(this, ActivityESign::class.java).putExtra("address", binding.fetMailingAds.text.toString()), 805)
            }
        }

        val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        // When no agent record is cached, the name and KTP fields keep their layout contents.
        agentDetailBean?.let {
            binding.edName.setText(agentDetailBean.agentName)
            binding.edKtp.setText(agentDetailBean.ktp_no)
        }

        MyRxView.getInstance().setRxViews(binding.tvCall) {
            BuriedPointUtil.getInstance().onClick("20426","Telephone")
            callPhone("+6221000000000")
        }

        MyRxView.getInstance().setRxViews(binding.tvWhatsApp) {
            BuriedPointUtil.getInstance().onClick("20425","WhatsApp")
            contactWhatsApp()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as a cancel in ActivityESign, leaves this screen open for
        // another attempt.
        if (resultCode == RESULT_OK && requestCode == 805) {
            setResult(RESULT_OK)
            finish()
        }
    }

    fun contactWhatsApp() {
        var intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Opens the link with ACTION_VIEW; the failure string is passed along with the intent to
        // the base class's two-argument startActivity.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=${"6280000000000"}")
        var toastStr = this.getString(R.string.invite_str_open_fail_whatapp)
        startActivity(intent, toastStr)
    }

    @SuppressLint("CheckResult")
    fun callPhone(phoneNum:String){
        val rxPermission = RxPermissions(this)
        // requestEach emits one Permission per requested name, which here is only CALL_PHONE. Only
        // a grant leads anywhere, and ACTION_DIAL opens the dialer with the number filled in
        // rather than placing the call; denials do nothing.
        rxPermission.requestEach(Manifest.permission.CALL_PHONE)
            .subscribe { permission ->
                if (permission.granted) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:"+phoneNum)
                    this.startActivity(intent)
                } else if (permission.shouldShowRequestPermissionRationale) {

                } else {

                }
            }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10410", "Personal Information")
    }

    override fun initViewModel(): CheckInfoModel {
        return CheckInfoModel()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_info
    }

    private fun checkData(): Boolean {
        return true
    }
}
