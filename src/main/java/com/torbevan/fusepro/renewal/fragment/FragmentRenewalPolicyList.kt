/*
 * Shows a paged list of renewal policies for one renewal status and lets the user open, renew,
 * decline or annotate each policy. Pull-to-refresh and load-more both reuse the shared `param`
 * request, set its offset from `currentpage`, and call `viewModel.loadData`. Results return
 * through `onCallback`, which passes rows to `PageDataManager`; its callback then writes
 * `currentpage` back and swaps the adapter data. Search, sort, filter and the not-renew dialog
 * each change `param` or the list on the server, then call `autoRefresh`, which restarts from page
 * 1. `onResume` also refreshes each time the fragment becomes visible.
 */
package com.torbevan.fusepro.renewal.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.FragmentRenwalPolicyListBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBackdoorPolicyDetail
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail
import com.torbevan.fusepro.common.entity.RenewPolicyListParam
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail
import com.torbevan.fusepro.renewal.adapter.NotRenewalDialog
import com.torbevan.fusepro.renewal.adapter.RenewalPolicyRcvAdapter
import com.torbevan.fusepro.renewal.entity.RenewalPolicyInfo
import com.torbevan.fusepro.renewal.entity.RenewalPolicyInfoObj
import com.torbevan.fusepro.utils.PageDataManager

import java.util.ArrayList

/**
 * Acts as the view model's result callback and as the list's refresh and load-more listener, so
 * all loading goes through `onRefresh`, `onLoadMore` and `onCallback`.
 */
