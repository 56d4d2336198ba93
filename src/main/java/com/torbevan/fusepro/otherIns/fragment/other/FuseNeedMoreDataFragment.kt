/*
 * Shows a section asking for more data on a policy, and makes it visible only when the policy's
 * comments flag it. The policy bean and code arrive through the fragment arguments set by
 * getInstance. initData reads them, binds the view model to the layout, and then hands both to
 * setDetails. setDetails forwards them to the view model and decides whether llContent is shown,
 * and it can be called again with another bean.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FuseNeedMoreDataFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.other.FuseNeedMoreDataMode

class FuseNeedMoreDataFragment  : BaseFragment<FuseNeedMoreDataFragmentBinding, FuseNeedMoreDataMode>(), ViewModelCallback {

    companion object {
        /**
         * Stores the bean as a Serializable and the code as a string, under the same keys that
         * initData reads back.
         */
        fun getInstance(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode : String): FuseNeedMoreDataFragment {
            val report = FuseNeedMoreDataFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            bundle.putString("fusePolicyCode",fusePolicyCode)
            report.arguments = bundle
            return report
        }
    }
    /**
     * Set only when the arguments hold a bean; initData checks isInitialized before using it, so
     * without a bean the view model is never fed and the content stays hidden.
     */
    lateinit var detailsBean: NewsOtherPolicyDetailsBean
    var fusePolicyCode: String = ""

    override fun initViewModel(): FuseNeedMoreDataMode {
        return FuseNeedMoreDataMode(this)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fuse_need_more_data_fragment
    }

    override fun initData() {
        super.initData()
        // Hidden first so the content stays out of view until setDetails has checked the flag.
        binding.llContent.visibility = View.GONE
        arguments?.getSerializable("detailsBean")?.run {
            detailsBean = this as NewsOtherPolicyDetailsBean
        }

        arguments?.getString("fusePolicyCode","")?.run {
            fusePolicyCode = this
        }

        // The view model is bound before setDetails runs, so the layout is already attached to the
        // model that setDetails then fills.
        binding.setDetails(viewModel)
        if (::detailsBean.isInitialized) {
            setDetails(detailsBean, fusePolicyCode)
        }
    }
    /**
     * 设置dataBean
     */
    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        viewModel.setDataBean(detailsBean, fusePolicyCode)
        // Reset to hidden on every call, so a bean with null comments does not keep a visibility
        // left over from an earlier bean.
        binding.llContent.visibility = View.GONE

        detailsBean.comments?.let {
            // A missing showNeedMoreData falls back to "0", so only an explicit "1" shows the
            // content; for example, null or "2" keeps it hidden.
            if(it.showNeedMoreData.default_("0")== "1"){
                binding.llContent.visibility = View.VISIBLE
            }else{
                binding.llContent.visibility = View.GONE
            }
        }

    }
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {

    }
}
