/*
 * A fragment that shows a ClientCompanyInfo from its arguments as two titled groups of label–value
 * rows in a vertical RecyclerView. initViewObservable reads the "data" argument, or an empty
 * ClientCompanyInfo when the key is absent. It then creates and attaches
 * SMEClientCompanyInfoAdapter before calling setShowData. setShowData builds the groups from
 * string-resource labels and the info's fields, then hands the whole list to the adapter.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.enyity.policy.TabData
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FragmentRvDataBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.SMEClientCompanyInfoAdapter
import com.torbevan.fusepro.smeReplacement.adapter.getCoveragePeriod
import com.torbevan.fusepro.smeReplacement.entity.ClientCompanyInfo
import com.torbevan.fusepro.smeReplacement.entity.ClientCompanyShowInfo
import com.torbevan.fusepro.smeReplacement.model.FragmentRVDataModel
import java.util.ArrayList

class FragmentClientCompanyInfo : BaseFragment<FragmentRvDataBinding, FragmentRVDataModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_rv_data
    }

    override fun initViewModel(): FragmentRVDataModel {
        return FragmentRVDataModel()
    }

    /**
     * Assigned only in initViewObservable, and setShowData checks isInitialized before using it.
     */
    lateinit var adapter: SMEClientCompanyInfoAdapter

    override fun initViewObservable() {
        // The stored ClientCompanyInfo is used when "data" is present; otherwise an empty instance
        // is shown with the same labels.
        val arg = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as ClientCompanyInfo
        } else {
            ClientCompanyInfo()
        }
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        adapter = SMEClientCompanyInfoAdapter(requireContext())
        binding.rvContent.adapter = adapter

        // Must come after the adapter is assigned, or setShowData would return without showing
        // anything.
        setShowData(arg)
    }

    /**
     * Returns with no change when the adapter is not yet created or item is null. Otherwise it
     * passes a list of two groups to setData: base info with five rows and PIC info with three
     * rows.
     */
    private fun setShowData(item: ClientCompanyInfo?) {
        if (!::adapter.isInitialized) return

        item?.let {

            val listTotal = ArrayList<ClientCompanyShowInfo>()

            val listGroup1 = ArrayList<TabData>()
            val title11 = getString(R.string.sme_item_company_name)
            val content11 = it.ccName
            listGroup1.add(TabData(title11, content11))
            val title12 = getString(R.string.sme_item_npwp)
            val content12 = it.ccNpwp
            listGroup1.add(TabData(title12, content12))
            val title13 = getString(R.string.sme_item_address)
            val content13 = it.ccAddress
            listGroup1.add(TabData(title13, content13))
            val title14 = getString(R.string.sme_item_lob)
            val content14 = it.ccBusiness
            listGroup1.add(TabData(title14, content14))
            val title15 = getString(R.string.sme_coverage_period)
            // The coverage period text comes from getCoveragePeriod, using cycle and cycleUnit,
            // with the context passed for resources.
            val content15 = getCoveragePeriod(it.cycle, it.cycleUnit, requireContext())
            listGroup1.add(TabData(title15, content15))
            val group1Name = getString(R.string.sme_item_base_info)
            listTotal.add(ClientCompanyShowInfo(group1Name, listGroup1))

            // The second group holds the contact person's name, the phone and the email, under the
            // sme_item_picinfo heading.
            val listGroup2 = ArrayList<TabData>()
            val title21 = getString(R.string.sme_item_picname)
            val content21 = it.picName
            listGroup2.add(TabData(title21, content21))
            val title22 = getString(R.string.sme_item_phone_number)
            val content22 = it.ccPhone
            listGroup2.add(TabData(title22, content22))
            val title23 = getString(R.string.sme_item_email)
            val content23 = it.ccEmail
            listGroup2.add(TabData(title23, content23))
            val group2Name = getString(R.string.sme_item_picinfo)
            listTotal.add(ClientCompanyShowInfo(group2Name, listGroup2))
            // The list is handed over once it is complete, so the adapter receives both groups in
            // a single call.
            adapter.setData(listTotal)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