class FragmentRenewalPolicyList :
    BaseFragment<FragmentRenwalPolicyListBinding, RenewalPolicyModel>(), ViewModelCallback,
    XRecyclerView.LoadingListener {
    lateinit var listView: XRecyclerView

    lateinit var nodataView: View

    //当前页
    var currentpage = 1

    lateinit var adapter: RenewalPolicyRcvAdapter

    // 每页加载条数
    val LIMIT = 10

    /**
     * Set up in `initData` and bound to `listView`. It turns each received page into
     * `onDataLoaded` or `onNoData` calls.
     */
    lateinit var dataManager: PageDataManager<RenewalPolicyInfo>
    /**
     * One request object for the fragment's whole life. Search text, sort, expiry filter and
     * status stay set across refreshes; only `offset` is rewritten per load.
     */
    lateinit var param: RenewPolicyListParam

    companion object {
        /**
         * Stores the status under "data", which `initData` reads back. No "params" entry is
         * written, so `categoryCode` gets whatever `default()` gives for null.
         */
        fun getInstance(renewalStatus: Int): FragmentRenewalPolicyList {
            val bundle = Bundle()
            bundle.putInt("data", renewalStatus)
            val fragment = FragmentRenewalPolicyList()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_renwal_policy_list
    }

    override fun initViewModel(): RenewalPolicyModel {
        // Passes the fragment as the callback, so every request result comes back to `onCallback`.
        return RenewalPolicyModel(this)
    }

    /**
     * Both loading indicators are stopped first, whatever the outcome, so a failed request never
     * leaves a spinner running. The empty view is hidden here and can be shown again by
     * `onNoData`.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        listView.loadMoreComplete()
        listView.refreshComplete()
        nodataView.visibility = View.GONE
        if (result) {
            if (any is RenewalPolicyInfoObj) {
                any.apply {
                    // The page number given is the one the request was built from. The value
                    // `onDataLoaded` writes back into `currentpage` comes from `PageDataManager`.
                    dataManager.receiveData(rows, currentpage)
                    // `getString` and `showMsg` need an attached fragment. The result may arrive
                    // after the fragment is detached.
                    if (isAdded) {
                        binding.tvPolicyNum.text =
                            getString(R.string.tab_feg_policynum, total)
                    }
                }
            }
        } else {
            if (isAdded) {
                showMsg(any.toString())
            }
        }

    }

    override fun initData() {
        listView = binding.root.findViewById(R.id.frg_datalist_xrcv)
        nodataView = binding.root.findViewById(R.id.fl_nodata)

        adapter = RenewalPolicyRcvAdapter(
            context,
            ArrayList(),
            object : RenewalPolicyRcvAdapter.OptionListener {
                override fun onViewEClick(epolicyPath: String) {
                    val bundle = Bundle()
                    bundle.putString("loadUrl", epolicyPath)
                    bundle.putString("viewTitle", getString(R.string.renewal_e_policy))
                    ARouter.getInstance().build("/common/ActivityPDFRender").with(bundle).navigation()
                }

                override fun onRenewalClick(position: Int) {
                    BuriedPointUtil.getInstance().onClick("20333", "Renew Now")
                    // `fusePolicyCode` identifies the policy for the backdoor detail and "3"
                    // routes. `toFuseCode` overrides both when present.
                    var policyId = adapter.data[position].fusePolicyCode

                    categoryType = adapter.data[position].categoryType
                    val source = adapter.data[position].policySource
                    val policyCode = adapter.data[position].toFuseCode
                    // A non-empty `toFuseCode` wins over `policySource`. Sources other than "1",
                    // "2" and "3" open nothing.
                    if (!policyCode.isNullOrEmpty()){
                        val bundle = Bundle()
                        bundle.putString("data", policyCode)
                        ARouter.getInstance().build("/otherIns/OtherPolicyDetail").with(bundle).navigation()
                    }else if (source == "1") {
                        jumpDetailByType(adapter.data[position])
                    } else if (source == "2") {
                        val bundle = Bundle()
                        bundle.putString("data", policyId)
                        val intent = Intent(context, ActivityBackdoorPolicyDetail::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else if (source == "3") {
                        val bundle = Bundle()
                        bundle.putString("data", policyId)
                        ARouter.getInstance().build("/otherIns/OtherPolicyDetail").with(bundle).navigation()
                    }
                }

                override fun onNotRenewalClick(position: Int) {
                    BuriedPointUtil.getInstance().onClick("20334", "Not Renew")
                    val policyId = adapter.data[position].fusePolicyCode
                    showReasonDialog(policyId)
                }

                override fun onNoteClick(note: String?) {
                    // Turns a null note into a non-null string for the dialog.
                    showNoteDialog(note.default())

                }

            })

        dataManager = PageDataManager<RenewalPolicyInfo>()
            .bind(listView)
            .setActionCallback(object : PageDataManager.PageDataActionCallback<RenewalPolicyInfo> {
                override fun onDataLoaded(data: MutableList<RenewalPolicyInfo>, currentPage: Int) {
                    currentpage = currentPage
                    // Replaces the adapter's list with the one the manager holds, rather than
                    // appending to it.
                    adapter.data = data
                }

                // Clears the rows, shows the empty view and resets the count to 0, so old rows do
                // not stay under the empty state.
                override fun onNoData() {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    nodataView.visibility = View.VISIBLE
                    binding.tvPolicyNum.text = getString(R.string.tab_feg_policynum, 0)

                }

            })
        param = RenewPolicyListParam()
        param.apply {
            version = "264"
            limit = LIMIT
            isQueryCotFlag = true
            categoryCode = arguments?.getString("params").default()
        }

        arguments?.let {
            // Without a "data" key, `renewalStatus` keeps the value `RenewPolicyListParam` starts
            // with and the buttons keep their layout visibility. Status 6 hides filter and sort.
            if (it.containsKey("data")) {
                param.renewalStatus = it.getInt("data")
                adapter.setRenewalStatus(param.renewalStatus)
                if (param.renewalStatus == 6) {
                    binding.btnFilter.visibility = View.GONE
                    binding.btnSort.visibility = View.GONE
                } else {
                    binding.btnFilter.visibility = View.VISIBLE
                    binding.btnSort.visibility = View.VISIBLE
                }
            }
        }

        // Runs the search only on the keyboard's search action, but returns true for every action,
        // so all editor actions are consumed.
        binding.edRegion.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(binding.edRegion)
                // The search text is saved into `param` before the refresh, so later refreshes and
                // pages keep using it until it is changed.
                param.searchField = binding.edRegion.getTextStr().default()
                listView.autoRefresh()
            }
            return@setOnEditorActionListener true
        }

        binding.btnFilter.setOnClickListener {
            showFilterDialog()
        }
        binding.btnSort.setOnClickListener {
            // Flips the sort order in the shared param. The refresh then reloads from the first
            // page in the new order.
            param.toggleSort()
            listView.autoRefresh()
        }
    }

    /**
     * Category 3 or 4 opens the car detail screen and 8 opens the property detail screen. Any
     * other category starts nothing, even though the bundle is built.
     */
    private fun jumpDetailByType(policyInfo: RenewalPolicyInfo) {
        val bundle = Bundle()
        bundle.putString("data", policyInfo.fusePolicyCode)
        bundle.putString("params", policyInfo.productCode)
        bundle.putInt("style", policyInfo.categoryType)
        if (policyInfo.categoryType == 3 || policyInfo.categoryType == 4) {
            val intent = Intent(context, ActivityCarPolivyDetail::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else if (policyInfo.categoryType == 8) {
            val intent = Intent(context, ActivityPropertyListDetail::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    var categoryType = 0
    private fun showFilterDialog() {
        val dialog = DialogShowRenewalFilter()
        dialog.listener = (object : DialogShowRenewalFilter.OnFilterClickListener {
            override fun onFilterClick(dateFilter: Int, typeFilter: String) {
                // Only `dateFilter` is applied, as `expireTime`. The refresh then restarts paging
                // with the new filter.
                param.expireTime = dateFilter
                listView.autoRefresh()
            }
        })
        dialog.show(childFragmentManager, "filter")
    }

    private fun hideSoftKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * The dialog gets its own request helper and the policy code. A submit refreshes the list so
     * the declined policy's new state shows; cancel leaves the list as it is.
     */
    private fun showReasonDialog(policyCode: String) {
        val dialog = NotRenewalDialog()
        dialog.helper = RequestUIHelperCompat()
        dialog.apply {
            fusePolicyCode = policyCode
            setOptionListener(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdSubmit() {
                    listView.autoRefresh()
                }

                override fun gdCancel() {

                }
            })
        }
        dialog.show(childFragmentManager, "reason")
    }

    private fun showNoteDialog(note: String) {
        GeneralFrameDialog.getInstance().apply {
            setContens(note)
            // The only button is labelled with the cancel text.
            rightContent(this@FragmentRenewalPolicyList.getString(R.string.tx_cancle))
        }.show(childFragmentManager, "note")
    }

    override fun initViewObservable() {
        // Uses the `adapter` built in `initData`. If this ran first, reading the lateinit field
        // would throw.
        listView.layoutManager = LinearLayoutManager(context)
        listView.setLoadingListener(this)
        listView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on each resume, so changes made on detail screens show when the user
        // returns.
        listView.autoRefresh()
    }

    override fun onLoadMore() {
        // The offset is zero-based, from the current page. With LIMIT 10 and `currentpage` 3, the
        // offset is 20.
        param.offset = (currentpage - 1) * LIMIT
        viewModel.loadData(param)
    }

    override fun onRefresh() {
        // A refresh always starts at page 1, which gives offset 0. Load-more is turned back on in
        // case an earlier load turned it off.
        currentpage = 1
        listView.setLoadingMoreEnabled(true)
        param.offset = (currentpage - 1) * LIMIT
        viewModel.loadData(param)
    }

    override fun setThisPage(): BpPageInfor {
        // Sends an empty page name for the tracking page info.
        return BpPageInfor("")

    }

}
