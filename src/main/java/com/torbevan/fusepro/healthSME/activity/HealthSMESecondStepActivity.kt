/*
 * Collects the coverage choices, role, name and birth date of one insured person as step two of a
 * four-step health plan flow, then appends that person to the order and opens step three. The
 * order comes in through the intent, and the chosen coverage codes live in the shared
 * SmeProductsBeanJson singleton, where each toggle adds or removes a code. When the order already
 * holds a policy, the first policy's coverage is copied and the coverage buttons stop reacting.
 * Back navigation may ask for confirmation first, and confirming clears the shared fields before
 * the screen closes.
 */
package com.torbevan.fusepro.healthSME.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.example.idflutter.databinding.HealthSmeSecondStepActivityBinding
import com.torbevan.fusepro.healthSME.bean.RegressionPopUp
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.bean.SmePolicyBeanInfor
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor
import com.torbevan.fusepro.healthSME.bean.SmeProductsBeanJson
import com.torbevan.fusepro.healthSME.bean.addSmeScreen
import com.torbevan.fusepro.healthSME.bean.deleteSmeScreen
import com.torbevan.fusepro.healthSME.fragment.SmeProductCheckDialog
import com.torbevan.fusepro.healthSME.mode.HealthSMESecondStepMode
import com.torbevan.fusepro.utils.FormatUtils

/**
 * Each button registered in initData routes its taps to onClick, which keeps the selected state of
 * the views and the shared coverage string in step.
 */
