/*
 * Displays the declined-by-Fuse section of a policy detail page. getInstance stores the details
 * bean and policy code in arguments, initData restores them, binds the view model and calls
 * setDetails when a bean is present. setDetails passes the data to the view model and shows the
 * content only when the bean's comments flag showDeclined is "1".
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.DeclinedByFuseFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode

class DeclinedByFuseFragment : BaseFragment<DeclinedByFuseFragmentBinding, DeclinedByFuseMode>(), ViewModelCallback {

    lateinit var detailsBean: NewsOtherPolicyDetailsBean
    var fusePolicyCode = ""

    override fun initViewModel(): DeclinedByFuseMode = DeclinedByFuseMode(this)

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initData() {
        super.initData()
        // Kept hidden when no bean arrives, since setDetails is then skipped.
        binding.llContent.visibility = View.GONE
        arguments?.let {
            it.getSerializable("detailsBean")?.let { serializable ->
                detailsBean = serializable as NewsOtherPolicyDetailsBean
            }
            // The default makes a missing key yield an empty code instead of null.
            fusePolicyCode = it.getString("fusePolicyCode", "")
        }
        binding.details = viewModel
        // Guards against reading the unset lateinit bean.
        if (this::detailsBean.isInitialized)
            setDetails(detailsBean, fusePolicyCode)
    }

    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        viewModel.setDataBean(detailsBean, fusePolicyCode)
        // Reset first so that a later call with null comments leaves the content hidden even if an
        // earlier call showed it.
        binding.llContent.visibility = View.GONE
        detailsBean.comments?.let {
            // A null flag counts as "0", so only an explicit "1" shows the content.
            if (it.showDeclined.default("0") == "1")
                binding.llContent.visibility = View.VISIBLE
            else binding.llContent.visibility = View.GONE

        }
    }

    companion object {
        fun getInstance(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String): DeclinedByFuseFragment {
            val fragment = DeclinedByFuseFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            bundle.putString("fusePolicyCode", fusePolicyCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.declined_by_fuse_fragment

    /**
     * Results reported by the view model are not acted on here.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {

    }
}
