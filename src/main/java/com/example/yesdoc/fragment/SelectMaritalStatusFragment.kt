/*
 * Shows a bottom sheet listing four marital statuses, reports the tapped row's position to an
 * optional listener, and then closes. The caller creates it through getInstance, may assign
 * onMaritalStatusItem, and shows it. onCreateView builds the list, fills the adapter and wires the
 * click handler.
 */
package com.example.yesdoc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.yesdoc.R
import com.example.yesdoc.databinding.SelectMaritalStatusFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectMaritalStatusFragment : BottomSheetDialogFragment() {
    /**
     * Optional: if it is never assigned, taps still close the sheet but no position is reported.
     */
    lateinit var onMaritalStatusItem: OnMaritalStatusItem

    companion object {
        fun getInstance(): SelectMaritalStatusFragment {
            val fragment = SelectMaritalStatusFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<SelectMaritalStatusFragmentBinding>(
            inflater,
            R.layout.select_marital_status_fragment, container, false
        )

        // The adapter is null when the fragment has no context, so the safe calls below then skip
        // filling the list and wiring clicks.
        val adapter = context?.let { MaritalStatusAdapter(it) }
        dataBinding.rvLists.layoutManager = LinearLayoutManager(context)
        dataBinding.rvLists.adapter = adapter
        //传递list
        val list = ArrayList<String>()
        // This order fixes the positions sent to selectItem: 0 is yesdoc_Single, 1 yesdoc_Married,
        // 2 yesydoc_Widowed and 3 yesdoc_Divorced.
        list.add(getString(R.string.yesdoc_Single))
        list.add(getString(R.string.yesdoc_Married))
        list.add(getString(R.string.yesydoc_Widowed))
        list.add(getString(R.string.yesdoc_Divorced))
        adapter?.setData(list)
        adapter?.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                if (this@SelectMaritalStatusFragment::onMaritalStatusItem.isInitialized) {
                    onMaritalStatusItem.selectItem(position)
                }
                // Dismissal runs after the callback. State loss is allowed so it does not throw if
                // the state has already been saved.
                dismissAllowingStateLoss()
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
        return dataBinding.root
    }

}
