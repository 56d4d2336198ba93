/*
 * Bottom sheet that loads and lists detail rows for one LeftTitleDetailParam. getInstance stores
 * the param under "data". initView reads it back, sets the title from typeName, attaches a
 * LeftTitleDetailAdapter to rvPlans, and then asks DialogBenefitPlanViewModel for the details
 * while a loading dialog shows. The answer arrives in onCallback, which hides the loading dialog
 * and either fills the list or shows the error text.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.idflutter.databinding.DialogLeftTitleDetailBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.LeftTitleDetailAdapter
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.LeftTitleDetailResponse
import com.torbevan.fusepro.smeReplacement.entity.LeftTitleDetailParam
import com.torbevan.fusepro.smeReplacement.model.DialogBenefitPlanViewModel

class LeftTitleDetailDialog :
    BaseBottomSheetDialogFragment<DialogLeftTitleDetailBinding>(), ViewModelCallback {

    companion object {
        fun getInstance(
            item: LeftTitleDetailParam
        ): LeftTitleDetailDialog {
            // Passing the param through arguments rather than a field keeps it in the fragment's
            // saved state when the fragment is recreated.
            return LeftTitleDetailDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", item)
                }
            }
        }

    }

    lateinit var listener: SelectDoneListener<BenefitPlanBean>
    lateinit var adapter: LeftTitleDetailAdapter

    override fun initView(savedInstanceState: Bundle?) {

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // Both the close icon and the back row dismiss the sheet in the same way.
        binding.rlBack.setOnClickListener {
            dismiss()
        }

        val bean: LeftTitleDetailParam = if (arguments?.containsKey("data").default()) {
            arguments?.getSerializable("data") as LeftTitleDetailParam
        } else {
            LeftTitleDetailParam()
        }

        // The dialog passes itself as the ViewModelCallback, so the result of the request comes
        // back through onCallback below.
        viewModel = (
            DialogBenefitPlanViewModel(
                this
            )
        )

        binding.tvTitle.text = bean.typeName

        binding.rvPlans.layoutManager = LinearLayoutManager(context)

        // The adapter is created before getShowData runs, so it is already set by the time
        // onCallback uses it.
        adapter = LeftTitleDetailAdapter(requireContext())
        binding.rvPlans.adapter = adapter

        getShowData(bean)

    }

    private fun getShowData(bean: LeftTitleDetailParam) {
        showDialog()
        (viewModel as DialogBenefitPlanViewModel).getLeftItemDetail(bean)
    }


    override fun onCallback(result: Boolean, any: Any, code: Int) {

        // The loading dialog opened in getShowData is closed first, on success and on failure
        // alike.
        dismissDialog()

        if (result) {
            // A successful result that is not a MutableList leaves the list unchanged.
            if (any is MutableList<*>) {

                // The element type is not checked at runtime; only the MutableList type was tested
                // above.
                val list = any as MutableList<LeftTitleDetailResponse>

                adapter.setData(list)

            }
        } else {
            // On failure, the payload's toString text becomes the message.
            showMsg(any.toString())
        }
    }

    override fun initContentView(): Int {
        return R.layout.dialog_left_title_detail
    }
}
