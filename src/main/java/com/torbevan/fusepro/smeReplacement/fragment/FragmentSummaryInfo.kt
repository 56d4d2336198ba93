/*
 * Shows the head count of insured people as a two-column key/value list. initViewObservable reads
 * an EmployeeNumberInfo from the "data" argument, or uses an empty one when the key is absent. It
 * attaches a LinearLayoutManager and a new SMEInsuredSummaryAdapter to rvContent, then calls
 * setShowData, which needs the lateinit adapter to be set already. setShowData builds seven
 * SMEKVItem rows, a header followed by six counts, and passes them to the adapter in one call.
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
import com.torbevan.fusepro.smeReplacement.adapter.SMEInsuredSummaryAdapter
import com.torbevan.fusepro.smeReplacement.entity.EmployeeNumberInfo
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem
import com.torbevan.fusepro.smeReplacement.model.FragmentRVDataModel

class FragmentSummaryInfo : BaseFragment<FragmentRvDataBinding, FragmentRVDataModel>() {

    lateinit var adapter: SMEInsuredSummaryAdapter

    override fun initViewModel() = FragmentRVDataModel()

    override fun initViewObservable() {
        // default() makes the nullable containsKey result a plain Boolean. A value under "data"
        // that is not an EmployeeNumberInfo makes the cast throw ClassCastException.
        val bean: EmployeeNumberInfo = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as EmployeeNumberInfo
        } else {
            EmployeeNumberInfo()
        }

        binding.rvContent.layoutManager = LinearLayoutManager(context)

        adapter = SMEInsuredSummaryAdapter(requireContext())
        binding.rvContent.adapter = adapter

        setShowData(bean)
    }

    private fun setShowData(info: EmployeeNumberInfo?) {

        // A null info skips the block, so setData is never called with a partial list.
        if (adapter != null && info != null) {

            val showList = mutableListOf<SMEKVItem>()

            // The header row is an ordinary SMEKVItem holding the two column labels, so it goes
            // through the same adapter as the count rows.
            showList.add(
                SMEKVItem(
                    getString(R.string.sme_compare_instype),
                    getString(R.string.sme_compare_insnum)
                )
            )

            // Each count is turned into text with toString, so the adapter receives only strings.
            showList.add(
                SMEKVItem(
                    getString(R.string.sme_emp_male),
                    info.employeeMaleNumber.toString()
                )
            )

            showList.add(
                SMEKVItem(
                    getString(R.string.sme_emp_female),
                    info.employeeFemaleNumber.toString()
                )
            )

            showList.add(
                SMEKVItem(
                    getString(R.string.sme_spouse_male),
                    info.spouseMaleNumber.toString()
                )
            )

            showList.add(
                SMEKVItem(
                    getString(R.string.sme_spouse_female),
                    info.spouseFemaleNumber.toString()
                )
            )

            showList.add(
                SMEKVItem(
                    getString(R.string.sme_select_children),
                    info.childrenNumber.toString()
                )
            )

            // totalNumber is shown as given and is not summed here. With 3 male and 2 female
            // employees, 1 male and 1 female spouse, 4 children and a totalNumber of 11, the rows
            // read 3, 2, 1, 1, 4 and 11. A totalNumber of 12 would show 12, with no check against
            // the sum.
            showList.add(
                SMEKVItem(
                    getString(R.string.sme_total),
                    info.totalNumber.toString()
                )
            )

            adapter.setData(showList)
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
