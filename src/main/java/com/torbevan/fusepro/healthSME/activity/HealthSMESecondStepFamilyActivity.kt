/*
 * Screen for step 2 of 4 of a health SME order, where the user adds a husband, wife or child of an
 * employee as a new insured person. It reads the product and order from the intent and pre-selects
 * the coverage tabs from the employee policy held in the SmePolicyBeanInfor singleton. As the user
 * clicks, it keeps the working coverage, role and birth date in the shared SmeProductsBeanJson
 * singleton. On Next it validates the entry, appends the new policy to orderInfor and jumps to
 * "/sme/smeThree". Leaving through the back key or the title bar asks for confirmation and clears
 * those shared fields first, and a "CloseSmePage" event finishes the page.
 */
package com.torbevan.fusepro.healthSME.activity

import android.annotation.SuppressLint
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
import com.example.idflutter.databinding.HealthSmeSecondStepFamilyActivityBinding
import com.torbevan.fusepro.healthSME.bean.ProductItemInfor
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.bean.SmePolicyBeanInfor
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor
import com.torbevan.fusepro.healthSME.bean.SmeProductsBeanJson
import com.torbevan.fusepro.healthSME.bean.addSmeScreen
import com.torbevan.fusepro.healthSME.bean.deleteSmeScreen
import com.torbevan.fusepro.healthSME.fragment.SmeProductCheckDialog
import com.torbevan.fusepro.healthSME.mode.HealthSMESecondStepFamilyMode
import com.torbevan.fusepro.utils.FormatUtils