class HealthSMESecondStepActivity : BaseActivity<HealthSmeSecondStepActivityBinding, HealthSMESecondStepMode>
    (), View.OnClickListener {
    /**
     * Must arrive as a SmeOrderInfor extra named "orderInfor"; if it is missing, the first use in
     * initData throws, because this lateinit is never assigned.
     */
    lateinit var orderInfor: SmeOrderInfor
    lateinit var policyInfor:SmePolicyInfor
    var firstPage = false
    override fun initViewModel(): HealthSMESecondStepMode {
        return HealthSMESecondStepMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_sme_second_step_activity
    }

    /**
     * Runs before initData, so orderInfor and policyInfor are ready by the time the views are
     * bound.
     */
    override fun initParam() {
        super.initParam()
        if (intent != null&&intent.extras!=null) {
            intent.extras?.getSerializable("orderInfor")?.let {
                orderInfor = it as SmeOrderInfor
            }
        }
        if (intent != null&&intent.extras!=null) {
            firstPage = intent.extras?.getBoolean("orderInfor",false) ?: false
        }
        // A new SmePolicyInfor is built on every launch, so each visit describes a new insured
        // person rather than editing an earlier one.
        policyInfor = SmePolicyInfor()
    }

    override fun initData() {
        super.initData()
        binding.mytitleBar.setTitleText(pageTitle)
        binding.policyInfor = policyInfor
        binding.mytitleBar.setOnLeftClickListener(View.OnClickListener { popWinds() })
        // The step indicator is fixed at 2 of 4.
        binding.ftvStep.text = getString(R.string.sme_step, 2, 4)
        // The serial number is the number of policies already in the order plus one; with two
        // policies present the screen shows 3.
        binding.ftvNumber.text = getString(R.string.insured_serial_number_1,orderInfor.policy.size+1)
        MyRxView.getInstance().setRxViews(binding.ftvInpatient, this)
        MyRxView.getInstance().setRxViews(binding.ftvOutpatient, this)
        MyRxView.getInstance().setRxViews(binding.ftvDental, this)
        MyRxView.getInstance().setRxViews(binding.ftvMaternity, this)
        MyRxView.getInstance().setRxViews(binding.mrlNext, this)
        MyRxView.getInstance().setRxViews(binding.ftvEmployee, this)
        MyRxView.getInstance().setRxViews(binding.ftvFemale, this)
        MyRxView.getInstance().setRxViews(binding.fovBirth, this)
        // The shared coverage is reset so picks from an earlier run don't leak in. For the first
        // insured person, inpatient ("1") is then the default pick, matching the selected button below.
        SmeProductsBeanJson.instance.coverage = ""
        SmeProductsBeanJson.instance.coverage = if (orderInfor.policy.size > 0) "" else addSmeScreen("1", SmeProductsBeanJson
                .instance.coverage)
        // The default role is employee, set in both the shared bean ("1") and policyInfor (1);
        // maternity stays locked until another role is picked.
        SmeProductsBeanJson.instance.insuredRole = "1"
        binding.ftvInpatient.isSelected = orderInfor.policy.size == 0
        binding.ftvEmployee.isSelected = true
        policyInfor.insuredRoleType = 1
        // Later steps can post "CloseSmePage" to close this screen, which ends the whole flow.
        LiveEventBus.get().with("CloseSmePage").observe(this) {
            finish()
        }
        // For the second and later insured persons, coverage is copied from the first policy;
        // "1,3" selects inpatient and dental and adds both codes. Only the codes 1 to 3 are
        // handled, and the coverage cases in onClick are skipped, so these choices cannot be
        // changed here.
        if (orderInfor.policy.size >0){
            var policyType =orderInfor.policy.get(0).coverage
            for (string in policyType.split(",")){
                when(string){
                    "1"->{
                        binding.ftvInpatient.isSelected = true
                        SmeProductsBeanJson.instance.coverage = addSmeScreen("1", SmeProductsBeanJson.instance.coverage)
                    }
                    "2"->{
                        binding.ftvOutpatient.isSelected = true
                        SmeProductsBeanJson.instance.coverage = addSmeScreen("2", SmeProductsBeanJson.instance.coverage)
                    }
                    "3"->{
                        binding.ftvDental.isSelected = true
                        SmeProductsBeanJson.instance.coverage = addSmeScreen("3", SmeProductsBeanJson.instance.coverage)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Inpatient toggles code 1; deselecting it also drops dental (code 3), because dental
            // is only ever selected together with inpatient and outpatient.
            R.id.ftvInpatient -> if (orderInfor.policy.size==0){
                binding.ftvInpatient.isSelected = !binding.ftvInpatient.isSelected
                if(binding.ftvInpatient.isSelected){
                    SmeProductsBeanJson.instance.coverage = addSmeScreen("1", SmeProductsBeanJson.instance.coverage)
                }else{
                    binding.ftvDental.isSelected =false
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("1", SmeProductsBeanJson.instance.coverage)
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("3", SmeProductsBeanJson.instance.coverage)
                }
            }
            // Outpatient works like inpatient with code 2, and deselecting it also removes dental.
            R.id.ftvOutpatient -> if (orderInfor.policy.size==0){
                binding.ftvOutpatient.isSelected = !binding.ftvOutpatient.isSelected
                if(binding.ftvOutpatient.isSelected){
                    SmeProductsBeanJson.instance.coverage = addSmeScreen("2", SmeProductsBeanJson.instance.coverage)
                }else{
                    binding.ftvDental.isSelected =false
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("3", SmeProductsBeanJson.instance.coverage)
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("2", SmeProductsBeanJson.instance.coverage)
                }
            }
            // Dental acts as an all-or-nothing switch: selecting it selects and adds codes 1, 2
            // and 3, and deselecting it clears all three.
            R.id.ftvDental -> if (orderInfor.policy.size==0){
                if (binding.ftvDental.isSelected){
                    binding.ftvDental.isSelected = false
                    binding.ftvOutpatient.isSelected = false
                    binding.ftvInpatient.isSelected = false
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("1", SmeProductsBeanJson.instance.coverage)
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("2", SmeProductsBeanJson.instance.coverage)
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("3", SmeProductsBeanJson.instance.coverage)
                }else{
                    binding.ftvDental.isSelected = true
                    binding.ftvOutpatient.isSelected = true
                    binding.ftvInpatient.isSelected = true
                    SmeProductsBeanJson.instance.coverage = addSmeScreen("1", SmeProductsBeanJson.instance.coverage)
                    SmeProductsBeanJson.instance.coverage = addSmeScreen("2", SmeProductsBeanJson.instance.coverage)
                    SmeProductsBeanJson.instance.coverage = addSmeScreen("3", SmeProductsBeanJson.instance.coverage)
                }
            }
            // Maternity (code 4) can only be toggled when the role is not employee, meaning
            // insuredRoleType is 2 after the ftvFemale tap.
            R.id.ftvMaternity -> if (policyInfor.insuredRoleType!=1){
                binding.ftvMaternity.isSelected = !binding.ftvMaternity.isSelected
                if (binding.ftvMaternity.isSelected) {
                    SmeProductsBeanJson.instance.coverage = addSmeScreen("4", SmeProductsBeanJson
                            .instance.coverage)
                } else {
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("4", SmeProductsBeanJson
                            .instance.coverage)
                }
            }
            // Checks run in a fixed order: coverage, then name, then birth date. The first gap
            // shows a prompt titled with that field's label and stops before the order is changed.
            R.id.mrlNext -> {
                if (SmeProductsBeanJson.instance.coverage.length==0){
                    var titleString =getString(R.string.health_Coverage)
                    showInputMsg(titleString)
                    return
                }
                policyInfor.insuredSerialNumber = orderInfor.policy.size +1
                policyInfor.insuredName = binding.fovInsuredName.text
                if (policyInfor.insuredName.length == 0) {
                    var titleString: String = binding.fovInsuredName.getTitle()
                    showInputMsg(titleString)
                    return
                }
                if (policyInfor.insuredBirth.length == 0) {
                    var titleString: String = binding.fovBirth.getTitle()
                    showInputMsg(titleString)
                    return
                }
                // Coverage is copied from the shared bean only after validation, so it reflects
                // every toggle made on this screen, including the copy for later insured persons.
                policyInfor.coverage = SmeProductsBeanJson.instance.coverage
                policyInfor.empolyeeName = policyInfor.insuredName
                // The policy is published to the SmePolicyBeanInfor singleton and appended to the
                // order before navigation. Step three then receives the updated order with
                // "family" set to false.
                SmePolicyBeanInfor.getInstance().policyInfor = policyInfor
                orderInfor.addPolicy(policyInfor)
                val bundle = Bundle()
                bundle.putSerializable("orderInfor", orderInfor)
                bundle.putBoolean("family",false)
                pageJump("/sme/smeThree", bundle, mActivity)
            }
            // Switching back to employee also deselects maternity and removes code 4, so an
            // employee is never left holding maternity coverage.
            R.id.ftvEmployee -> {
                SmeProductsBeanJson.instance.insuredRole = "1"
                binding.ftvEmployee.isSelected = true
                binding.ftvFemale.isSelected = false
                policyInfor.insuredRoleType = 1
                binding.ftvMaternity.isSelected = false
                SmeProductsBeanJson.instance.coverage = deleteSmeScreen("4", SmeProductsBeanJson
                        .instance.coverage)
            }
            // Choosing this role does not turn maternity back on by itself; the user still has to
            // tap the maternity button.
            R.id.ftvFemale -> {
                SmeProductsBeanJson.instance.insuredRole = "2"
                binding.ftvEmployee.isSelected = false
                binding.ftvFemale.isSelected = true
                policyInfor.insuredRoleType = 2
            }
            // The picked date is stored as text in both policyInfor and the field. The shared bean
            // gets the same date parsed as dd/MM/yyyy and rewritten as yyyy-MM-dd HH:mm:ss.
            R.id.fovBirth -> DateSelector(
                mActivity, binding.fovBirth.tvContent,
                -1, true, false
            ).setOkClickListener(object : DateSelector.OkClickListener {
                override fun okClick(view: View, time: String) {
                    policyInfor.insuredBirth = time.default()
                    binding.fovBirth.setContents(time.default())
                    SmeProductsBeanJson.instance.birthData = FormatUtils.millis2Str(FormatUtils
                            .date2Millis(time.default(), "dd/MM/yyyy"), "yyyy-MM-dd HH:mm:ss")
                }

                override fun okClickWithFlag(view: View, time: String, flag: String) {}
            })
        }
    }

    /**
     * The back key either opens the confirmation dialog or closes the screen, depending on
     * RegressionPopUp. Returning false means the default back handling in super never runs for
     * this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (RegressionPopUp.getInstance().isPopUp()) {
                popWinds()
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Used by both the title bar's left button and the back key. Submitting wipes birthData,
     * insuredRole, coverage and productCode from the shared bean before finishing, so a new run
     * starts empty; cancelling keeps the screen as it is.
     */
    fun popWinds() {
        val title: String = getString(R.string.bank_titles)
        val cancelStr: String = getString(R.string.tx_cancle)
        val submitStr: String = getString(R.string.tx_ok)
        val dialog: SmeProductCheckDialog = SmeProductCheckDialog.getInstance(title, cancelStr, submitStr)
        dialog.onGeneralDialog = (object : SmeProductCheckDialog.OnGeneralDialog {
            override fun gdSubmit() {
                SmeProductsBeanJson.instance.birthData = ""
                SmeProductsBeanJson.instance.insuredRole = ""
                SmeProductsBeanJson.instance.coverage = ""
                SmeProductsBeanJson.instance.productCode = ""
                finish()
            }

            override fun gdCancel() {}
        })
        dialog.show(supportFragmentManager, "SME")
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * When a later screen returns with result code 1000, deletePolicy is called on this screen's
     * order; any other code leaves the order unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==1000){
            orderInfor.deletePolicy()
        }
    }

    /**
     * The title is the category name of the home grid item held by the application, or empty when
     * no item is set.
     */
    protected val pageTitle: String
        protected get() {
            val item: HomeGridItemObj.HomeGridItem? = FuseApplication.INS.paramHolder.homeGridItem
            return if (item != null) item.categoryName else ""
        }
}
