/*
 * Shows the mailing details of a policy through a data-bound view model and reveals the tracking
 * block only for tracked policies. initData takes the bean from the bundle written by getInstance
 * and, when one was there, runs setDetails. A host can also call setDetails later with fresh data.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.PolicyMailingDetailsFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.other.PolicyMailingDetailsMode

class PolicyMailingDetailsFragment : BaseFragment<PolicyMailingDetailsFragmentBinding, PolicyMailingDetailsMode>() {
    lateinit var detailsBean: NewsOtherPolicyDetailsBean

    companion object {
        fun getInstance(
            detailsBean: NewsOtherPolicyDetailsBean,
            fusePolicyCode: String
        ): PolicyMailingDetailsFragment {
            val fragment = PolicyMailingDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel(): PolicyMailingDetailsMode {
        return PolicyMailingDetailsMode()
    }

    override fun initData() {
        super.initData()
        // Hidden at start, so the block stays out of view when the bundle holds no bean and
        // setDetails never runs.
        binding.llContent.setVisibility(View.GONE)
        if (arguments?.getSerializable("detailsBean") != null) {
            detailsBean = arguments?.getSerializable("detailsBean") as NewsOtherPolicyDetailsBean
        }

        binding.details = viewModel
        if (::detailsBean.isInitialized) {
            // Passes an empty code, since setDetails works only from the bean.
            setDetails(detailsBean, "")
        }

    }

    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        // Stores the new bean, so later reads see the details from this call rather than the
        // bundle copy.
        this.detailsBean = detailsBean
        viewModel.setDataBean(detailsBean)
        binding.llContent.setVisibility(View.GONE)
        // isTrack is read as text with "0" given to default_ and then parsed with toInt(). "1"
        // shows the block, "0" or any other number hides it, and non-numeric text throws
        // NumberFormatException.
        if (default_(detailsBean.basicInformation?.isTrack, "0").toInt() == 1) {
            binding.llContent.setVisibility(View.VISIBLE)
        } else {
            binding.llContent.setVisibility(View.GONE)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.policy_mailing_details_fragment
    }
}
