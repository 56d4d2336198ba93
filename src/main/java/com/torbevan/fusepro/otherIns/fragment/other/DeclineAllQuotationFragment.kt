/*
 * Displays the decline-all section of a policy detail page and lets the user decline all
 * quotations. getInstance packs the details bean and policy code into arguments, initData reads
 * them back, binds the view model and calls setDetails. setDetails shows or hides the content area
 * and the Edit button from the bean, and hides the outer container when both are hidden. Edit
 * opens DeclineAllQuotationEditFragment with this fragment as its callback. onSubmit shows a
 * progress dialog and asks the view model to submit, and the view model reports back through
 * onCallback, which closes the dialog and, on success, posts a refresh event for the details page.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.DeclineAllQuotationFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode

class DeclineAllQuotationFragment : BaseFragment<DeclineAllQuotationFragmentBinding, DeclineAllQuotationMode>(), DeclineAllQuotationEditFragment.OnDeclineAllQuotationEdit, ViewModelCallback {
    override fun initViewModel(): DeclineAllQuotationMode = DeclineAllQuotationMode(this)

    lateinit var detailsBean: NewsOtherPolicyDetailsBean
    var fusePolicyCode: String = ""

    override fun initData() {
        super.initData()
        // Hidden until setDetails decides, so nothing shows if no bean arrived.
        binding.llContent.visibility = View.GONE
        arguments?.let {
            it.getSerializable("detailsBean")?.let { serializable ->
                detailsBean = serializable as NewsOtherPolicyDetailsBean
            }
            it.getString("fusePolicyCode")?.let { code ->
                fusePolicyCode = code
            }
        }
        binding.details = viewModel
        // setDetails runs only when a bean came in the arguments; reading an unset lateinit would
        // throw.
        if (this::detailsBean.isInitialized) {
            setDetails(detailsBean, fusePolicyCode)
        }
        MyRxView.getInstance().setRxViews(binding.ftvEdit) {
            val fragment = DeclineAllQuotationEditFragment.getInstance()
            fragment.onDeclineAllQuotationEdit = this
            fragment.show(
                    childFragmentManager,
                    "declineAllQuotationEditFragment"
            )
        }
    }

    /**
     * Public, so a parent can call it again with fresh data; it also replaces the stored bean.
     */
    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        this.detailsBean = detailsBean
        viewModel.setDataBean(detailsBean, fusePolicyCode)
        // A missing comments object or flag counts as "0", which hides the content.
        if (detailsBean.comments?.showDeclinedAll.default("0") == "1")
            binding.llContent.visibility = View.VISIBLE
        else binding.llContent.visibility = View.GONE

        // Editing is offered for status 103, or for status 102 when there are quotations
        if (detailsBean.basicInformation?.quotationStatus.default(0) == 103)
            binding.ftvEdit.visibility = View.VISIBLE
        else if (detailsBean.basicInformation?.quotationStatus.default(0) == 102 && detailsBean.quotationList.default() > 0)
            binding.ftvEdit.visibility = View.VISIBLE
        else binding.ftvEdit.visibility = View.GONE

        // Example: showDeclinedAll "0" and quotationStatus 101 leave both children GONE, so the
        // whole frame collapses.
        if (binding.ftvEdit.visibility == View.GONE && binding.llContent.visibility == View.GONE)
            binding.flContent.visibility = View.GONE
        else binding.flContent.visibility = View.VISIBLE
    }

    /**
     * Invoked by the view model built with this callback; any and code are ignored, and only
     * success triggers the refresh.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            // Posts an empty payload; listeners on "OtherPolicyDetailsRefresh" react to the event
            // itself.
            LiveEventBus
                    .get()
                    .with("OtherPolicyDetailsRefresh")
                    .post("")
        }
    }

    companion object {
        /**
         * These keys must match the ones read in initData.
         */
        fun getInstance(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String): DeclineAllQuotationFragment {
            val fragment = DeclineAllQuotationFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            bundle.putString("fusePolicyCode", fusePolicyCode)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Called by the edit sheet; fusePolicyCode is empty if the arguments lacked it.
     */
    override fun onSubmit(comments: String, deleteReason: String) {
        showDialog("")
        viewModel.submitData(comments, deleteReason, fusePolicyCode)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.decline_all_quotation_fragment

}
