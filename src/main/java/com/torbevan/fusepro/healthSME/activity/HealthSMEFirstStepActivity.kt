/*
 * Gathers the first step of a four-step SME health order into one SmeOrderInfor object, which the
 * layout binding also displays. Taps on nine views reach a single onClick through MyRxView. The
 * next button checks the fields one at a time and hands the object to the "/sme/smeSecond" route.
 * Loading insurance companies and lines of business is passed to HealthSMEFirstStepMode, which is
 * built with this activity. The benefit type is written both to the order and to the shared
 * SmeProductsBeanJson.instance, so later code can read either one.
 */
package com.torbevan.fusepro.healthSME.activity

import android.os.Bundle
import android.view.View
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.example.idflutter.databinding.HealthSmeFirstStepActivityBinding
import com.torbevan.fusepro.healthSME.bean.RegressionPopUp
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.bean.SmeProductsBeanJson
import com.torbevan.fusepro.healthSME.mode.HealthSMEFirstStepMode
import com.torbevan.fusepro.utils.FormatUtils

class HealthSMEFirstStepActivity : BaseActivity<HealthSmeFirstStepActivityBinding,HealthSMEFirstStepMode>(),View.OnClickListener {
    override fun initViewModel(): HealthSMEFirstStepMode {
        return HealthSMEFirstStepMode(this)
    }

    override fun initParam() {
        super.initParam()

    }

