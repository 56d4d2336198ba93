/*
 * Shows a bottom sheet that lists AllCompanyBean entries and passes the tapped one back to a
 * caller-supplied OnOccupationLocationItem. getInstance packs a type string and the list into the
 * arguments. onCreateView reads them back, picks the title from the type and gives the list to an
 * OccupationLocationAdapter. Assign onOccupationLocationItem after getInstance and before showing
 * the sheet; without it, a tap only closes the sheet.
 */
package com.torbevan.fusepro.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.SmeSelectionListFragmentBinding
import com.example.ktbaselibrary.utils.default
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.barlibrary.ImmersionBar
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.entity.AllCompanyBean

class OccupationLocationFragment : BottomSheetDialogFragment() {
    lateinit var onOccupationLocationItem: OnOccupationLocationItem
    lateinit var beans: ArrayList<AllCompanyBean>
    lateinit var beansSearch: ArrayList<AllCompanyBean>
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set here in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: SmeSelectionListFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sme_selection_list_fragment, container, false)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()
        arguments?.let {
            (it.getSerializable("beans") as? ArrayList<AllCompanyBean>)?.let { list -> beans = list }
            type = it.getString("type").default()
        }
        // Only the exact string "loca" gives the location title; every other type gets the
        // occupation title.
        if("loca" == type) {
            binding.tvTitle.text = getString(R.string.Current_location)
        } else {
            binding.tvTitle.text = getString(R.string.ubah_occupation)
        }
        MyRxView.getInstance().setRxViews(binding.lbClose) {
            dismissAllowingStateLoss()
        }
        // With no attached context the adapter is null, and every adapter call below is then
        // skipped.
        val adapter = context?.let { OccupationLocationAdapter(it) }
        binding.rvLists.layoutManager = LinearLayoutManager(context)
        binding.rvLists.adapter = adapter
        if (::beans.isInitialized) {
            adapter?.setData(beans)
        }
        adapter?.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View,viewHolder: RecyclerView.ViewHolder?,position: Int) {
                if (::onOccupationLocationItem.isInitialized) {
                    // The item is read from the adapter's own data at the tapped position; a null
                    // data list passes null to selectItem.
                    onOccupationLocationItem.selectItem(adapter.data?.get(position))
                }
                dismiss()
            }

            override fun onItemLongClick(view: View,viewHolder: RecyclerView.ViewHolder?,position: Int): Boolean {
                return false
            }
        })
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the host goes to the background, so closeDialog can fire with no
        // selection made; after a tap, it follows selectItem.
        if (::onOccupationLocationItem.isInitialized) {
            onOccupationLocationItem.closeDialog()
        }
    }

    companion object {
        fun getInstance(type: String, beans: ArrayList<AllCompanyBean>?): OccupationLocationFragment {
            val fragment = OccupationLocationFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            // A null list leaves the key out, so the sheet opens empty.
            if (beans != null) {
                bundle.putSerializable("beans", beans)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
