/*
 * Binds a BaseMultiBean to a date selection row. It sets visibility and height, the title and the
 * mandatory marker, then the chosen date or a missing-value error, the hint and the tips. A tap on
 * the date area calls droplistener with the item's index; picking and storing the date is left to
 * that listener.
 */
package com.example.dynamicForm

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.example.baselibrary.R
import com.example.baselibrary.databinding.DateSelectionViewBinding
import com.example.baselibrary.utils.MyRxView
import com.example.dynamicForm.widget.DropSelectItemClickListener

/**
 * view and binding are the same object passed to the constructor, so it must be a
 * DateSelectionViewBinding.
 */
class DateSelectionView (var view: ViewDataBinding,var viewType:Int,var droplistener : DropSelectItemClickListener?) : BaseViewHolder<BaseMultiBean>(view) {
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun getItemData(): BaseMultiBean? {
        return item
    }

    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        // Hidden rows get height 0 as well as GONE, so they take no space once recycled.
        val params = binding.root.layoutParams
        if(!item.itemVisible){
            binding.root.visibility =View.GONE
            params.height = 0
        }else{
            binding.root.visibility =View.VISIBLE
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.root.layoutParams = params
        view?.run {
            (view as DateSelectionViewBinding).ftvTitle.setText(item.itemTitle())
            (view as DateSelectionViewBinding).fsvStatus.setOtherFormStatus(item.mandatory())
            // Any non-null contentValue clears the error; a null one shows tx_novalue_hint,
            // formatted with the title, only for mandatory items with showError set.
            if(item.contentValue!=null){
                (view as DateSelectionViewBinding).fetStartDate.setText(item.contentValue)
                (view as DateSelectionViewBinding).ftvError.visibility =View.GONE
            }else{
                (view as DateSelectionViewBinding).fetStartDate.setText("")
                if(item.mandatory() && item.showError){
                    (view as DateSelectionViewBinding).ftvError.visibility =View.VISIBLE
                    (view as DateSelectionViewBinding).ftvError.setText(binding.root.context.getString(R.string.tx_novalue_hint,item.itemTitle()))
                }else{
                    (view as DateSelectionViewBinding).ftvError.visibility =View.GONE
                }
            }

            // An empty hint replaces any hint left over from a recycled row.
            if(item.itemHint!=null){
                (view as DateSelectionViewBinding).fetStartDate.setHint(item.itemHint)
            }else{
                (view as DateSelectionViewBinding).fetStartDate.setHint("")
            }

            // Tips are hidden, not just emptied, when there is no description.
            if(item.itemDescription != null){
                (view as DateSelectionViewBinding).ftvTips.setText(item.itemDescription)
                (view as DateSelectionViewBinding).ftvTips.visibility = View.VISIBLE
            }else{
                (view as DateSelectionViewBinding).ftvTips.visibility = View.GONE
                (view as DateSelectionViewBinding).ftvTips.setText("")
            }

            item?.let {
                if(item.fieldValue.length >0){
                }
                // The click handler is attached again on every bind, so it reports the index of
                // the item bound most recently.
                MyRxView.getInstance().setRxViews((view as DateSelectionViewBinding).llDateView) {
                    droplistener?.onDropItemClick(item.index)
                }
            }

        }
    }
}
