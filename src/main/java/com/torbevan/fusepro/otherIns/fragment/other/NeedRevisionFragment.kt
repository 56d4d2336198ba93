/*
 * Shows the revision comments of a policy detail and lets the user submit a new one. Detail data
 * comes in two ways: initData reads the argument bundle that getInstance fills, or a host calls
 * setDetails later. setDetails passes the data to the view model and adapter and decides which
 * sections are visible. The edit button opens NeedRevisionEditFragment, whose submit comes back
 * through onSubmit to the view model. The view model answers through onCallback, because the
 * fragment hands itself over as its ViewModelCallback, and a success posts a refresh event for the
 * details page.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.NeedRevisionFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default_
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.adapter.NeedRevisionAdapter
import com.torbevan.fusepro.otherIns.entity.DeclinedForAll
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.other.NeedRevisionMode

class NeedRevisionFragment : BaseFragment<NeedRevisionFragmentBinding, NeedRevisionMode>(),
    NeedRevisionEditFragment.OnNeedRevisionEdit, ViewModelCallback {
    lateinit var detailsBean: NewsOtherPolicyDetailsBean

    /**
     * Created on first use without synchronization, so it must only be touched from the main
     * thread; initData and setDetails both reach it.
     */
    val adapter: NeedRevisionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NeedRevisionAdapter(mActivity)
    }
    /**
     * Stays empty unless the bundle carries a fusePolicyCode; onSubmit sends this value with each
     * comment.
     */
    var fusePolicyCode = ""

    companion object {
        fun getInstance(
            detailsBean: NewsOtherPolicyDetailsBean,
            fusePolicyCode: String
        ): NeedRevisionFragment {
            val fragment = NeedRevisionFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            bundle.putString("fusePolicyCode", fusePolicyCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel(): NeedRevisionMode {
        return NeedRevisionMode(this)
    }

    override fun initData() {
        super.initData()
        // Hidden at start, so the comment block stays out of view until setDetails finds
        // showRevision equal to "1".
        binding.llContent.setVisibility(View.GONE)
        if (arguments?.getSerializable("detailsBean") != null) {
            detailsBean = arguments?.getSerializable("detailsBean") as NewsOtherPolicyDetailsBean
        }
        if (arguments?.getString("fusePolicyCode") != null) {
            fusePolicyCode = arguments?.getString("fusePolicyCode")!!
        }
        binding.details = viewModel
        binding.rvComments.layoutManager = LinearLayoutManager(mActivity)
        binding.rvComments.adapter = adapter
        // Each click builds a new edit dialog and registers this fragment as its listener, so a
        // submitted comment lands in onSubmit.
        MyRxView.getInstance().setRxViews(binding.ftvEdit, {
            var needRevisionEditFragment = NeedRevisionEditFragment.getInstance()
            needRevisionEditFragment.onNeedRevisionEdit = this
            needRevisionEditFragment.show(
                childFragmentManager,
                "needRevisionEditFragment"
            )
        })

        // The guard is needed because the bean is set only when the bundle held one; reading an
        // unset lateinit property would throw.
        if (::detailsBean.isInitialized) {
            setDetails(detailsBean, fusePolicyCode)
        }


    }

    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        this.detailsBean = detailsBean
        viewModel.setDataBean(detailsBean, fusePolicyCode)
        // showRevision is compared as text, with "0" given to default_, so only the exact string
        // "1" shows the comment block.
        if (default_(detailsBean.comments?.showRevision, "0").equals("1")) {
            binding.llContent.setVisibility(View.VISIBLE)
        } else {
            binding.llContent.setVisibility(View.GONE)
        }
        adapter.setData(detailsBean.comments?.revisionComment as List<DeclinedForAll?>?)

        // The edit button is shown only when quotationStatus equals 103; a missing status is
        // passed to default_ with 0.
        if (default_(detailsBean?.basicInformation?.quotationStatus, 0) == 103) {
            binding.ftvEdit.setVisibility(View.VISIBLE)
        } else {
            binding.ftvEdit.setVisibility(View.GONE)
        }
        // The outer frame is hidden only when both the comment block and the edit button are gone.
        // For example, showRevision "1" with any status keeps it visible, while "0" with a status
        // other than 103 hides it.
        if (binding.ftvEdit.getVisibility() == View.GONE && binding.llContent.getVisibility() == View.GONE) {
            binding.flContent.setVisibility(View.GONE)
        } else {
            binding.flContent.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Dismisses the dialog raised in onSubmit whatever the result; only a true result posts an
     * empty payload on the OtherPolicyDetailsRefresh channel so listeners reload the details.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            LiveEventBus.get().with("OtherPolicyDetailsRefresh").post("")
        }
    }

    /**
     * The loading dialog stays up until the view model answers through onCallback.
     */
    override fun onSubmit(comments: String) {
        showDialog("")
        viewModel.submitComment(comments, fusePolicyCode)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.need_revision_fragment
    }
}
