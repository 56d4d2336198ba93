/*
 * Shows a bottom sheet where the user picks a reason for declining all quotations and types
 * comments, then passes both to the host through OnDeclineAllQuotationEdit. The reason is kept in
 * deleteReason, which starts as the first spinner entry and is overwritten by whichever source
 * fires last: a spinner selection or a reason chosen in the SelectReasonFragment opened from
 * ftvReason. The Submit button works only after the host has assigned onDeclineAllQuotationEdit,
 * so that field must be set before the sheet is shown.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.example.baselibrary.utils.KeyboardUtil
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.DeclineAllQuotationEditFragmentBinding
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R

class DeclineAllQuotationEditFragment : BaseBottomSheetDialogFragment<DeclineAllQuotationEditFragmentBinding>(), SelectReasonFragment.OnClickSelectReason {
    /**
     * Assigned by the host before show(); until then Submit does nothing.
     */
    lateinit var onDeclineAllQuotationEdit: OnDeclineAllQuotationEdit

    var deleteReason = ""
    var arrayList = ArrayList<String>()

    override fun initContentView(): Int = R.layout.decline_all_quotation_edit_fragment
    override fun initView(savedInstanceState: Bundle?) {
        binding.root.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity, binding.fetComments)
        }
        MyRxView.getInstance().setRxViews(binding.rmlDiscard) {
            dismiss()
        }
        MyRxView.getInstance().setRxViews(binding.ivClose) {
            dismiss()
        }
        MyRxView.getInstance().setRxViews(binding.rmlSubmit) {
            // With no listener assigned, tapping Submit neither reports nor closes the sheet.
            if (this::onDeclineAllQuotationEdit.isInitialized) {
                onDeclineAllQuotationEdit.onSubmit(binding.fetComments.text.toString(), deleteReason)
                dismiss()
            }
        }
        // The list is a field, so it is cleared first to keep the four entries from being added
        // twice if initView runs again on this instance.
        arrayList.clear()
        // Matches index 0 of the list, so Submit sends a reason even if the user never touches the
        // spinner or the reason picker.
        deleteReason = getString(R.string.No_feedback_from_customer)
        arrayList.add(getString(R.string.No_feedback_from_customer))
        arrayList.add(getString(R.string.Customer_choose_to_not_cover))
        arrayList.add(getString(R.string.Renew_with_Existing))
        arrayList.add(getString(R.string.Choose_another_insurance))
        activity?.let {
            // The adapter is attached only while the fragment has an activity; otherwise the
            // spinner stays empty.
            binding.spinner.adapter = MySpinnerAdapter(it, arrayList)
        }
        binding.spinner.setSelection(0)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes arrayList directly, so the adapter must keep the list's
                // order.
                deleteReason = arrayList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.fetComments.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                KeyboardUtil.hideKeyboard(activity, binding.fetComments)
        }
        // Opens a second reason picker whose choice comes back through selectReason and replaces
        // any spinner choice.
        MyRxView.getInstance().setRxViews(binding.ftvReason) {
            var selectReasonFragment = SelectReasonFragment.getInstance()
            selectReasonFragment.onClickSelectReason = this
            selectReasonFragment.show(
                    childFragmentManager,
                    "selectReasonFragment"
            )
        }
    }

    companion object {
        fun getInstance(): DeclineAllQuotationEditFragment {
            val fragment = DeclineAllQuotationEditFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnDeclineAllQuotationEdit {
        fun onSubmit(comments: String, deleteReason: String)
    }

    /**
     * Called by SelectReasonFragment; it sets the same field the spinner writes, so the latest
     * choice is the one submitted.
     */
    override fun selectReason(reason: String) {
        deleteReason = reason
        binding.ftvReason.setText(deleteReason)
    }

}
