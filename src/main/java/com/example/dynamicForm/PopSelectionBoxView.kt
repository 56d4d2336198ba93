/*
 * Binds one form item to a selection row whose choice is made outside this class: tapping the
 * field only reports the item's index to the DropSelectItemClickListener. setItemData chooses
 * between a layout with a top title and description and a plain one. It then shows the current or
 * default value and decides whether a drop-down icon appears. Unlike the text field view, any
 * value clears the error; only a missing value on a mandatory item with showError set shows the
 * select hint.
 */
package com.example.dynamicForm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.example.baselibrary.R
import com.example.baselibrary.databinding.PopSelectionBoxViewBinding
import com.example.baselibrary.utils.MyRxView
import com.example.dynamicForm.widget.DropSelectItemClickListener
import com.example.ktbaselibrary.utils.default_

class PopSelectionBoxView(view: ViewDataBinding, var viewType: Int, var droplistener: DropSelectItemClickListener?) : BaseViewHolder<BaseMultiBean>(view) {
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        var layoutParams = binding.root.layoutParams
        if (!item.itemVisible) {
            binding.root.visibility = View.GONE
            layoutParams.height = 0
        } else {
            binding.root.visibility = View.VISIBLE
            layoutParams.height = -2
        }
        binding.root.layoutParams = layoutParams
        var boxview = binding as PopSelectionBoxViewBinding
        boxview.ftvTitle.text = item.itemTitle()
        // With a top title, the mandatory marker moves to fsvTopStatus and follows topMandatory
        // instead of mandatory(). The tips line is hidden, though its text is still set further
        // down.
        if (item.topTitle != null) {
            boxview.diver.visibility = View.VISIBLE
            boxview.ftvTopTitle.visibility = View.VISIBLE
            boxview.fsvStatus.visibility = View.GONE
            boxview.topDes.visibility = View.VISIBLE
            boxview.fsvTopStatus.visibility = View.VISIBLE
            boxview.ftvTips.visibility = View.GONE
            boxview.fsvTopStatus.setOtherFormStatus(item.topMandatory)
            boxview.ftvTopTitle.text = item.topTitle.default_("")
            boxview.topDes.text = item.topDes.default_("")
        } else {
            boxview.ftvTopTitle.visibility = View.GONE
            // City and cascading selections hide the status marker and divider, even though
            // setOtherFormStatus is still applied to that marker.
            if (item.itemType() == BaseMultiBean.CHOOSE_CITY || item.itemType() == BaseMultiBean.CASCADING_SELECT) {
                boxview.fsvStatus.visibility = View.GONE
                boxview.diver.visibility = View.GONE
            } else {
                boxview.fsvStatus.visibility = View.VISIBLE
                boxview.diver.visibility = View.VISIBLE
            }
            boxview.topDes.visibility = View.GONE
            boxview.fsvTopStatus.visibility = View.GONE
            boxview.ftvTips.visibility = View.VISIBLE
            boxview.fsvStatus.setOtherFormStatus(item.mandatory())
        }

        // No length or format checks run here, so the error label depends only on whether a value
        // exists.
        if (item.contentValue != null) {
            boxview.fetInput.setText(item.contentValue)
            boxview.ftvError.visibility = View.GONE
        } else if (item.defaultValue != null) {
            boxview.fetInput.setText(item.defaultValue)
            boxview.ftvError.visibility = View.GONE
        } else {
            boxview.fetInput.setText("")
            if (item.mandatory() && item.showError) {
                boxview.ftvError.visibility = View.VISIBLE
                boxview.ftvError.text = binding.root.context.getString(R.string.tx_select_hint)
            } else {
                boxview.ftvError.visibility = View.GONE
            }
        }

        if (item.itemDescription != null) {
            boxview.ftvTips.text = item.itemDescription
        } else {
            boxview.ftvTips.text = ""
        }

        if (item.fieldValue.isNotEmpty()) {
        }

        // Address items show no compound drawables; every other type shows the drop-down icon in
        // the right-hand slot.
        if (item.itemType() == BaseMultiBean.CHOOSE_ADDRESS) {
            boxview.fetInput.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
            )
        } else {
            boxview.fetInput.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.drop_down_icon_select
                    ),
                    null
            )
        }

        // A tap forwards item.index, and with a null droplistener it does nothing. The lambda
        // captures the item bound in this call.
        MyRxView.getInstance().setRxViews(
                boxview.fetInput
        ) {
            droplistener?.onDropItemClick(item.index)
        }
    }

    override fun getItemData(): BaseMultiBean {
        return item
    }
}
