/*
 * Shows an insurance product's details from a policy bean passed in the fragment arguments, and
 * shows the payment row only when the policy has a payment time. initData casts the bean, pushes
 * it into the view model through setDetails, and then binds the view model to the layout. With no
 * bean in the arguments, the view model stays empty.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.InsuranceProductFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default__3
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.other.InsuranceProductMode

class InsuranceProductFragment  : BaseFragment<InsuranceProductFragmentBinding,InsuranceProductMode>() {

    companion object {
        fun getInstance(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode : String): InsuranceProductFragment {
            val report = InsuranceProductFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            report.arguments = bundle
            return report
        }
    }
    /**
     * Set only in initData, and only when the arguments carry a bean.
     */
    lateinit var detailsBean: NewsOtherPolicyDetailsBean

    override fun initViewModel(): InsuranceProductMode {
        return InsuranceProductMode()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.insurance_product_fragment
    }

    override fun initData() {
        super.initData()
        arguments?.getSerializable("detailsBean")?.run {
            detailsBean = this as NewsOtherPolicyDetailsBean
            // Called before binding.setDetails below, so the view model already holds the bean
            // when the layout is bound to it.
            setDetails(detailsBean,"")

        }

        binding.setDetails(viewModel)
    }

    /**
     * 设置dataBean
     */
    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        viewModel.setDataBean(detailsBean)

        // A null basicInformation or paymentTime falls back to 0 through default__3, which hides
        // the row; for example, a payment time of 0 hides it and any positive value shows it.
        if (detailsBean.basicInformation?.paymentTime.default__3(0L)>0L){
            binding.llPayment.visibility=View.VISIBLE
        }else{
            binding.llPayment.visibility=View.GONE
        }
    }
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

}
