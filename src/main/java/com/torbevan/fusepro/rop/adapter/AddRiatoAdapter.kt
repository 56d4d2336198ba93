/*
 * Binds each ChooseItemBean to a row with its title and an editable field filtered by an
 * InputFilterMinMax built from "1" and "99". Every edit is written back into the bean's
 * txtContent, and the optional onContentFixedListener is told which row changed. Each row keeps
 * its current TextWatcher in the field's tag, so a recycled row can drop the previous item's
 * watcher before it is rebound.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.AddBeneficiaryDialogItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.rop.InputFilterMinMax

class AddRiatoAdapter(context: Context) : BaseBindAdapter<ChooseItemBean, AddBeneficiaryDialogItemBinding>(
    context,
    R.layout.add_beneficiary_dialog_item
) {

    /**
     * 内容发生变化的接口回调
     */
    lateinit var onContentFixedListener: OnContentFixedListener

    override fun convert(binding: AddBeneficiaryDialogItemBinding, item: ChooseItemBean, position: Int) {
        binding.apply {
            tvTitle.text = item.title
            // Removing the old watcher before setText stops the rebind itself from writing into
            // the previous item and firing onFixed for its position; the new watcher is attached
            // only after the text is set for the same reason.
            if (etContent.tag is TextWatcher) {
                etContent.removeTextChangedListener(etContent.tag as TextWatcher)
            }

            etContent.filters = arrayOf(
                InputFilterMinMax(
                    "1",
                    "99"
                )
            )
            etContent.setText(item.txtContent)

            val edTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Trimmed before storing, so typing "12 " saves "12" while the field still
                    // shows the space.
                    item.txtContent = s.toString().trim()
                    if (this@AddRiatoAdapter::onContentFixedListener.isInitialized) {
                        onContentFixedListener.onFixed(etContent, position)
                    }
                }
            }
            etContent.addTextChangedListener(edTextWatcher)
            etContent.tag = edTextWatcher
        }
    }

    interface OnContentFixedListener {
        fun onFixed(view: View, position: Int)
    }
}
