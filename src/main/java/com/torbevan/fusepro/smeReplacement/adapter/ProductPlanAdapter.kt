/*
 * Binds each row of an insurance plan list and works in two modes set by showData. When showData
 * is false the list is editable: the last row shows an add-plan control, and rows after the first
 * show a delete control. When showData is true the list is read-only, and rows show a subtotal and
 * a details link instead. Add and delete change mData here, call notifyDataSetChanged, and then
 * report the row position to the AddPlanOptions listener. Other taps are only reported. Each
 * report first checks that the listener was assigned, so taps made before it is set are dropped.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.ItemProductPlanBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem

class ProductPlanAdapter(context: Context, var showData: Boolean = false) :
    BaseBindAdapter<ProductPlanBean, ItemProductPlanBinding>(context, R.layout.item_product_plan) {
    lateinit var listener: AddPlanOptionsListener
    var smeProductItem: SMEProductItem? = null
    /**
     * The value is read at once when the adapter is built, because .value forces the lazy block. A
     * later change to the user's currency is not picked up unless this field is reassigned.
     */
    var currency: String = lazy {
        SharePrefsUtil.getInstance().user?.currency ?: ""
    }.value

    override fun convert(binding: ItemProductPlanBinding?, item: ProductPlanBean?, position: Int) {
        // With 3 plans, position 2 is the last row: its divider is hidden and, in edit mode, the
        // add-plan row is shown.
        if (position == itemCount - 1) {
            binding?.diver?.visibility = View.GONE
            if (!showData) {
                binding?.addPlandiver?.visibility = View.VISIBLE
                binding?.llAddPlan?.visibility = View.VISIBLE
            } else {
                binding?.addPlandiver?.visibility = View.GONE
                binding?.llAddPlan?.visibility = View.GONE
            }

        } else {
            binding?.diver?.visibility = View.VISIBLE
            binding?.addPlandiver?.visibility = View.GONE
            binding?.llAddPlan?.visibility = View.GONE
        }
        // The first plan can never be deleted. The add action also copies from it.
        if (position > 0 && !showData) {
            binding?.llDelete?.visibility = View.VISIBLE
        } else {
            binding?.llDelete?.visibility = View.GONE
        }

        if (showData) {
            binding?.apply {
                diverSubtotal.visibility = View.VISIBLE
                llSubtotal.visibility = View.VISIBLE
                tvSubtotal.text = TextUtil.addCommaForAmountWithSuffix(
                    item?.subtotalAmount.default(), currency
                )
                leftDiver.visibility = View.VISIBLE
                llDetails.visibility = View.VISIBLE
                llDetails.setOnClickListener {
                    if (this@ProductPlanAdapter::listener.isInitialized) {
                        listener.onOptionClick(position, AddPlanOptions.CHECK_PLAN_DETAIL)
                    }

                }
            }
        } else {
            binding?.apply {
                diverSubtotal.visibility = View.GONE
                llSubtotal.visibility = View.GONE
                leftDiver.visibility = View.GONE
                llDetails.visibility = View.GONE
            }
        }
        binding?.tvPlanName?.text = mContext.getString(R.string.sme_ins_product_plan, position + 1)
        binding?.tvInsNum?.text =
            if ((item?.insNumber.default()) <= 0) "" else item?.insNumber.toString()
        binding?.tvInpatient?.text = if (item?.inpatientBenefit != null) {
            item.inpatientBenefit?.appliedPlan?.name
        } else {
            ""
        }
        val additionalBenefits = item?.additionalBenefits ?: emptyArray<ProductBenefitBean>()
        var benefitStr = ""
        // With 3 benefits, the label is the first benefit's name, then ",+", then sme_others
        // formatted with 2. With no benefits it shows "-" in read mode and stays blank in edit
        // mode.
        if (additionalBenefits.size > 1) {
            benefitStr = getBenefitsStr(mContext, additionalBenefits[0].bpType) + ",+" +
                    mContext.getString(R.string.sme_others, additionalBenefits.size - 1)
        } else if (additionalBenefits.size == 1) {
            benefitStr = getBenefitsStr(mContext, additionalBenefits[0].bpType)
        } else if (showData) {
            benefitStr = "-"
        }
        binding?.tvAdditionalBenefit?.text = benefitStr
        if (additionalBenefits.isNotEmpty()) {
            binding?.diverBenefit?.visibility = View.VISIBLE
            binding?.rvBenefitItems?.visibility = View.VISIBLE

            // A new nested adapter and layout manager are created every time the row is bound.
            val benefitAdapter = AdditionalBenefitShowAdapter(mContext)
            binding?.rvBenefitItems?.layoutManager = LinearLayoutManager(mContext)
            binding?.rvBenefitItems?.adapter = benefitAdapter
            benefitAdapter.setData(additionalBenefits.toMutableList())
            benefitAdapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, pos: Int) {
                    // With an applied inpatient plan the tapped benefit is edited, otherwise one is added
                    if (this@ProductPlanAdapter::listener.isInitialized) {
                        if (item?.inpatientBenefit?.appliedPlan != null) {
                            // pos is the index within this plan's benefit list, and position is
                            // the plan row.
                            listener.onOptionClick(position, AddPlanOptions.CHOOSE_ADDITIONAL_PLAN, pos)
                        } else {
                            listener.onOptionClick(position, AddPlanOptions.CHOOSE_INPATIENT_PLAN_HINT)
                        }
                    }

                }

                // Returning false leaves long-presses unconsumed.
                override fun onItemLongClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder?,
                    position: Int
                ): Boolean {
                    return false
                }

            })
        } else {
            binding?.diverBenefit?.visibility = View.GONE
            binding?.rvBenefitItems?.visibility = View.GONE
        }
        MyRxView.getInstance().setRxViews(binding?.llAddPlan) {
            // Until smeProductItem is assigned, a tap on add does nothing.
            if (smeProductItem != null) {
                // The list is capped at 10 plans. With 9 rows a tap adds the tenth, and with 10
                // rows only the over-limit hint is sent.
                if (itemCount < 10) {
                    // The new plan is copied from the first plan, not from the row that was
                    // tapped.
                    mData.add(ProductPlanBean.createCopiedPlan(mData[0]))
                    // A full refresh is needed because the old last row must lose its add control
                    // and the new last row must gain it.
                    notifyDataSetChanged()
                    if (::listener.isInitialized) {
                        listener.onOptionClick(position, AddPlanOptions.PLAN_NUMBER_INCREASE)
                    }
                } else {
                    if (::listener.isInitialized) {
                        listener.onOptionClick(position, AddPlanOptions.PLAN_NUMBER_OVER_HINT)
                    }
                }
            }
        }
        MyRxView.getInstance().setRxViews(binding?.llDelete) {
            // position is the index captured when this row was bound. The full refresh rebinds
            // every row, so the remaining listeners get their shifted indices.
            mData.removeAt(position)
            notifyDataSetChanged()
            if (::listener.isInitialized) {
                // The listener receives the removed index after the plan is already gone from
                // mData.
                listener.onOptionClick(position, AddPlanOptions.PLAN_NUMBER_DECREASE)
            }
        }
        MyRxView.getInstance().setRxViews(binding?.llChooseNum) {
            if (::listener.isInitialized) {
                listener.onOptionClick(position, AddPlanOptions.CHOOSE_INS_NUMBER)
            }
        }
        MyRxView.getInstance().setRxViews(binding?.llChooseInpatient) {
            if (::listener.isInitialized) {
                listener.onOptionClick(position, AddPlanOptions.CHOOSE_INPATIENT)
            }
        }
        MyRxView.getInstance().setRxViews(binding?.llChooseAdditional) {
            if (::listener.isInitialized) {
                listener.onOptionClick(position, AddPlanOptions.CHOOSE_ADDITIONAL_BENEFIT)
            }
        }
    }
}
