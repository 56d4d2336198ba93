/*
 * Lists a policy's plans, each as a numbered heading above a nested, non-scrolling list of benefit
 * rows. For every bound plan it builds a new SMEPolicyPlanItemAdapter. It collects one SMEKVItem
 * for each benefit whose name is present and passes that list to the nested adapter with setData.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.idflutter.databinding.ItemFragmentSmePlansBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.PolicyDetailPlanInfo
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem

class SMEPolicyPlanAdapter(context: Context) :
    BaseBindAdapter<PolicyDetailPlanInfo, ItemFragmentSmePlansBinding>(
        context,
        R.layout.item_fragment_sme_plans
    ) {

    override fun convert(
        binding: ItemFragmentSmePlansBinding?,
        item: PolicyDetailPlanInfo?,
        position: Int
    ) {
        binding?.apply {
            // The heading number starts at one: position 0 formats sme_ins_product_plan with 1,
            // and position 2 formats it with 3.
            tvPlanName.text = mContext.getString(R.string.sme_ins_product_plan,position+1)
            rvPlans.layoutManager = NoScrollLinnerLayoutManager(mContext)
            val policyPlanItemAdapter = SMEPolicyPlanItemAdapter(mContext)
            rvPlans.adapter = policyPlanItemAdapter
            // Benefits are added in a fixed order: inpatient, outpatient, maternity, dental,
            // glasses. Each is skipped when its name is empty, and each label comes from
            // getBenefitsStr with the matching AdditionalBenefit bpType. A plan with only
            // inpatientName and dentalName set gives two rows, inpatient then dental. A plan with
            // none gives an empty list and no placeholder row.
            val list= arrayListOf<SMEKVItem>()

            if (item?.inpatientName.default().isNotEmpty()){
                list.add(SMEKVItem(getBenefitsStr(mContext,AdditionalBenefit.INPATIENT.bpType)
                        ,item?.inpatientName.default("-")))
            }
            if (item?.outpatientName.default().isNotEmpty()){
                list.add(SMEKVItem(getBenefitsStr(mContext,AdditionalBenefit.OUTPATIENT.bpType)
                    ,item?.outpatientName.default("-")))
            }
            if (item?.maternityName.default().isNotEmpty()){
                list.add(SMEKVItem(getBenefitsStr(mContext,AdditionalBenefit.MATERNITY.bpType)
                    ,item?.maternityName.default("-")))
            }
            if (item?.dentalName.default().isNotEmpty()){
                list.add(SMEKVItem(getBenefitsStr(mContext,AdditionalBenefit.DENTAL.bpType)
                    ,item?.dentalName.default("-")))
            }
            if (item?.glassesName.default().isNotEmpty()){
                list.add(SMEKVItem(getBenefitsStr(mContext,AdditionalBenefit.GLASSES.bpType)
                    ,item?.glassesName.default("-")))
            }
            policyPlanItemAdapter.setData(list)

        }
    }
}
