/*
 * Shows the answer options of one question as rows labelled a., b., c. and so on, and reports the
 * chosen key/value pairs to an optional listener. In mode "1" (single choice) the index in
 * selected decides which row is checked: a click stores that row's index and rebinds every row.
 * While the selected row is being bound, it reports its single pair. In mode "2" (multiple choice)
 * each checkbox flips its own item's selected flag, and the listener receives every selected
 * item's pair.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.dynamicForm.bean.ItemBean
import com.example.idflutter.databinding.RopAnswerItemBinding
import com.torbevan.fusepro.R

/**
 * @Description rop 问题答案适配器
 **/
class RopAnswerAdapter(context: Context, var choice: String) :
    BaseBindAdapter<ItemBean, RopAnswerItemBinding>(context, R.layout.rop_answer_item) {

    /**
     * Every call is guarded with isInitialized, so the adapter works without a listener and simply
     * reports nothing.
     */
    lateinit var listener: OnItemChangeListener

    /**
     * -1 means no row is chosen in single-choice mode.
     */
    var selected = -1

    fun setSelection(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun convert(binding: RopAnswerItemBinding, item: ItemBean, position: Int) {
        // The label is spreadsheet style, e.g. position 0 gives "a." and position 26 gives "aa.".
        binding.tvItemName.text = "${numberToLetter(position + 1).lowercase()}.${item.value}"
        when (choice) {
            "1" -> {
                if (selected == position) {
                    binding.checkbox.isChecked = true
                    binding.root.isSelected = true
                    // The listener fires from binding rather than from the click, so it runs each
                    // time the selected row is bound.
                    item.selected = true
                    if (::listener.isInitialized) {
                        listener.onItemChanged(hashMapOf(item.key to item.value))
                    }
                } else {
                    binding.checkbox.isChecked = false
                    binding.root.isSelected = false
                    item.selected = false
                }
                // Rebinding all rows unchecks the previously chosen row, so at most one row stays
                // checked.
                binding.checkbox.setOnClickListener {
                    selected = position
                    notifyDataSetChanged()
                }
            }

            "2" -> {
                // The old listener is cleared first so that setting isChecked for this item does
                // not trigger a listener left on the recycled view.
                binding.checkbox.setOnCheckedChangeListener(null)
                binding.checkbox.isChecked = item.selected
                binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    item.selected = isChecked
                    binding.checkbox.isChecked = isChecked
                    if (::listener.isInitialized) {
                        val map = HashMap<String, String>()
                        // The map is rebuilt from all rows on every toggle, so it holds the full
                        // current selection, and it is empty once everything is unchecked.
                        for (itemBean in data) {
                            if (itemBean.selected) {
                                map[itemBean.key] = itemBean.value
                            }
                        }
                        listener.onItemChanged(map)
                    }
                }
            }
        }
    }

    /**
     * 数字 转 字母
     */
    private fun numberToLetter(num: Int): String {
        // Zero or negative input yields an empty label.
        if (num <= 0) return ""

        var result = ""
        var tempNum = num - 1

        do {
            // The decrement makes the letters bijective base 26, e.g. 27 gives tempNum 26, then
            // "A", then 0 after the decrement, and so "AA".
            if (result.isNotEmpty()) tempNum--
            result = ('A' + (tempNum % 26)) + result
            tempNum /= 26
        } while (tempNum > 0)

        return result
    }

    interface OnItemChangeListener{
        fun onItemChanged(map: HashMap<String , String>)
    }

}
