/*
 * Shows a renewal filter dialog containing two vertical lists, one of date ranges and one of
 * policy types, each filled with RenewalFilterItem rows and shown through RenewalFilterAdapter.
 * The caller sets listener before showing the dialog. When the filter button is pressed, the
 * dialog closes and, if a listener was set, reports the itemType of the first checked date row.
 */
package com.torbevan.fusepro.renewal.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.idflutter.databinding.DialogRenwalFilterBinding
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.renewal.adapter.RenewalFilterAdapter
import com.torbevan.fusepro.renewal.entity.RenewalFilterItem

class DialogShowRenewalFilter : BaseFrameDialog() {
    lateinit var binding: DialogRenwalFilterBinding
    lateinit var listener: OnFilterClickListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is 90% of the screen width in pixels, truncated; for example 1080 px gives 972 px,
        // while height follows the content.
        dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogRenwalFilterBinding>(
            inflater,
            R.layout.dialog_renwal_filter, container, false
        )
        binding.rlDateFilter.layoutManager = LinearLayoutManager(context)
        binding.rlTypeFilter.layoutManager = LinearLayoutManager(context)
        val dateAdapter = RenewalFilterAdapter(requireContext())
        val dateFilterList:MutableList<RenewalFilterItem> = mutableListOf()
        // The three date rows carry itemType 1, 2 and 3; the ALL row keeps the default 0, so
        // checking it reports the same value as no selection.
        dateFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_date1), "${RenewalFilterItem.DATE_RANGE1}",itemType =1))
        dateFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_date2), "${RenewalFilterItem.DATE_RANGE2}",itemType =2))
        dateFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_date3), "${RenewalFilterItem.DATE_RANGE3}",itemType =3))
        dateFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_type1), "${RenewalFilterItem.ALL}"))

        val typeAdapter = RenewalFilterAdapter(requireContext())
        val typeFilterList:MutableList<RenewalFilterItem> = mutableListOf()
        // Type rows keep the default itemType 0; only their filter strings differ.
        typeFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_type1), "${RenewalFilterItem.ALL}"))
        typeFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_type2), "${RenewalFilterItem.TYPE_CAR}"))
        typeFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_type3), "${RenewalFilterItem.TYPE_MOTO}"))
        typeFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_type4), "${RenewalFilterItem.TYPE_PROPERTY}"))
        typeFilterList.add(RenewalFilterItem(context?.getString(R.string.tx_renewal_type5), "${RenewalFilterItem.TYPE_OTHERS}"))
        binding.rlDateFilter.adapter = dateAdapter
        dateAdapter.setData(dateFilterList)
        binding.rlTypeFilter.adapter = typeAdapter
        typeAdapter.setData(typeFilterList)
        // dismiss runs before the callback, so the listener is notified after the dialog has begun
        // closing; without a listener the press only closes the dialog.
        binding.btnFilter.setOnClickListener {
            dismiss()
            if (this::listener.isInitialized) {
                // Only the first checked date row is used; when none is checked, the elvis
                // fallback reports 0.
                val item = dateAdapter.data.find { it.isCheck == true }
                val filterStr = ""
                listener.onFilterClick(item?.itemType?:0, filterStr)
            }
        }
        return binding.root
    }




    /**
     * Receives the chosen date itemType (0 to 3) and a type filter string, which this dialog
     * passes as the empty string.
     */
    interface OnFilterClickListener {
        fun onFilterClick(dateFilter: Int, typeFilter: String)
    }
}
