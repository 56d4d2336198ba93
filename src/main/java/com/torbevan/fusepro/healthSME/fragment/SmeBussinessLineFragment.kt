/*
 * Shows a bottom sheet that lists line-of-business strings and reports the one the user taps. The
 * caller builds it with getInstance and then assigns onSmeSelectionListItem. A tap sends
 * selectItem and dismisses the sheet, and onStop then sends closeDialog. The listener is not kept
 * in the arguments, so after the fragment is recreated it is unset, and both callbacks are
 * skipped.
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

class SmeBussinessLineFragment : BottomSheetDialogFragment() {
    lateinit var beans: ArrayList<String>


    /**
     * 点击子项列表的回调
     */
    lateinit var onSmeSelectionListItem: OnSmeBussinessLineItem

    companion object {
        /**
         * The list is stored under "beans" so that onCreateView can read it back from the
         * arguments.
         */
        fun getInstance(
               beans: ArrayList<String>
        ): SmeBussinessLineFragment {
            val fragment = SmeBussinessLineFragment()
            val bundle = Bundle()
            bundle.putSerializable("beans", beans)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<SmeSelectionListFragmentBinding>(
                inflater,
                R.layout.sme_selection_list_fragment, container, false
        )
        // beans is read only when arguments exist; otherwise it stays uninitialized, and the
        // isInitialized check below leaves the list empty.
        arguments?.let {
            beans = it.getSerializable("beans") as ArrayList<String>
        }
        MyRxView.getInstance().setRxViews(binding.lbClose) {
            dismissAllowingStateLoss()
        }

        binding.tvTitle.setText(getString(R.string.Line_of_Business))

        // Without a context the adapter is null, so no data is set and no click listener is
        // attached.
        val adapter = context?.let { SmeBussinessLineAdapter(it) }

        binding.rvLists.layoutManager = LinearLayoutManager(context)
        binding.rvLists.adapter = adapter
        if (::beans.isInitialized) {
            adapter?.setData(beans)
        }
        adapter?.let {
            it.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    if (::onSmeSelectionListItem.isInitialized) {
                        // The tapped string is read from the adapter's own data at the clicked
                        // position, so it matches the row shown.
                        onSmeSelectionListItem.selectItem(adapter.data[position])
                    }
                    // Dismissing the sheet stops the fragment, so the caller gets selectItem first
                    // and closeDialog after it.
                    dismiss()
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    // Returning false leaves long presses unhandled.
                    return false
                }

            })
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the host goes to the background, so closeDialog can fire while the
        // sheet is still open.
        if (::onSmeSelectionListItem.isInitialized) {
            onSmeSelectionListItem.closeDialog()
        }

    }


}
