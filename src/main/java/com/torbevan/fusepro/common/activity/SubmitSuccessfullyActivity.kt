/*
 * Shows the screen after a successful submission. On initData it clears the popup flag on the
 * shared PopUpAgentInfor agent bean, reads four intent extras, wires two buttons and then shows a
 * dialog. That dialog is closed only in onCallback, which the view model can reach because the
 * activity passes itself in as its ViewModelCallback. The Authenticate button opens
 * ActivityVerify, while both the Later button and the hardware Back key jump home and finish.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.view.KeyEvent
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.SubmitSuccessfullyActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.json.PopUpAgentInfor
import com.torbevan.fusepro.common.model.SubmitSuccessfullyModel
import com.torbevan.fusepro.verify.ActivityVerify

class SubmitSuccessfullyActivity:BaseActivity<SubmitSuccessfullyActivityBinding,SubmitSuccessfullyModel>
(),ViewModelCallback{
    var state:Int=0
    var ktpNum:String=""
    var ktpPicture:String=""
    var fullName:String=""

    override fun initViewModel(): SubmitSuccessfullyModel {
        return SubmitSuccessfullyModel(application,this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.submit_successfully_activity
    }

    override fun initData() {
        super.initData()
        // The bean is asserted non-null; its popup value is set to 0 and the bean is stored back
        // on the shared PopUpAgentInfor instance.
        var agentDetailBean = PopUpAgentInfor.getInstance().agentDetailBean
        agentDetailBean!!.setPopup(0)
        PopUpAgentInfor.getInstance().agentDetailBean=agentDetailBean
        // Each extra is read separately, so a missing one leaves its field at 0 or "".
        var intent=intent
        if(null!=intent){
            var bundle=intent.extras
            if(null!=bundle){
                state=bundle.getInt("state",0)
            }
        }
        var intent1=intent
        if(null!=intent1){
            var bundle1=intent1.extras
            if(null!=bundle1){
                bundle1.getString("ktpNum","")?.let { ktpNum=it }
            }
        }
        var intent2=intent
        if(null!=intent2){
            var bundle2=intent2.extras
            if(null!=bundle2){
                bundle2.getString("ktpPicture","")?.let { ktpPicture=it }
            }
        }
        var intent3=intent
        if(null!=intent3){
            var bundle3=intent3.extras
            if(null!=bundle3){
                bundle3.getString("fullName","")?.let { fullName=it }
            }
        }


        binding!!.ftvContens.text= getString(R.string.more_about_you)
        MyRxView.getInstance().setRxViews(binding!!.mrlAuthenticate
        ) {
            startActivity(ActivityVerify::class.java,true)
        }
        MyRxView.getInstance().setRxViews(binding!!.mrlLater
        ) {
            jumpBackHome()
            finish()
        }
        // Shown after the buttons are wired; only onCallback dismisses it.
        showDialog("")
    }

    /**
     * The result, payload and code are ignored, so any callback, success or failure, closes the
     * dialog.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
    }

    /**
     * Back does the same as the Later button and returns true to consume the event; any other key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpBackHome()
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
