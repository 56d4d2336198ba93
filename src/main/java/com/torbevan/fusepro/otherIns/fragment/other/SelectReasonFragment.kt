/*
 * Shows a bottom sheet of four fixed reason strings. Tapping one passes its text to
 * onClickSelectReason and closes the sheet, while the close icon dismisses without a selection.
 * initView builds the adapter only when a context exists, then fills it and attaches the click
 * listener. The caller must assign onClickSelectReason before the user taps. Otherwise taps do
 * nothing and the sheet stays open.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.SelectReasonFragmentBinding
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R

class SelectReasonFragment : BaseBottomSheetDialogFragment<SelectReasonFragmentBinding>() {
    lateinit var adapter: SelectReasonAdapter

    override fun initContentView(): Int {
        return R.layout.select_reason_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        MyRxView.getInstance().setRxViews(binding.ivClose) {
            dismiss()
        }


        // With a null context the adapter is never created, and the isInitialized check below
        // skips filling the list.
        context?.let {
            adapter = SelectReasonAdapter(it)
            binding.rvList.adapter = adapter
            binding.rvList.layoutManager = LinearLayoutManager(it)
        }

        val list = arrayListOf<String>()
        // The order of these adds sets the row order and the positions that clicks report.
        list.add(getString(R.string.No_feedback_from_customer))
        list.add(getString(R.string.Customer_choose_to_not_cover))
        list.add(getString(R.string.Renew_with_Existing))
        list.add(getString(R.string.Choose_another_insurance))
        if (::adapter.isInitialized) {
            adapter.data = list
            adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
                override fun onItemLongClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder?,
                    position: Int
                ): Boolean {
                    return false
                }

                override fun onItemClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder?,
                    position: Int
                ) {
                    if (::onClickSelectReason.isInitialized) {
                        // position indexes adapter.data, so the reason passed on is the string
                        // shown in the tapped row.
                        onClickSelectReason.selectReason(adapter.data[position])
                        dismiss()
                    }
                }
            })

        }
    }


    interface OnClickSelectReason {
        fun selectReason(reason: String)
    }

    lateinit var onClickSelectReason: OnClickSelectReason

    companion object {
        /**
         * Attaches an empty Bundle, so no arguments are passed in.
         */
        fun getInstance() = SelectReasonFragment().run {
            val args = Bundle()
            arguments = args
            this
        }
    }

}