    /**
     * Creates a fresh order each time it runs and binds it before setting defaults, so the screen
     * and the order start from the same values.
     */
    override fun initData() {
        super.initData()
        binding.mytitleBar.setTitleText(pageTitle)
        orderInfor = SmeOrderInfor()
        binding.smeOrder = orderInfor
        orderInfor.currency = BaseCustomerInfor.getInstance().currency
        binding.ftvStep.text = getString(R.string.sme_step,1,4)
        MyRxView.getInstance().setRxViews(binding.ftvSelfInsured,this)
        MyRxView.getInstance().setRxViews(binding.ftvOthers,this)
        MyRxView.getInstance().setRxViews(binding.mrlNext,this)
        MyRxView.getInstance().setRxViews(binding.fovCompany,this)
        MyRxView.getInstance().setRxViews(binding.fovStartDate,this)
        MyRxView.getInstance().setRxViews(binding.fovExpiredDate,this)
        MyRxView.getInstance().setRxViews(binding.ftvInnerLimit,this)
        MyRxView.getInstance().setRxViews(binding.ftvAsCharge,this)
        MyRxView.getInstance().setRxViews(binding.fovBusiness,this)
        // The expiry field starts in the false state; only the start-date picker below switches it
        // to true.
        binding.fovExpiredDate.setState(false)
        binding.ftvInnerLimit.isSelected = true
        // Defaults are inner limit (benefit type 1, mirrored into the singleton) and self-insured.
        // existingInsuredType ends at 1 because the later assignment replaces the 0, which matches
        // ftvSelfInsured being selected.
        orderInfor.benefitType = 1
        orderInfor.existingInsuredType = 0
        SmeProductsBeanJson.instance.benefitType = 1
        binding.ftvSelfInsured.isSelected = true
        binding.ftvOthers.isSelected = false
        orderInfor.existingInsuredType = 1

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ftvSelfInsured -> {
                binding.ftvSelfInsured.isSelected = true
                binding.ftvOthers.isSelected = false
                orderInfor.existingInsuredType = 1
                // Self-insured needs no separate name, so the name field is hidden; the
                // other-insured branch shows it again.
                binding.fovExistingInsuredName.visibility = View.GONE
            }
            R.id.ftvOthers -> {
                binding.ftvOthers.isSelected = true
                orderInfor.existingInsuredType = 2
                binding.ftvSelfInsured.isSelected = false
                binding.fovExistingInsuredName.visibility = View.VISIBLE
            }
            R.id.mrlNext -> {
                // Types 0 and 1 both count as self-insured: the name is cleared in the order and
                // on screen, so text typed while "others" was selected is not passed on.
                if (orderInfor.existingInsuredType == 0 || orderInfor.existingInsuredType == 1){
                    orderInfor.existingInsuredName = ""
                    binding.fovExistingInsuredName.setContents("")
                }else{
                    orderInfor.existingInsuredName = binding.fovExistingInsuredName.text
                    if (orderInfor.existingInsuredName.isEmpty()){
                        showInputMsg(binding.fovExistingInsuredName.title)
                        return
                    }
                }
                RegressionPopUp.getInstance().setPopUp(false)
                orderInfor.lineOfBusiness = binding.fovBusiness.text
                // The checks run in screen order, and each one returns at the first empty value,
                // so only one prompt appears per tap.
                if (orderInfor.lineOfBusiness.isEmpty()){
                    showInputMsg(binding.fovBusiness.title)
                    return
                }
                if (orderInfor.effectTime.isEmpty()){
                    showInputMsg(binding.fovStartDate.title)
                    return
                }
                if (orderInfor.expireTime.isEmpty()){
                    showInputMsg(binding.fovExpiredDate.title)
                    return
                }
                // insuranceCompanyCodeName is only read here; this class never assigns it.
                if (orderInfor.insuranceCompanyCodeName.isEmpty()){
                    showInputMsg(binding.fovCompany.title)
                    return
                }
                orderInfor.insuranceCompanyName = binding.fovCompanyName.text
                if (orderInfor.insuranceCompanyName.isEmpty()){
                    showInputMsg(binding.fovCompanyName.title)
                    return
                }
                // The second step gets the whole order as one serializable extra under the key
                // "orderInfor".
                val bundle = Bundle()
                bundle.putSerializable("orderInfor",orderInfor)
                RegressionPopUp.getInstance().setPopUp(false)
                pageJump("/sme/smeSecond",bundle)
            }
            R.id.fovCompany -> {
                // Shows a dialog with empty text, then asks the view model for the company list.
                showDialog("")
                viewModel.getAllCompany()
            }
            R.id.fovStartDate -> {
                // The picker opens at the current time. Picking a date fills the start field,
                // enables the expiry field and fills it in.
                DateSelector(this,binding.fovStartDate.tvContent,false,System.currentTimeMillis()).setOkClickListener(object : DateSelector.OkClickListener{
                    override fun okClick(view: View?, time: String?) {
                        binding.fovStartDate.setContents(time.default())
                        orderInfor.effectTimes = time.default()
                        binding.fovExpiredDate.setState(true)
                        // The default expiry comes from two nested FormatUtils.enddate calls. The
                        // same expression is evaluated again for expireTimes, so both copies must
                        // change together.
                        binding.fovExpiredDate.setContents(FormatUtils.enddate(FormatUtils.enddate(time,1,2),-1,0))
                        orderInfor.expireTimes = FormatUtils.enddate(FormatUtils.enddate(time,1,2),-1,0)
                    }

                    override fun okClickWithFlag(view: View?, time: String?, flag: String?) {
                    }
                })
            }
            R.id.fovExpiredDate -> {
                // The expiry picker opens only after a start date has text. It is seeded with
                // effectTimes parsed as dd/MM/yyyy, so that string must keep this format.
                if (binding.fovStartDate.text.default().length > 0){
                    DateSelector(this,binding.fovExpiredDate.tvContent,false,FormatUtils.date2Millis(orderInfor.effectTimes,"dd/MM/yyyy")).setOkClickListener(object : DateSelector.OkClickListener{
                        override fun okClick(view: View?, time: String?) {
                            binding.fovExpiredDate.setContents(time.default())
                            orderInfor.expireTimes = time.default()
                        }

                        override fun okClickWithFlag(view: View?, time: String?, flag: String?) {

                        }
                    })
                }
            }
            // Benefit types 1 (inner limit) and 2 (as charge) are written to both the order and
            // SmeProductsBeanJson.instance; changing only one would let the two disagree.
            R.id.ftvInnerLimit -> {
                binding.ftvInnerLimit.isSelected = true
                binding.ftvAsCharge.isSelected = false
                orderInfor.benefitType = 1
                SmeProductsBeanJson.instance.benefitType = 1
            }
            R.id.ftvAsCharge -> {
                binding.ftvInnerLimit.isSelected = false
                binding.ftvAsCharge.isSelected = true
                orderInfor.benefitType = 2
                SmeProductsBeanJson.instance.benefitType = 2
            }
            R.id.fovBusiness -> {
                viewModel.bussinessLine()
            }
        }
    }
    /**
     * Assigned in initData; any click handled before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfor:SmeOrderInfor
    protected val pageTitle: String
        get() {
            // Falls back to an empty title when the application's param holder has no home grid
            // item.
            val gridItem = FuseApplication.INS.paramHolder.getHomeGridItem()
            return if (gridItem != null) gridItem.categoryName else ""
        }
    override fun setThisPage(): BpPageInfor {
        // Reports this page with an empty identifier.
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.torbevan.fusepro.R.layout.health_sme_first_step_activity
    }
}
