/*
 * Shows the quotation entries of one policy and lets the user approve an entry through a
 * confirmation dialog that routes to a reconfirm page. getInstance stores the details bean and
 * policy code as arguments, and initData reads them back, fills the status label through
 * setDetails and wires the list adapter. The view model is built with this fragment as its
 * callback and hands the list to onCallback, which filters it when the quotation status is 105.
 * Click handling, the dialog and onCallback all read detailsBean, a lateinit field that only
 * initData or setDetails assigns.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.StatusUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.QuotationListFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.adapter.QuotationListAdapter
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean
import com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode

class QuotationListFragment : BaseFragment<QuotationListFragmentBinding, QuotationListMode>(), ViewModelCallback {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must be first touched from one
     * thread only.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { QuotationListAdapter(mActivity) }
    lateinit var detailsBean: NewsOtherPolicyDetailsBean
    /**
     * Stays empty when the argument is missing and is passed on to the view model as is.
     */
    var fusePolicyCode: String = ""


    override fun initViewModel(): QuotationListMode {
        return QuotationListMode(this)
    }

    override fun initData() {
        super.initData()
        binding.llContent.visibility = View.VISIBLE
        // With no arguments both fields keep their defaults and the setDetails call below is
        // skipped.
        arguments?.apply {
            (getSerializable("detailsBean") as NewsOtherPolicyDetailsBean?)?.run {
                detailsBean = this
            }

            getString("fusePolicyCode")?.run {
                fusePolicyCode = this
            }
        }
        binding.details = viewModel
        // Reading an unset lateinit field throws, hence the isInitialized guard.
        if (::detailsBean.isInitialized) setDetails(detailsBean, fusePolicyCode)

        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.adapter = adapter
        adapter.onQuotationClickItem = (object : QuotationListAdapter.OnQuotationClickItem {
            override fun clickApprove(item: PolicyCoasInfoBean, position: Int) {
                if (::detailsBean.isInitialized) {
                    // Status 102 shows approve_tips2 and any other nonzero status shows
                    // approve_tips1. Status 0, which default(0) also returns for a missing status,
                    // shows no dialog, so the click is ignored.
                    if (detailsBean.basicInformation?.quotationStatus.default(0) == 102) {
                        showDialog(getString(R.string.approve_tips2), item)
                    } else if ((detailsBean.basicInformation?.quotationStatus.default(0) != 0)
                        && (detailsBean.basicInformation?.quotationStatus.default(0) != 102)
                    ) {
                        showDialog(getString(R.string.approve_tips1), item)
                    }
                }
            }
        })

    }

    /**
     * Builds the status label from StatusUtil.getPayStatusStr2 for the status code plus a suffix.
     * With status 102 and showRevision equal to 1 it appends ask_for_revisioon. With status 106 it
     * appends decline_by, filled with declineRole when that is non-empty. Every other status gets
     * no suffix.
     */
    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        this.detailsBean = detailsBean
        // If building the label throws, for example when showRevision does not parse as an
        // integer, the label stays "-".
        viewModel.status.set("-")
        val str = if (detailsBean.basicInformation?.quotationStatus.default(0) == 102 &&
            Integer.parseInt(detailsBean.comments?.showRevision.default("0")) == 1
        ) StatusUtil.getPayStatusStr2(
            detailsBean.basicInformation?.quotationStatus.default(0),
            mActivity
        ) + getString(R.string.ask_for_revisioon)
        else if (detailsBean.basicInformation?.quotationStatus.default(0) == 106) {
            val declineRole = detailsBean.comments?.declineRole.default("")
            // For example, declineRole "Agent" gives getString(decline_by, "Agent"), while an
            // empty role uses decline_by without an argument.
            if (declineRole.isNotEmpty()) StatusUtil.getPayStatusStr2(
                detailsBean.basicInformation?.quotationStatus.default(0),
                mActivity
            ) + getString(R.string.decline_by, declineRole)
            else StatusUtil.getPayStatusStr2(
                detailsBean.basicInformation?.quotationStatus.default(0),
                mActivity
            ) + getString(R.string.decline_by)
        } else StatusUtil.getPayStatusStr2(
            detailsBean.basicInformation?.quotationStatus.default(0),
            mActivity
        )
        viewModel.status.set(str)
        viewModel.setDataBean(detailsBean, fusePolicyCode)
    }

    /**
     * Asks for confirmation, then opens the reconfirm page for the chosen quotation.
     */
    fun showDialog(contens: String, item: PolicyCoasInfoBean) {
        val generalInstance = GeneralFrameDialog.getInstance(
            contens,
            getString(R.string.cancel2),
            getString(R.string.other_Next)
        )

        generalInstance.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                // Sends the chosen item and the whole details bean under the keys "item" and
                // "detailsBean". The reconfirm page must read the same keys.
                Bundle().run {
                    putSerializable("item", item)
                    putSerializable("detailsBean", detailsBean)
                    ARouter.getInstance().build("/otherIns/ReconfirmInfor").with(this)
                        .navigation()
                }
            }

            // Cancel needs no action here.
            override fun gdCancel() {
            }
        })
        // Showing through childFragmentManager ties the dialog to this fragment's lifecycle.
        generalInstance.show(childFragmentManager, "GeneralFrameDialog")
    }

    /**
     * Only success results are handled, and code is ignored. any is cast without a check to
     * ArrayList<PolicyCoasInfoBean>, and another type throws ClassCastException. With status 105
     * only entries whose qsStatus is 2 are kept. A null qsStatus becomes -1 and is dropped, so
     * qsStatus values [2, 1, null, 2] leave two rows.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        if (result) {
            // Compared without a default, so a null basicInformation falls through to the
            // unfiltered branch.
            if (detailsBean.basicInformation?.quotationStatus == 105) {
                val tempList = arrayListOf<PolicyCoasInfoBean>()
                (any as ArrayList<PolicyCoasInfoBean>).run {
                    this.forEach {
                        if (it.qsStatus.default(-1) == 2) {
                            tempList.add(it)
                        }
                    }
                }
                adapter.setData(tempList)
            } else adapter.setData(any as ArrayList<PolicyCoasInfoBean>)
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
        return R.layout.quotation_list_fragment
    }

    companion object {
        /**
         * The keys written here must match the ones initData reads.
         */
        fun getInstance(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) = QuotationListFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            bundle.putString("fusePolicyCode", fusePolicyCode)
            arguments = bundle
        }
    }
}
