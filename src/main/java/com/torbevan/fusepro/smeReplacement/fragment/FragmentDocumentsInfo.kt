/*
 * Shows a company's business documents as a vertical list. initViewObservable reads a DocumentInfo
 * stored under the "data" argument, or uses an empty DocumentInfo when that key is absent. It
 * attaches a LinearLayoutManager and a new SMEFragmentDocumentsAdapter to rvContent, and only then
 * calls setShowData. That order matters because adapter is lateinit, so reading it before it is
 * assigned throws UninitializedPropertyAccessException. setShowData turns the five file fields
 * into labelled rows and hands them to the adapter in one call.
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
import com.torbevan.fusepro.smeReplacement.adapter.SMEFragmentDocumentsAdapter
import com.torbevan.fusepro.smeReplacement.entity.DocumentInfo
import com.torbevan.fusepro.smeReplacement.entity.DocumentsShowInfo
import com.torbevan.fusepro.smeReplacement.model.FragmentRVDataModel

class FragmentDocumentsInfo : BaseFragment<FragmentRvDataBinding, FragmentRVDataModel>() {

    lateinit var adapter: SMEFragmentDocumentsAdapter

    override fun initViewModel() = FragmentRVDataModel()

    override fun initViewObservable() {

        // default() turns the nullable containsKey result into a plain Boolean for the if. A value
        // of another type stored under "data" makes the cast on the next line throw
        // ClassCastException.
        val bean: DocumentInfo = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as DocumentInfo
        } else {
            DocumentInfo()
        }

        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())

        adapter = SMEFragmentDocumentsAdapter(requireContext())
        binding.rvContent.adapter = adapter

        setShowData(bean)
    }

    private fun setShowData(info: DocumentInfo?) {

        // A null info skips the whole block, so no list is built and setData is not called.
        if (adapter != null && info != null) {

            // Rows appear in the order they are added: SPAK, akte, SIUP, NPWP, then other files.
            // Each row pairs a localized label with one file field, and the akte label takes
            // perusahaahFile.
            val showList = mutableListOf<DocumentsShowInfo>()

            showList.add(
                DocumentsShowInfo(
                    getString(R.string.sme_item_spak),
                    info.spakFile
                )
            )

            showList.add(
                DocumentsShowInfo(
                    getString(R.string.sme_item_akte),
                    info.perusahaahFile
                )
            )
            showList.add(
                DocumentsShowInfo(
                    getString(R.string.sme_item_siup),
                    info.siupFile
                )
            )

            showList.add(
                DocumentsShowInfo(
                    getString(R.string.sme_item_npwp),
                    info.npwpFile
                )
            )

            showList.add(
                DocumentsShowInfo(
                    getString(R.string.sme_item_otherfile),
                    info.otherFile
                )
            )

            // The adapter gets exactly five entries whenever this line is reached, whatever the
            // file fields hold.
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
