/*
 * Shows the benefit plans available for one ProductBenefitBean and forwards the plan the user
 * confirms. initView titles the dialog from bpType, sets up a three-column grid and starts the
 * request through DialogBenefitPlanViewModel. The view model answers through onCallback, which
 * fills the grid or shows the error text. Tapping a plan opens PlanDetailDialog as a child dialog.
 * Its confirmation is passed on to this dialog's listener, and then the plan list closes.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.DialogChoosePlanBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.InsPlanDialogAdapter
import com.torbevan.fusepro.smeReplacement.adapter.getBenefitsStr
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.model.DialogBenefitPlanViewModel

class ChooseInsPlanDialog : BaseBottomSheetDialogFragment<DialogChoosePlanBinding>(), ViewModelCallback {

    /**
     * Optional; it is checked with isInitialized before forwarding a selection.
     */
    lateinit var listener: SelectDoneListener<BenefitPlanBean>

    /**
     * Assigned inside data?.let; because data is never null there, it is set before the click
     * listener is attached below.
     */
    lateinit var adapter: InsPlanDialogAdapter

    override fun initView(savedInstanceState: Bundle?) {

        // Must be created before getShowData, which casts viewModel to this type; results come
        // back through onCallback, since this dialog is the ViewModelCallback.
        viewModel = DialogBenefitPlanViewModel(this)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        val data = if (arguments?.containsKey("data").default()) arguments?.getSerializable("data") as ProductBenefitBean else ProductBenefitBean()

        data?.let {
            binding.tvTitle.text = getBenefitsStr(requireContext(), it.bpType)
            binding.rvPlans.layoutManager = GridLayoutManager(context, 3)
            adapter = InsPlanDialogAdapter(requireContext())
            binding.rvPlans.adapter = adapter
            getShowData(it)
        }

        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {

                // The tapped plan goes to the detail dialog. Using childFragmentManager ties that
                // dialog to this one.
                PlanDetailDialog.getInstance(adapter.data[position]).let { dialog ->
                    dialog.listener = object : SelectDoneListener<BenefitPlanBean> {
                        override fun onSelectDone(selectedValue: BenefitPlanBean) {
                            if (this@ChooseInsPlanDialog::listener.isInitialized) {
                                listener.onSelectDone(selectedValue)
                            }
                            // Once the detail dialog confirms, the plan list is closed as well.
                            dismiss()
                        }
                    }
                    dialog.show(childFragmentManager, "planDetailFragment")
                }
            }

            // Long presses are not consumed.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
    }

    override fun initContentView() = R.layout.dialog_choose_plan


    /**
     * Builds the request parameters. bpType is sent as text, and inpatientCode is added only for
     * types other than inpatient.
     */
    private fun getShowData(bean: ProductBenefitBean) {
        val hashMap = HashMap<String, String>()
        hashMap["inscoCode"] = bean.inscoCode
        hashMap["productCode"] = bean.productCode
        hashMap["bpType"] = bean.bpType.toString()
        if (bean.bpType != AdditionalBenefit.INPATIENT.bpType) {
            hashMap["inpatientCode"] = bean.inpatientCode.default()
        }
        // The loading indicator shown here is dismissed in onCallback on both success and failure.
        showDialog()
        (viewModel as DialogBenefitPlanViewModel).getPlanList(hashMap)

    }

    /**
     * The code argument is ignored. A success payload that is not a list leaves the grid
     * unchanged, and on failure the payload's text is shown.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            if (any is MutableList<*>) {
                adapter.setData(any as MutableList<BenefitPlanBean>)
            }
        } else {
            showMsg(any.toString())
        }
    }

    companion object {
        /**
         * Stores item under "data", where initView reads it back.
         */
        fun getInstance(item: ProductBenefitBean): ChooseInsPlanDialog {
            val choosePlanDetailDialog = ChooseInsPlanDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            choosePlanDetailDialog.arguments = bundle
            return choosePlanDetailDialog
        }

    }
}
