/*
 * Binds a BaseMultiBean to an arithmetic box row by showing or hiding the row, then filling in the
 * title and the mandatory marker; the binding passed in must be an ArithmeticBoxViewBinding, or
 * the casts throw.
 */
package com.example.dynamicForm

import android.view.View

import androidx.databinding.ViewDataBinding

import com.example.baselibrary.databinding.ArithmeticBoxViewBinding

class ArithmeticBoxView(view: ViewDataBinding ,var viewType:Int)
    : BaseViewHolder<BaseMultiBean>(view) {
    /**
     * Returns the holder's own map, not the bean's map.
     */
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun getItemData(): BaseMultiBean? {
       return item
    }

    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        // A hidden item returns early, so its title and marker keep whatever values the recycled
        // row last had; only visibility changes, and the layout height is left alone.
        if(!item.itemVisible){
            binding.root.visibility =View.GONE
            return
        }else{
            binding.root.visibility =View.VISIBLE
        }

        binding?.run {
            (binding as ArithmeticBoxViewBinding).ftvTitle.setText(item.itemTitle())
            (binding as ArithmeticBoxViewBinding).fsvStatus.setOtherFormStatus(item.mandatory())
            if(item.fieldValue.length >0){
            }
        }
    }

}
