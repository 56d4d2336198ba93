/*
 * Shows an SME insurance product's benefit plans in a list and lets the user fill each plan
 * through dialogs: the number of insured people, the inpatient plan, the additional benefits and
 * their plans. It then sends every plan to the view model for a premium calculation. The plan list
 * lives in the adapter, and every dialog callback writes back into it by position. Each change
 * ends with checkPlanData, which enables the quote button. initParam fills smeProductItem and data
 * before initViewObservable reads them. onCallback receives the calculation result and opens the
 * next quote screen.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityGetQuoteBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.propertyIns.SwitcherView
import com.torbevan.fusepro.smeReplacement.adapter.AddPlanOptions
import com.torbevan.fusepro.smeReplacement.adapter.AddPlanOptionsListener
import com.torbevan.fusepro.smeReplacement.adapter.ProductPlanAdapter
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.CalculationResult
import com.torbevan.fusepro.smeReplacement.entity.Lob
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem
import com.torbevan.fusepro.smeReplacement.fragment.ChooseInsAdditionalBenefitDialog
import com.torbevan.fusepro.smeReplacement.fragment.ChooseInsNumberDialog
import com.torbevan.fusepro.smeReplacement.fragment.ChooseInsPlanDialog
import com.torbevan.fusepro.smeReplacement.fragment.NoticeDialog
import com.torbevan.fusepro.smeReplacement.fragment.SelectDoneListener
import com.torbevan.fusepro.smeReplacement.model.GetQuoteModel
import java.io.Serializable
import java.util.HashMap

class ActivityGetQuote  : BaseActivity<ActivityGetQuoteBinding, GetQuoteModel>(), ViewModelCallback{
    /**
     * Set only from the result for request code 10; its type decides in checkRepeatPlan whether
     * the quote is blocked by a notice dialog.
     */
    var lob: Lob? = null
    var smeProductItem: SMEProductItem? = null
    /**
     * Holds the working plan list; the option handlers below read and change plans through
     * adapter.getData() using the row position they receive.
     */
    var adapter = ProductPlanAdapter(this)
    /**
     * Plans passed in under "params"; if none arrive, initViewObservable adds one initial plan
     * built from the product so the list is never empty.
     */
    var data = mutableListOf<ProductPlanBean>()

    override fun initViewModel(): GetQuoteModel  = GetQuoteModel(this)



    /**
     * Both casts are unchecked by type, so a value of another type under "data" or "params" throws
     * here, and a null under "data" fails the non-null cast.
     */
    override fun initParam() {
        intent?.extras?.let {
            if (it.containsKey("data")){
                smeProductItem = it.getSerializable("data") as SMEProductItem
                // The adapter gets the same product object, so later writes to hasPoliciesBefore
                // and ccBusiness on smeProductItem are seen through it too.
                adapter.smeProductItem = smeProductItem
            }
        }

        intent?.extras?.let {
            if (it.containsKey("params")){
                data.addAll(it.getSerializable("params") as MutableList<ProductPlanBean>)
            }
        }
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        binding.buyspSubTitle.text = getString(R.string.carsetp_spnum,2,3)


        binding.rvBenefitPlan.layoutManager = NoScrollLinnerLayoutManager(this)
        binding.rvBenefitPlan.adapter = adapter

        binding.tvInsCompany.text = smeProductItem?.insuranceCompanyName.default()
        binding.tvProductName.text = smeProductItem?.productName.default()

        // noticeFlag 1 shows a required line-of-business row that opens ActivityChooseLob with
        // request code 10; 2 shows a required client switcher; any other value, null included,
        // hides both, and checkPlanData then checks neither.
        when (smeProductItem?.noticeFlag) {
            1->{
                binding.llLob.visibility = View.VISIBLE
                binding.llClient.visibility = View.GONE

                setMustInput(binding.tvLogTitle,true)

                binding.llLob.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        startActivity(ActivityChooseLob::class.java,false, 10)
                    }

                })
            }
            2->{
                binding.llClient.visibility = View.VISIBLE
                binding.llLob.visibility = View.GONE

                setMustInput(binding.tvCtitle,true)

                // The switcher's answer is later cast to Boolean?, and a null answer keeps the
                // quote button disabled.
                binding.svClient.setItemAlias(SwitcherView.ItemAlias(true,false))
            }
            else->{
                binding.llClient.visibility = View.GONE
                binding.llLob.visibility = View.GONE
            }
        }

        if (data.isEmpty()){
            data.add(ProductPlanBean.createInitPlan(smeProductItem))
        }

        adapter.setData(data)
        // position is the plan's row index; innerPosition is used only by CHOOSE_ADDITIONAL_PLAN,
        // as an index into that plan's additionalBenefits.
        adapter.listener = object: AddPlanOptionsListener{
            override fun onOptionClick(position: Int, options: Int, innerPosition: Int) {
                when(options){
                    AddPlanOptions.CHOOSE_INS_NUMBER->{
                        val data = adapter.getData()[position]

                        // The current client answer is copied into the product before the dialog
                        // opens, so the dialog receives it through data.smeProductItem.
                        if (smeProductItem?.noticeFlag == 2) {
                            smeProductItem?.hasPoliciesBefore = binding.svClient.answer as Boolean?
                        }
                        data.smeProductItem = smeProductItem

                        val dialog = ChooseInsNumberDialog.getInstance(data)
                        dialog.listener = (object: SelectDoneListener<ProductPlanBean>{
                            override fun onSelectDone(selectedValue: ProductPlanBean) {

                                // Only the count fields are copied into the existing plan object;
                                // its benefits and other fields stay untouched.
                                adapter.getData()[position].insNumber = selectedValue.insNumber
                                adapter.getData()[position].empMaleNum = selectedValue.empMaleNum
                                adapter.getData()[position].empFemaleNum = selectedValue.empFemaleNum
                                adapter.getData()[position].spouseMaleNum = selectedValue.spouseMaleNum
                                adapter.getData()[position].spouseFemaleNum = selectedValue.spouseFemaleNum
                                adapter.getData()[position].childNum = selectedValue.childNum

                                adapter.notifyItemChanged(position)
                                checkPlanData()
                            }
                        })
                        dialog.show(supportFragmentManager,"selectNumFragment")
                    }
                    AddPlanOptions.CHOOSE_INPATIENT->{
                        // The inpatient dialog is built from the product alone, not from the
                        // plan's current choice.
                        val data = ProductBenefitBean.createInpatientBean(smeProductItem)
                        val dialog = ChooseInsPlanDialog.getInstance(data)
                        dialog.listener = (object : SelectDoneListener<BenefitPlanBean>{
                            override fun onSelectDone(selectedValue: BenefitPlanBean) {
                                adapter.getData()[position].inpatientBenefit?.appliedPlan = selectedValue

                                // Any additional benefit whose applied plan ranks above the new
                                // inpatient plan is cleared. Example: the new inpatient plan has
                                // sort 2; a benefit on sort 3 loses its plan, while benefits on
                                // sort 1 or 2 keep theirs.
                                adapter.getData()[position].additionalBenefits.forEach {
                                    if (selectedValue.sort < it.appliedPlan?.sort.default()){
                                        it.appliedPlan = null
                                    }
                                }
                                adapter.notifyItemChanged(position)
                                checkPlanData()
                            }
                        })
                        dialog.show(supportFragmentManager,"choosePlanFragment")
                    }
                    AddPlanOptions.CHOOSE_ADDITIONAL_BENEFIT->{
                        // Only the first plan chooses the set of additional benefits; every other
                        // plan copies that set, and tapping there shows a hint instead.
                        if(position == 0){
                            val data = adapter.getData()[position]
                            if (smeProductItem?.noticeFlag == 2) {
                                smeProductItem?.hasPoliciesBefore = binding.svClient.answer as Boolean?
                            }
                            data.smeProductItem = smeProductItem
                            val dialog = ChooseInsAdditionalBenefitDialog.getInstance(data)
                            dialog.listener = (object: SelectDoneListener<ProductPlanBean>{
                                override fun onSelectDone(selectedValue: ProductPlanBean) {
                                    // Each later plan has its benefits rebuilt to match the first
                                    // plan's new set, keeping an applied plan found by bpType.
                                    // Example: the first plan now has types A and B; a plan that
                                    // had A with plan X and C with plan Y ends with A(X) and B(no
                                    // plan), and C is dropped.
                                    adapter.getData()[position].additionalBenefits = selectedValue.additionalBenefits
                                    if (adapter.getData().isNotEmpty() && adapter.getData().size > 1){
                                        for(index in 1 until adapter.getData().size){
                                            val item = adapter.getData()[index]
                                            // Keyed by bpType, so if a plan held two benefits of
                                            // the same type, the later one's plan wins.
                                            val map = HashMap<Int?,BenefitPlanBean?>()
                                            item.additionalBenefits.forEach {
                                                map[it.bpType] = it.appliedPlan
                                            }
                                            val list = mutableListOf<ProductBenefitBean>()
                                            if (selectedValue.additionalBenefits.isNotEmpty()){
                                                selectedValue.additionalBenefits.forEach {
                                                    val benefit = ProductBenefitBean()
                                                    benefit.bpType = it.bpType
                                                    benefit.inscoCode = it.inscoCode
                                                    benefit.productCode = it.productCode
                                                    benefit.inpatientCode = it.inpatientCode
                                                    benefit.appliedPlan = map[it.bpType]
                                                    list.add(benefit)
                                                }
                                            }
                                            item.additionalBenefits = list.toTypedArray()
                                        }
                                    }
                                    // Several rows can change here, so the whole list is refreshed
                                    // rather than one item.
                                    adapter.notifyDataSetChanged()
                                    checkPlanData()
                                }
                            })
                            dialog.show(supportFragmentManager,"selectAdditionalFragment")
                        }else{
                            showMsg(getString(R.string.sme_choose_additional_benefit_plan_hint))
                        }

                    }
                    // This handler does not touch the list itself; it only refreshes the button
                    // state after the count changed.
                    AddPlanOptions.PLAN_NUMBER_DECREASE->{
                        checkPlanData()
                    }
                    AddPlanOptions.CHOOSE_ADDITIONAL_PLAN->{
                        val data = adapter.getData()[position]
                        data.smeProductItem = smeProductItem
                        val childData = data.additionalBenefits[innerPosition]
                        // The plan's chosen inpatient code is handed to the benefit dialog through
                        // the child bean; it is null while no inpatient plan is chosen.
                        childData.inpatientCode = data.inpatientBenefit?.appliedPlan?.code
                        val dialog = ChooseInsPlanDialog.getInstance(childData)
                        dialog.listener = (object : SelectDoneListener<BenefitPlanBean>{
                            override fun onSelectDone(selectedValue: BenefitPlanBean) {
                                adapter.getData()[position].additionalBenefits[innerPosition].appliedPlan = selectedValue

                                adapter.notifyItemChanged(position)
                                checkPlanData()
                            }
                        })
                        dialog.show(supportFragmentManager,"choosePlanFragment")
                    }
                    AddPlanOptions.CHOOSE_INPATIENT_PLAN_HINT->{
                        showMsg(getString(R.string.sme_choose_inpatient_plan_hint))
                    }
                    AddPlanOptions.PLAN_NUMBER_INCREASE->{
                        checkPlanData()
                        // Scrolls to the last plan row after the count grows.
                        binding.rvBenefitPlan.smoothScrollToPosition(adapter.getData().size - 1)
                    }
                    AddPlanOptions.PLAN_NUMBER_OVER_HINT->{
                        showMsg(getString(R.string.sme_plan_num_hint))
                    }
                }
            }

        }


        // Duplicate and line-of-business checks must pass before the request is sent.
        binding.btnGetQuote.setOnClickListener{
            if (checkRepeatPlan()){
                getQuote()
            }
        }

        // Changing the client answer wipes every plan's counts, age list, additional benefits and
        // inpatient plan. Earlier dialogs were filled with the old hasPoliciesBefore value, so the
        // user must choose them again, and the button stays disabled until every plan passes
        // checkDataOK.
        binding.svClient.setAnswerChangeListener { _ ->
            adapter.getData().forEach {
                it.amountWithAgeCalculationDtoList?.clear()
                it.insNumber = 0
                it.empFemaleNum = 0
                it.empMaleNum = 0
                it.spouseFemaleNum = 0
                it.spouseMaleNum = 0
                it.childNum = 0
                it.maternityFemaleNumber = 0
                it.additionalBenefits = arrayOf()
                it.inpatientBenefit?.appliedPlan = null
            }
            adapter.notifyDataSetChanged()
            checkPlanData()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the current line of business unchanged.
        if (resultCode != Activity.RESULT_OK){
            return
        }

        when(requestCode){
            10->{
                // The chosen business is shown and written into the product; a null result clears
                // ccBusiness.
                lob = data?.extras?.getSerializable("data") as Lob?
                binding.tvLob.text = lob?.business.default()
                smeProductItem?.ccBusiness = lob?.business
                checkPlanData()
            }
        }
    }

    /**
     * Compares every pair of plans with equals, so two plans that compare equal block the quote
     * with a hint. If the line-of-business row is shown and the chosen type is 1, 2 or 3, it shows
     * a notice dialog and blocks the quote.
     */
    private fun checkRepeatPlan() : Boolean{
        adapter.getData().let {

            for (i in 0 until it.size){
                for (j in (i+1) until it.size){
                    if (it[i] == it[j]){
                        showMsg(getString(R.string.sme_plan_repeat_hint))
                        return false
                    }
                }
            }

        }

        if (binding.llLob.visibility == View.VISIBLE){
            if (lob?.type == 1 || lob?.type == 2 || lob?.type == 3){
                NoticeDialog.getInstance(smeProductItem?.noticeFlag.default(),true).show(supportFragmentManager,"noticeFlag")
                return false
            }
        }

        return true
    }



    private fun getQuote(){
        for (index in 0 until adapter.getData().size){
            // Names are rebuilt from list order (1-based) on every request, because onCallback
            // matches each result's productPlanNo against these names.
            adapter.getData()[index].planName = getString(R.string.sme_ins_product_plan,(index + 1))
        }

        // The progress dialog opened here is dismissed at the start of onCallback, whether the
        // call succeeds or fails.
        showDialog()
        viewModel?.calculationAmount(smeProductItem,adapter.getData())
    }


    /**检测投保信息填写状态*/
    private fun checkPlanData(){
        // all returns true for an empty list, so the row checks below decide the result alone.
        var status = adapter.getData().all {
            it.checkDataOK()
        }

        if (binding.llClient.visibility == View.VISIBLE){
            status = status && binding.svClient.answer != null
        }

        if (binding.llLob.visibility == View.VISIBLE){
            // A non-empty line-of-business text is taken as proof that one was chosen.
            status = status && binding.tvLob.text.length > 0
        }

        // This is the only place the quote button's enabled state is set, so every edit path calls
        // this method.
        binding.btnGetQuote.isEnabled = status
    }

    /**
     * On success obj must be a list of CalculationResult. The first result with a non-empty
     * checkMessage shows that message and stops, so nothing is navigated, though plans matched
     * earlier already hold their new subtotals.
     */
    override fun onCallback(status: Boolean, obj: Any, errorCode: Int) {
        dismissDialog()
        if (status) {
            for (item in obj as MutableList<CalculationResult>){
                if (item.checkMessage.isNotEmpty()) {
                    showMsg(item.checkMessage)
                    return
                }

                for (pro in adapter.getData()){
                    // Results are matched to plans by the names set in getQuote; a result with no
                    // matching name is ignored.
                    if (pro.planName == item.productPlanNo){
                        pro.subtotalAmount = TextUtil.getFormateLong(item.totalAmount)
                        break
                    }
                }

            }

            val bundle = Bundle()
            bundle.putSerializable("data",adapter.getData() as Serializable)
            // The non-null assertion throws if the product never arrived through initParam.
            bundle.putSerializable("pro",smeProductItem!!)
            ARouter.getInstance().build("/sme/ActivityInitQuote")
                .with(bundle).navigation()
        } else {

            // On failure the message shown is whatever obj's toString gives.
            showMsg(obj.toString())
        }
    }

    override fun setThisPage(): BpPageInfor {
        // The page info is built with an empty name.
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int  = R.layout.activity_get_quote
}
