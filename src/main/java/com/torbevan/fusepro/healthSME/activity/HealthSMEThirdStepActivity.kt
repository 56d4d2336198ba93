/*
 * Android screen for the third step of the health order flow. It supplies its layout and view
 * model to BaseActivity, and in initParam it copies the serialized order from the launching
 * intent's "orderInfor" extra into orderInfor.
 */
package com.torbevan.fusepro.healthSME.activity

import android.os.Bundle
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.HealthSmeThirdStepActivityBinding
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.mode.HealthSMEThirdStepMode

class HealthSMEThirdStepActivity:BaseActivity<HealthSmeThirdStepActivityBinding,HealthSMEThirdStepMode>(){
    /**
     * Set only when the extra exists, so reading it when nothing was passed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfor:SmeOrderInfor
    override fun setThisPage(): BpPageInfor {
       return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_sme_third_step_activity
    }

    override fun initViewModel(): HealthSMEThirdStepMode {
        return HealthSMEThirdStepMode(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun initParam() {
        super.initParam()
        // Null when the intent, its extras or the key is missing, and then the field is left
        // unset.
        val smeOrderInfor = intent?.extras?.getSerializable("orderInfor")
        if (smeOrderInfor != null) {
            // The cast throws ClassCastException if the extra holds another Serializable type.
            orderInfor = smeOrderInfor as SmeOrderInfor
        }
    }
}
