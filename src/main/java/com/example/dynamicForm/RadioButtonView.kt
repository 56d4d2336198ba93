/*
 * Binds one radio-choice form field. It shows or collapses the row, fills in the title, the
 * mandatory marker and the tips, then rebuilds the radio group from the item's sub-items and
 * reports selections to the listener passed at construction. setItemData does all the work on each
 * bind, so every call throws away the previous buttons and their handlers. Each button takes its
 * attributes from the item_radiobutton layout resource. The error text depends on whether any
 * sub-item is already checked.
 */
package com.example.dynamicForm

import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import com.example.baselibrary.R
import com.example.baselibrary.databinding.RadioButtonViewBinding
import com.example.dynamicForm.bean.SubItem
import com.example.dynamicForm.widget.CheckableItemChangedListener
import org.xmlpull.v1.XmlPullParser

class RadioButtonView(
    view: ViewDataBinding,
    viewType: Int,
    mlistener: CheckableItemChangedListener?
) :
    BaseViewHolder<BaseMultiBean>(view) {
    /**
     * Starts at 0 and is then overwritten by the init block with the constructor's viewType.
     */
    var viewType: Int = 0
    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        val layoutParams: ViewGroup.LayoutParams = this.binding!!.getRoot().getLayoutParams()
        // Hidden items get a height of 0 as well as GONE, so the row takes no space in the list.
        // Visible ones are set back to WRAP_CONTENT because a recycled holder may still carry the
        // collapsed height.
        if (!item.itemVisible) {
            this.binding!!.root.visibility = View.GONE
            layoutParams.height = 0
        } else {
            this.binding!!.root.visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        this.binding!!.getRoot().setLayoutParams(layoutParams)
        val binding = this.binding as RadioButtonViewBinding?
        binding!!.ftvTitle.setText(item.itemTitle())
        binding.fsvStatus.setOtherFormStatus(item.mandatory())
        if (item.itemDescription != null) {
            binding.ftvTips.setText(item.itemDescription)
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous item's tips.
            binding.ftvTips.setText("")
        }
        val context = this.binding!!.getRoot().getContext()
        // The parser supplies the AttributeSet passed to each RadioButton constructor, and those
        // attributes are read from the parser's current element.
        val xmlPullParser = context.getResources().getXml(R.layout.item_radiobutton)
        val set: AttributeSet = Xml.asAttributeSet(xmlPullParser)
        var type: Int

        // Advance to the root element so the attribute set applies to the radio button
        while ((xmlPullParser.next().also { type = it }) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }

        val subItems = item.subItemList
        var anyChecked = false
        if (subItems != null) {
            for (x in subItems) {
                // Once anyChecked is true it stays true, so after the loop it is true exactly when
                // at least one sub-item is checked.
                if (x.isChecked || anyChecked) {
                    anyChecked = true
                }
            }
            // The select hint shows only when nothing is checked, the field is mandatory and
            // showError is set. In every other case the error line is hidden.
            if (!anyChecked) {
                if (item.mandatory() && item.showError) {
                    binding.ftvError.visibility = View.VISIBLE
                    binding.ftvError.setText(context.getString(R.string.tx_select_hint))
                } else {
                    binding.ftvError.visibility = View.GONE
                }
            } else {
                binding.ftvError.visibility = View.GONE
            }
            // Old buttons are removed before new ones are added, so rebinding never duplicates
            // options.
            binding.rgSelect.removeAllViews()
            if (!subItems.isEmpty()) {
                for (i in 0..<subItems.size) {
                    val view = RadioButton(context, set)
                    val subBean: SubItem = subItems.get(i)
                    // The checked state is restored before the listener is attached, so restoring
                    // it does not call onCheckChanged.
                    view.setChecked(subBean.isChecked)
                    view.setText(subBean.itemName)
                    // Button ids are the sub-item positions, from 0 to size minus 1.
                    view.setId(i)
                    view.setOnCheckedChangeListener { _, isChecked ->
                        // 处理选中状态改变事件
                        val listener = mlistener
                        // Only the newly selected button reports. The button that the group
                        // unchecks fires with false and is ignored here.
                        if (listener != null && isChecked) {
                            listener.onCheckChanged(
                                item.index,
                                subBean.itemID,
                                isChecked
                            )
                        }
                    }
                    binding.rgSelect.addView(view)
                }
            }
        }
        // Closed only after all buttons are built, because each RadioButton constructor reads its
        // attributes through this parser.
        xmlPullParser.close()

        item.fieldValue.length
    }

    /**
     * Returns the inherited map as it is, because this holder writes nothing into it.
     */
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun getItemData(): BaseMultiBean? {
            return item
        }

    var mlistener: CheckableItemChangedListener?

    init {
        this.viewType = viewType
        this.mlistener = mlistener
    }
}
