/*
 * Shows the plans of a policy as a vertical list. The fragment reads an ArrayList of
 * PolicyDetailPlanInfo from the "data" argument, or uses an empty list when that key is absent. It
 * passes that list unchanged to a new SMEPolicyPlanAdapter. The adapter is assigned before
 * setShowData runs, because it is lateinit.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FragmentRvDataBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.SMEPolicyPlanAdapter
import com.torbevan.fusepro.smeReplacement.entity.PolicyDetailPlanInfo
import com.torbevan.fusepro.smeReplacement.model.FragmentRVDataModel

class FragmentProductPlans : BaseFragment<FragmentRvDataBinding, FragmentRVDataModel>() {

    lateinit var adapter: SMEPolicyPlanAdapter

    override fun initViewModel() = FragmentRVDataModel()

    override fun initViewObservable() {

        val bean: ArrayList<PolicyDetailPlanInfo> =
            if (arguments?.containsKey("data").default()) {
                // Only the ArrayList type is checked at runtime. Element types are erased, so this
                // cast does not catch elements of the wrong type.
                arguments?.getSerializable("data") as ArrayList<PolicyDetailPlanInfo>
            } else {
                // With no "data" key the adapter still receives a list, which is empty.
                arrayListOf()
            }

        binding.rvContent.layoutManager = LinearLayoutManager(context)

        adapter = SMEPolicyPlanAdapter(requireContext())
        binding.rvContent.adapter = adapter

        setShowData(bean)
    }

    private fun setShowData(info: List<PolicyDetailPlanInfo>) {

        if (adapter != null) {
            // The list is handed over as received, with no copying or filtering here.
            adapter.setData(info)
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
        return R.layout.fragment_rv_data
    }
}
