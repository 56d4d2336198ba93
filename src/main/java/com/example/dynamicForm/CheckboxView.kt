/*
 * Binds a BaseMultiBean to a checkbox row. It sets the row's visibility and height, the title, the
 * mandatory marker and the tips. It shows a required-selection error, then rebuilds one CheckBox
 * per sub-item, styled by attributes read from the item_checkbos layout. Each toggle is passed to
 * mlistener together with the item's index and the sub-item's id.
 */
package com.example.dynamicForm

import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.ViewDataBinding

import com.example.baselibrary.R
import com.example.baselibrary.databinding.CheckBoxViewBinding
import com.example.dynamicForm.widget.CheckableItemChangedListener

import org.xmlpull.v1.XmlPullParser

class CheckboxView(view: ViewDataBinding, var viewType:Int, var mlistener: CheckableItemChangedListener?) : BaseViewHolder<BaseMultiBean>(view) {
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun getItemData(): BaseMultiBean? {
        return item
    }



    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        // A GONE row also gets height 0, and a visible one gets WRAP_CONTENT, so recycled rows
        // take no space when hidden; the params are assigned back at 235 to apply them.
        val params = binding.root.layoutParams
        if(!item.itemVisible){
            binding.root.visibility =View.GONE
            params.height = 0
        }else{
            binding.root.visibility =View.VISIBLE
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.root.layoutParams = params
        binding?.run {
            (binding as CheckBoxViewBinding).ftvTitle.setText(item.itemTitle())
            (binding as CheckBoxViewBinding).fsvStatus.setOtherFormStatus(item.mandatory())

            if(item.itemDescription!= null){
                (binding as CheckBoxViewBinding).ftvTips.setText(item.itemDescription)
            }else{
                (binding as CheckBoxViewBinding).ftvTips.setText("")
            }
            binding.root.context.run {
                // The parser is advanced to the first start tag, so Xml.asAttributeSet exposes
                // that tag's attributes for styling each new CheckBox.
                val typedXmls = resources.getXml(R.layout.item_checkbos)
                val attrs = Xml.asAttributeSet(typedXmls)
                var type = typedXmls.next()
                while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                    type = typedXmls.next()
                }
                //选项值
                item.subItemList?.let {  subItemList->
                   val checked =  subItemList.any { subItem -> subItem.isChecked }
                    if(!checked){
                        // With sub-items, an error is shown only if none is checked, the item is
                        // mandatory and showError is set; this@run here is the Context from the
                        // inner run.
                        if(item.mandatory() && item.showError){
                            (binding as CheckBoxViewBinding).ftvError.visibility =View.VISIBLE
                            (binding as CheckBoxViewBinding).ftvError.setText(this@run.getString(R.string.tx_select_hint))

                        }else{
                            (binding as CheckBoxViewBinding).ftvError.visibility =View.GONE
                        }

                    }else{
                        (binding as CheckBoxViewBinding).ftvError.visibility =View.GONE
                    }
                    (binding as CheckBoxViewBinding).llChecked.removeAllViews()
                    if( subItemList.isNotEmpty()){
                        for (checkItem in subItemList) {
                            val cb = CheckBox(this@run, attrs)
                            // The state is set before the listener is attached, so the initial
                            // value does not fire a callback.
                            cb.isChecked = checkItem.isChecked
                            cb.text = checkItem.itemName
                            // The SubItem itself is not changed here; its isChecked follows the
                            // click only if mlistener updates it.
                            cb.setOnCheckedChangeListener { buttonView, isChecked ->

                                mlistener?.onCheckChanged(item.index,checkItem.itemID,isChecked)
                            }
                            (binding as CheckBoxViewBinding).llChecked.addView(cb)
                        }
                    }
                }
                // The parser is closed after the boxes are built.
                typedXmls.close()
            }
            if(item.fieldValue.length >0){
            }

        }
    }
}