class HealthSMESecondStepFamilyActivity :
    BaseActivity<HealthSmeSecondStepFamilyActivityBinding, HealthSMESecondStepFamilyMode>(),
    View.OnClickListener {
    /**
     * Must come in as the "orderInfor" extra before initData runs, because initData reads
     * orderInfor.policy.size; on Next it is mutated and forwarded.
     */
    lateinit var orderInfor: SmeOrderInfor
    override fun initViewModel(): HealthSMESecondStepFamilyMode {
        return HealthSMESecondStepFamilyMode(this)
    }

    /**
     * Only carried through this page and passed on unchanged as the "product" extra on Next.
     */
    lateinit var product: ProductItemInfor
    /**
     * The family member's policy being filled in; it is bound to the layout and created fresh for
     * every launch in initParam.
     */
    lateinit  var policyInfor: SmePolicyInfor
    override fun initParam() {
        super.initParam()
        // The cast requires the extra to be a ProductItemInfor; any other serializable type throws
        // ClassCastException here.
        intent?.extras?.getSerializable("product")?.run {
            product = this as ProductItemInfor
        }
        intent?.extras?.getSerializable("orderInfor")?.run {
            orderInfor = this as SmeOrderInfor
        }
        policyInfor = SmePolicyInfor()
    }

    override fun initData() {
        super.initData()
        binding.mytitleBar.setTitleText(getPageTitle())
        binding.mytitleBar.setOnLeftClickListener { popWinds() }
        // Cleared so that no role from an earlier entry stays in the shared singleton; it stays
        // empty until husband, wife or child is picked.
        SmeProductsBeanJson.instance.insuredRole=""
        binding.ftvEmployee.text = SmePolicyBeanInfor.getInstance().policyInfor.insuredName
        binding.policyInfor = policyInfor
        binding.ftvStep.text = getString(R.string.sme_step, 2, 4)
        // The serial number is the count of policies already in the order plus one, e.g. 2
        // existing policies show 3; Next stores the same value.
        binding.ftvNumber.text =
            getString(R.string.insured_serial_number_1, orderInfor.policy.size + 1)
        // Each of these views reports its clicks to onClick below, which switches on the view id.
        MyRxView.getInstance().setRxViews(binding.ftvInpatient, this)
        MyRxView.getInstance().setRxViews(binding.ftvOutpatient, this)
        MyRxView.getInstance().setRxViews(binding.ftvDental, this)
        MyRxView.getInstance().setRxViews(binding.ftvMaternity, this)
        MyRxView.getInstance().setRxViews(binding.mrlNext, this)
        MyRxView.getInstance().setRxViews(binding.ftvHusband, this)
        MyRxView.getInstance().setRxViews(binding.ftvWife, this)
        MyRxView.getInstance().setRxViews(binding.ftvChild, this)
        MyRxView.getInstance().setRxViews(binding.fovBirth, this)
        // The working coverage starts as a copy of the employee's coverage string and is then
        // edited only through addSmeScreen and deleteSmeScreen.
        SmeProductsBeanJson.instance
            .coverage = SmePolicyBeanInfor.getInstance().policyInfor.coverage
        // Coverage is a comma-separated code list, e.g. "1,3" selects inpatient and dental;
        // unknown codes are ignored and unlisted tabs keep their layout state.
        for (it in SmePolicyBeanInfor.getInstance().policyInfor.coverage.split(",")) {
            when (it) {
                "1" -> {
                    binding.ftvInpatient.isSelected = true
                }
                "2" -> {
                    binding.ftvOutpatient.isSelected = true
                }
                "3" -> {
                    binding.ftvDental.isSelected = true
                }
                "4" -> {
                    binding.ftvMaternity.isSelected = true
                }
            }
        }
        // The observer is bound to this activity's lifecycle, so another page posting
        // "CloseSmePage" closes this one while it is alive.
        LiveEventBus.get().with("CloseSmePage").observe(this) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ftvMaternity -> {
                // Maternity can only be toggled when the chosen role is 4 (wife); for any other
                // role, or none, a click forces it off and removes "4" from the coverage.
                if (policyInfor.insuredRoleWithEmployee == 4){
                    binding.ftvMaternity.isSelected = !binding.ftvMaternity.isSelected
                    if (binding.ftvMaternity.isSelected){
                        SmeProductsBeanJson.instance.coverage = addSmeScreen("4",SmeProductsBeanJson.instance.coverage)
                    }else{
                        SmeProductsBeanJson.instance.coverage = deleteSmeScreen("4",SmeProductsBeanJson.instance.coverage)
                    }
                }else{
                    binding.ftvMaternity.isSelected = false
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("4",SmeProductsBeanJson.instance.coverage)
                }
            }
            R.id.mrlNext -> {
                //产品三级页面
                if (policyInfor.insuredRoleWithEmployee == 0){
                    // Role 0 means no husband, wife or child has been chosen yet; the checks run
                    // in the order role, name, birth, and the first failure returns without adding
                    // anything.
                    showInputMsg(getString(R.string.Insured_Role_with_Employee))
                    return
                }
                policyInfor.insuredSerialNumber = orderInfor.policy.size + 1
                policyInfor.insuredName = binding.fovInsuredName.getText()
                if (policyInfor.insuredName.isEmpty()){
                    showInputMsg(binding.fovInsuredName.title)
                    return
                }
                if (policyInfor.insuredBirth.isEmpty()) {
                    showInputMsg(binding.fovBirth.title)
                    return
                }
                // The coverage as edited on this screen, including any maternity change, becomes
                // the new policy's coverage.
                policyInfor.coverage = SmeProductsBeanJson.instance.coverage
                policyInfor.empolyeeName = SmePolicyBeanInfor.getInstance().policyInfor.insuredName
               // The policy is added to the shared order before the jump; onActivityResult calls
               // orderInfor.deletePolicy() when the result code is 1000.
               orderInfor.addPolicy(policyInfor)
                val bundle = Bundle()
                bundle.putSerializable("orderInfor", orderInfor)
                bundle.putSerializable("product", product)
                bundle.putBoolean("family",true)
                pageJump("/sme/smeThree", bundle, mActivity)
            }
            R.id.ftvHusband -> {
                // Husband is allowed only when the employee's insuredRoleType is 2 and the order
                // has no husband yet; choosing him also drops maternity, which only role 4 may
                // keep.
                if (SmePolicyBeanInfor.getInstance().policyInfor.insuredRoleType == 2 && selectHusband()){
                    SmeProductsBeanJson.instance.insuredRole = "3"
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("4",SmeProductsBeanJson.instance.coverage)
                    binding.ftvMaternity.isSelected = false
                    policyInfor.insuredRoleWithEmployee = 3
                    binding.ftvHusband.isSelected = true
                    binding.ftvWife.isSelected = false
                    binding.ftvChild.isSelected = false
                }else{
                    showDialogs(getString(R.string.sme_husband_num))
                }
            }
            R.id.ftvWife -> {
                // Wife needs insuredRoleType 1 and no wife in the order yet; maternity is not
                // turned on automatically and must be clicked separately.
                if (SmePolicyBeanInfor.getInstance().policyInfor.insuredRoleType == 1 && selectWife()){
                    policyInfor.insuredRoleWithEmployee = 4
                    SmeProductsBeanJson.instance.insuredRole = "4"
                    binding.ftvHusband.isSelected = false
                    binding.ftvWife.isSelected = true
                    binding.ftvChild.isSelected = false
                }else{
                    showDialogs(getString(R.string.sme_sife_num))
                }
            }
            R.id.ftvChild -> {
                // Up to three children per employee; choosing a child clears maternity the same
                // way as husband.
                if(selectChild()){
                    SmeProductsBeanJson.instance.insuredRole = "5"
                    SmeProductsBeanJson.instance.coverage = deleteSmeScreen("4",SmeProductsBeanJson.instance.coverage)
                    policyInfor.insuredRoleWithEmployee = 5
                    binding.ftvHusband.isSelected = false
                    binding.ftvWife.isSelected = false
                    binding.ftvChild.isSelected = true
                    binding.ftvMaternity.isSelected = false
                }else{
                    showDialogs(getString(R.string.sme_childer_num))
                }
            }
            R.id.fovBirth ->{
                DateSelector(mActivity,binding.fovBirth.tvContent,-1,true,false).setOkClickListener(@SuppressLint("SetTextI18n")
                object : DateSelector.OkClickListener {
                    override fun okClick(button: View?, content: String?) {
                        // The picked date is stored as shown in dd/MM/yyyy, and the singleton gets
                        // the same instant reformatted as yyyy-MM-dd HH:mm:ss.
                        policyInfor.insuredBirth = content.default()
                        binding.fovBirth.setContents(content.default())
                        SmeProductsBeanJson.instance.birthData = FormatUtils.millis2Str(FormatUtils.date2Millis(content.default(),"dd/MM/yyyy"),"yyyy-MM-dd HH:mm:ss")
                    }

                    override fun okClickWithFlag(
                        button: View?,
                        content: String?,
                        flag: String?
                    ) {

                    }
                })
            }
        }
    }

    /**
     * Counts the order's policies with role 5 whose empolyeeName matches the employee singleton's
     * empolyeeName, e.g. two children give 2 < 3 and allow a third, while a third child blocks a
     * fourth.
     */
    fun selectChild():Boolean{
        var count = 0
        for (item in orderInfor.policy){
            if (item.empolyeeName == SmePolicyBeanInfor.getInstance().policyInfor.empolyeeName&&item.insuredRoleWithEmployee == 5){
                count++
            }
        }
        return count < 3
    }
    /**
     * Same count for role 4, so once one wife exists for that employee name, further wives are
     * refused.
     */
    fun selectWife():Boolean{
        var count = 0
        for (item in orderInfor.policy){
            if (item.empolyeeName == SmePolicyBeanInfor.getInstance().policyInfor.empolyeeName&&item.insuredRoleWithEmployee == 4){
                count++
            }
        }
        return count < 1
    }
    /**
     * Same count for role 3, allowing at most one husband per employee name.
     */
    fun selectHusband():Boolean{
        var count = 0
        for (item in orderInfor.policy){
            if (item.empolyeeName == SmePolicyBeanInfor.getInstance().policyInfor.empolyeeName&&item.insuredRoleWithEmployee == 3){
                count++
            }
        }
        return count < 1
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key opens the confirmation dialog instead of running super.onKeyDown; the page
        // only closes if the user confirms.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            popWinds()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun popWinds() {
        // On confirm, birth date, role, coverage and product code in the shared singleton are
        // blanked so the next entry starts empty, and then the page finishes; cancel leaves
        // everything as it is.
        val instance = SmeProductCheckDialog.getInstance(getString(R.string.bank_titles),getString(R.string.tx_cancle),getString(R.string.tx_ok))
        instance.onGeneralDialog = (object :SmeProductCheckDialog.OnGeneralDialog{
            override fun gdSubmit() {
                SmeProductsBeanJson.instance.birthData = ""
                SmeProductsBeanJson.instance.insuredRole = ""
                SmeProductsBeanJson.instance.coverage = ""
                SmeProductsBeanJson.instance.productCode = ""
                finish()
            }

            override fun gdCancel() {}

        })
        instance.show(supportFragmentManager,"SME")
    }

    fun showDialogs(string: String) {
        // A message dialog with only an OK button, since the cancel text is passed empty; it is
        // used for the role limits above.
        SmeProductCheckDialog.getInstance(string,"",getString(R.string.tx_ok)).show(supportFragmentManager,"KtGeneralDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1000 from a later page makes the order drop a policy through deletePolicy,
        // matching the addPolicy done on Next.
        if (resultCode == 1000) {
            orderInfor.deletePolicy()
        }
    }

    protected fun getPageTitle(): String {
        // The title is the categoryName of the home grid item held in the application's
        // paramHolder, or empty if none is set.
        val homeGridItem: HomeGridItemObj.HomeGridItem? =
            FuseApplication.INS.paramHolder.getHomeGridItem()
        return if (homeGridItem != null) homeGridItem.categoryName else ""
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_sme_second_step_family_activity
    }
}
