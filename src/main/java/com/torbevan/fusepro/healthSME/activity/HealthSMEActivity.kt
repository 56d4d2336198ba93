/*
 * Entry page for health SME insurance. It copies the categoryCode passed in the intent onto the
 * shared SmeProductsBeanJson singleton and clears the insurance company code there. It then wires
 * two tap targets. The "other insurance" target and the two labels depend on the can-sell-other
 * flag. When the flag is set, they lead to the other-insurance list. Otherwise they lead to the
 * contact-customer-service page.
 */
package com.torbevan.fusepro.healthSME.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.example.idflutter.databinding.HealthSemActivityBinding
import com.torbevan.fusepro.healthSME.bean.SmeProductsBeanJson
import com.torbevan.fusepro.healthSME.mode.HealthSMEViewMode

class HealthSMEActivity : BaseActivity<HealthSemActivityBinding, HealthSMEViewMode>() {

    override fun initViewModel(): HealthSMEViewMode = HealthSMEViewMode(this)

    override fun initParam() {
        super.initParam()
    }


    override fun initData() {
        // With no extras, the categoryCode already on the singleton is kept.
        val bundle = intent?.extras
        bundle?.let {
            // A missing key or a null value gives "", which then replaces any earlier
            // categoryCode.
            val categoryCode = it.getString("categoryCode", "")
            categoryCode?.let { it1 ->
                SmeProductsBeanJson.instance.categoryCode = it1
            }
        }
        // Cleared on every initData, so a company code from an earlier visit does not carry into
        // this flow.
        SmeProductsBeanJson.instance.inranceCompanyCode = ""

        MyRxView.getInstance().setRxViews(binding.mrlGoHealth) {
            //点击页面直接跳转原生
            pageJump("/sme/smeFirst")
        }
        MyRxView.getInstance().setRxViews(binding.mrlGoInsurance) {
            //可售其他保险时跳转其他保险列表，否则跳转联系客服
            if (SharePrefsUtil.getInstance().getCanSellOtherTag()) {
                ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation()
            } else {
                pageJump("/sme/ContactCsFragment", mActivity)
            }
        }
        // The labels are set once here, while the click handler above reads the flag again on each
        // tap, so both only agree if the flag does not change while the page is open.
        if (SharePrefsUtil.getInstance().getCanSellOtherTag()) {
            binding.ftvInsurance.text = getString(R.string.Go_Other_Insurance)
            binding.ftvSmefirstnotes.text = getString(R.string.smefirstnotes)
        } else {
            binding.ftvInsurance.text = getString(R.string.contact_cs)
            binding.ftvSmefirstnotes.text = getString(R.string.smefirstnotest2)
        }

    }


    /**
     * Takes the title from the grid item stored on the application's paramHolder, or "" when none
     * is stored.
     */
    protected fun getPageTitle(): String {
        val gridItem: HomeGridItemObj.HomeGridItem? = FuseApplication.INS.paramHolder.homeGridItem
        return if (gridItem != null) gridItem.categoryName else ""
    }

    override fun setThisPage() = BpPageInfor(
            "")

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.health_sem_activity

}
