/*
 * Shows a bottom dialog where the user picks an insured type and one plan per additional benefit,
 * and returns the picks as a map from group type to item code. getInstance puts a ChangePlanParam
 * and the starting map into the arguments. initView reads them back, wires the adapter and asks
 * DialogBenefitPlanViewModel for the plan list. onCallback rebuilds the groups, marking as
 * selected the item whose code matches initMapping. Done rebuilds initMapping from the adapter's
 * selected flags and hands it to the listener.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.idflutter.databinding.DialogCompareChangePlanBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.widget.dialog.BaseDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.ChangePlanAdapter
import com.torbevan.fusepro.smeReplacement.adapter.PlanItemChangeListener
import com.torbevan.fusepro.smeReplacement.adapter.getBenefitsStr
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanGroupData
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanItemData
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanParam
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanResponse
import com.torbevan.fusepro.smeReplacement.model.DialogBenefitPlanViewModel

class ChangePlanDialog : BaseDialogFragment<DialogCompareChangePlanBinding>(), ViewModelCallback {

    /**
     * getInstance stores the two values under "data" and "params", the same keys initView reads
     * back, so the dialog must be built through it to receive any input.
     */
    companion object {
        /**
         * The fixed insured-type group is built locally with type 0. The when blocks test this
         * value before any AdditionalBenefit bpType, so a benefit with bpType 0 would be treated
         * as the insured type.
         */
        const val PARAM_TYPE_INSURE_TYPE = 0  // 被保险人 类型
        fun getInstance(item: ChangePlanParam, initMapping: HashMap<Int, String>): ChangePlanDialog {
            val fragment = ChangePlanDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            bundle.putSerializable("params", initMapping)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sent with every list request; the adapter callback changes it before re-querying.
     */
    var changePlanParam = ChangePlanParam()
    /**
     * Current selection, keyed by group type, holding an item code. The adapter callback writes
     * it, onCallback reads it to preselect items, and Done clears and refills it.
     */
    var initMapping = HashMap<Int, String>()
    /**
     * Optional; Done only calls it after an isInitialized check, so an unset listener just means
     * the result is dropped.
     */
    lateinit var listener: SelectDoneListener<HashMap<Int, String>>

    /**
     * Sizes the window to full width and two thirds of the screen height, anchored at the bottom;
     * for example, a 2400 px tall screen gives (2400 * 2) / 3 = 1600 px, with integer division.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // 获取当前窗体对象
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ((dm.heightPixels * 2) / 3)
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Assigned in initView before the first getShowData, so onCallback always finds it set.
     */
    lateinit var adapter: ChangePlanAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener { dismiss() }
        binding.rlBack.setOnClickListener { dismiss() }
        // Because initMapping is cleared first, a group with no selected item ends up with no
        // entry. In each group only the first selected item is taken, because of the break.
        binding.btnDone.setOnClickListener {
            dismiss()
            // 构造传递值
            val params = HashMap<String, String>()
            initMapping.clear()
            adapter.getData().forEach { data ->
                when (data.groupType) {
                    PARAM_TYPE_INSURE_TYPE -> {
                        for (item in data.groupData) {
                            if (item.selected) {
                                params["insureType"] = item.itemCode
                                initMapping[data.groupType] = item.itemCode
                                break
                            }
                        }
                    }
                    AdditionalBenefit.INPATIENT.bpType -> {
                        for (item in data.groupData) {
                            if (item.selected) {
                                params["inpatient"] = item.itemCode
                                initMapping[data.groupType] = item.itemCode
                                break
                            }
                        }
                    }
                    AdditionalBenefit.OUTPATIENT.bpType -> {
                        for (item in data.groupData) {
                            if (item.selected) {
                                params["outpatient"] = item.itemCode
                                initMapping[data.groupType] = item.itemCode
                                break
                            }
                        }
                    }
                    AdditionalBenefit.MATERNITY.bpType -> {
                        for (item in data.groupData) {
                            if (item.selected) {
                                params["maternity"] = item.itemCode
                                initMapping[data.groupType] = item.itemCode
                                break
                            }
                        }
                    }
                    AdditionalBenefit.DENTAL.bpType -> {
                        for (item in data.groupData) {
                            if (item.selected) {
                                params["dental"] = item.itemCode
                                initMapping[data.groupType] = item.itemCode
                                break
                            }
                        }
                    }
                    AdditionalBenefit.GLASSES.bpType -> {
                        for (item in data.groupData) {
                            if (item.selected) {
                                params["glasses"] = item.itemCode
                                initMapping[data.groupType] = item.itemCode
                                break
                            }
                        }
                    }
                }
            }

            if (::listener.isInitialized) {
                listener.onSelectDone(initMapping)
            }
        }

        // Arguments are read here rather than in a constructor, so values passed to getInstance
        // are only in effect once initView has run; a missing key falls back to an empty object.
        changePlanParam = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as ChangePlanParam
        } else {
            ChangePlanParam()
        }
        initMapping = if (arguments?.containsKey("params").default()) {
            arguments?.getSerializable("params") as HashMap<Int, String>
        } else {
            HashMap()
        }

        // The dialog passes itself as the ViewModelCallback, so list results and errors come back
        // through onCallback.
        viewModel = DialogBenefitPlanViewModel(this) // 赋值
        binding.rvPlans.layoutManager = LinearLayoutManager(context)
        adapter = ChangePlanAdapter(requireContext())
        // Every change is recorded in initMapping. Only insured-type and inpatient changes also
        // update changePlanParam and fetch the list again, and the rebuilt groups take their
        // selection from initMapping. Any other group's change is only stored.
        adapter.setPlanParamChangeListener(object : PlanItemChangeListener {
            override fun onItemChange(paramType: Int, newValue: String) {
                initMapping[paramType] = newValue
                when (paramType) {
                    PARAM_TYPE_INSURE_TYPE -> {  // 被保险人
                        changePlanParam.insuredType = newValue
                        getShowData()
                    }
                    AdditionalBenefit.INPATIENT.bpType -> {
                        changePlanParam.inpatientCode = newValue
                        getShowData()
                    }
                }
            }

        })
        binding.rvPlans.adapter = adapter
        getShowData()
    }

    /**
     * Shows a progress dialog, which onCallback dismisses on both success and failure.
     */
    private fun getShowData() {
        showDialog()
        (viewModel as DialogBenefitPlanViewModel).getChangePlanList(changePlanParam)
    }

    /**
     * On success, a result that is not a list of ChangePlanResponse fails the safe cast and leaves
     * the adapter unchanged. On failure, the result's text is shown as a message.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            (any as? MutableList<ChangePlanResponse>)?.let { plans ->
                val data = ArrayList<ChangePlanGroupData>()

                // 首先，将固定的被保险人加进去
                data.add(ChangePlanGroupData().apply {
                    groupType = PARAM_TYPE_INSURE_TYPE
                    groupName = getString(R.string.sme_compare_instype)
                    // With no stored entry, "1" (male) is selected; for example, a map holding 0
                    // -> "2" preselects the female item instead.
                    val cate = if (initMapping.containsKey(PARAM_TYPE_INSURE_TYPE)) initMapping[PARAM_TYPE_INSURE_TYPE].default() else "1"
                    groupData = arrayListOf(
                        ChangePlanItemData(
                            getString(R.string.sme_emp_male),
                            "1",
                            cate == "1",
                            PARAM_TYPE_INSURE_TYPE
                        ),
                        ChangePlanItemData(
                            getString(R.string.sme_emp_female),
                            "2",
                            cate == "2",
                            PARAM_TYPE_INSURE_TYPE
                        )
                    )
                })

                // 保险
                plans.forEach { item ->
                    data.add(ChangePlanGroupData().apply {
                        groupName = getBenefitsStr(requireContext(), item.bpType)
                        groupType = item.bpType
                        // An item is preselected only when its code equals the code stored for its
                        // bpType; "-1" is passed as the fallback when there is no entry.
                        val code = initMapping[item.bpType].default_("-1")  // 初始选项
                        groupData = item.benefitPlanListVOList.map {
                            ChangePlanItemData(
                                it.name,
                                it.code,
                                it.code == code,
                                item.bpType
                            )
                        }
                    })
                }

                // Replaces the adapter contents with the whole rebuilt list, insured-type group
                // first and then the groups in response order.
                adapter.setData(data)
            }
        } else {
            showMsg(any.toString())
        }
    }

    override fun initContentView(): Int {
        return R.layout.dialog_compare_change_plan
    }
}
