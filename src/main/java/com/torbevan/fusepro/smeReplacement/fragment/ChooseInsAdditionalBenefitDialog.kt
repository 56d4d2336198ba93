/*
 * Shows a three-column bottom-sheet grid of the additional benefits allowed for a ProductPlanBean,
 * preselecting those already in its additionalBenefits. getShowData builds the candidate list. The
 * Done handler reads the selected flags from that same list, which is also handed to the adapter.
 * It writes the selected benefits back onto the bean and passes it to the listener.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.idflutter.databinding.DialogChooseAdditionalBenefitBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.AdditionalBenefitChooseAdapter
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefitItem
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean

class ChooseInsAdditionalBenefitDialog : BaseBottomSheetDialogFragment<DialogChooseAdditionalBenefitBinding>() {

    companion object {
        fun getInstance(item: ProductPlanBean): ChooseInsAdditionalBenefitDialog {
            val fragment = ChooseInsAdditionalBenefitDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * When unset, Done only dismisses and leaves planBean untouched.
     */
    lateinit var listener: SelectDoneListener<ProductPlanBean>

    override fun initView(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener { dismiss() }
        val planBean = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as ProductPlanBean
        } else {
            ProductPlanBean()
        }
        binding.rvBenefits.layoutManager = GridLayoutManager(context, 3)
        val adapter = AdditionalBenefitChooseAdapter(requireContext())
        binding.rvBenefits.adapter = adapter
        val showData = getShowData(planBean)
        adapter.setData(showData)

        binding.btnDone.setOnClickListener {
            if (::listener.isInitialized) {
                // 获取选中的数目
                val selectedArr = ArrayList<ProductBenefitBean>()
                // Selected entries keep the AdditionalBenefit.values() order; a null item is
                // replaced by an empty ProductBenefitBean.
                showData.forEach {
                    if (it.selected) {
                        selectedArr.add(it.item ?: ProductBenefitBean())
                    }
                }
                // Replaces the whole array, so a benefit that was present before but is now
                // deselected is removed.
                planBean.additionalBenefits = selectedArr.toTypedArray()
                listener.onSelectDone(planBean)
            }
            dismiss()
        }
    }

    // 显示数据，构造固定的几个附加险
    private fun getShowData(planBean: ProductPlanBean): List<AdditionalBenefitItem> {
        val data = ArrayList<AdditionalBenefitItem>()
        // Support rule: if noticeFlag is 2 and hasPoliciesBefore is true, everything except
        // inpatient is offered. If noticeFlag is 2 and hasPoliciesBefore is false or null, only
        // outpatient is offered. Any other noticeFlag, including null, offers everything except
        // inpatient.
        AdditionalBenefit.values().forEach {
            val isSupport = if (planBean.smeProductItem?.noticeFlag == 2) {  // 不告知
                if (planBean.smeProductItem?.hasPoliciesBefore == true) {
                    it.bpType != AdditionalBenefit.INPATIENT.bpType // 住院医疗
                } else {
                    it.bpType == AdditionalBenefit.OUTPATIENT.bpType // 门诊医疗
                }
            } else {
                it.bpType != AdditionalBenefit.INPATIENT.bpType // 住院医疗
            }

            if (isSupport) {  // 是否支持
                val benefitItem = AdditionalBenefitItem()
                val bpItem = ProductBenefitBean.createAdditionalBenefitBean(
                    planBean.smeProductItem,
                    it
                )
                // Matching is by bpType only. A fresh bean is built each time and gets only
                // appliedPlan copied from the existing entry; the entry's other fields are not
                // carried over.
                if (planBean.additionalBenefits.contains(bpItem)) {
                    val benefit = planBean.additionalBenefits.find(bpItem)
                    bpItem.appliedPlan = benefit?.appliedPlan
                    benefitItem.selected = true
                } else {
                    benefitItem.selected = false
                }
                benefitItem.item = bpItem
                data.add(benefitItem)
            }
        }
        return data
    }

    // 在数组中是否含有
    private fun Array<ProductBenefitBean>.contains(bpItem: ProductBenefitBean?): Boolean {
        if (bpItem == null) return false
        var result = false
        for (item in this) {
            if (bpItem.bpType == item.bpType) {
                result = true
                break
            }
        }
        return result
    }

    // 在数组中查找
    private fun Array<ProductBenefitBean>.find(bpItem: ProductBenefitBean?): ProductBenefitBean? {
        if (bpItem == null) return null
        var result: ProductBenefitBean? = null
        for (item in this) {
            if (bpItem.bpType == item.bpType) {
                result = item
                break
            }
        }
        return result
    }

    override fun initContentView(): Int {
        return R.layout.dialog_choose_additional_benefit
    }
}
