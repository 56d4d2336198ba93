/*
 * Shows a bottom sheet listing AllCompanyBean entries, which are passed in serialized under the
 * "beans" argument. Tapping a row hands that bean to the optional OnSmeSelectionListItem listener
 * and then dismisses the sheet. The close button dismisses without a selection. onStop calls
 * closeDialog whenever the sheet stops, so after a selection the listener gets selectItem first
 * and closeDialog afterwards.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.SmeSelectionListFragmentBinding
import com.torbevan.fusepro.healthSME.bean.AllCompanyBean

class SmeSelectionListFragment : BottomSheetDialogFragment() {
    /**
     * This is assigned only when the arguments carry "beans". Otherwise it stays uninitialized and
     * the list is shown empty.
     */
    lateinit var beans: ArrayList<AllCompanyBean>
    lateinit var onSmeSelectionListItem: OnSmeSelectionListItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SmeSelectionListFragmentBinding  = DataBindingUtil.inflate(inflater, R.layout.sme_selection_list_fragment, container, false)
        binding.tvTitle.setText(getString(R.string.Choose_Insurance_Company))

        if(arguments != null){
            val serializable = arguments!!.getSerializable("beans")
            if (serializable != null) {
                beans = serializable as ArrayList<AllCompanyBean>
            }
        }
        // dismissAllowingStateLoss lets the close button work even after the host's state has been
        // saved, where a plain dismiss would throw.
        MyRxView.getInstance().setRxViews(binding.lbClose) { dismissAllowingStateLoss() }

        // The adapter is null when the fragment has no context. In that case no data and no click
        // listener are attached.
        val adapter: SelectCompanyAdapter? = context?.let { SelectCompanyAdapter(it) }
        binding.rvLists.layoutManager = LinearLayoutManager(getContext())
        binding.rvLists.adapter = adapter
        if(::beans.isInitialized){
            adapter?.setData(beans)
        }

        adapter?.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if(::onSmeSelectionListItem.isInitialized){
                    // The row's bean is read from the adapter's data, the list handed to setData
                    // above. The adapter is non-null here because the listener is only registered
                    // through a successful adapter?. call.
                    onSmeSelectionListItem.selectItem(adapter.data[position])
                }
                dismiss()
            }
            override fun onItemLongClick(
                view: View?, holder: RecyclerView.ViewHolder?, position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the host just goes to the background, so
        // closeDialog can fire while the sheet is still open.
        if (::onSmeSelectionListItem.isInitialized) {
            onSmeSelectionListItem.closeDialog()
        }
    }

    companion object {
        fun getInstance(beans: ArrayList<AllCompanyBean>?): SmeSelectionListFragment {
            val fragment = SmeSelectionListFragment()
            val bundle = Bundle()
            // A null list leaves the key out, which gives an empty sheet.
            beans?.let { bundle.putSerializable("beans", it) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
