/*
 * Binds one form item to a multi-line text field and keeps the item and its error label in step
 * with what the user types. setItemData sets visibility, title, tips and hint, restores the stored
 * or default text, then attaches a fresh TextWatcher. On each change the watcher writes the
 * trimmed text back into item.contentValue and reruns setErrorMsg. setErrorMsg holds the
 * validation rules: a mandatory empty value, a minimum length and a maximum length. The watcher is
 * kept in the input's tag so the next binding can detach it.
 */
package com.example.dynamicForm

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.baselibrary.R
import com.example.baselibrary.databinding.MultilineInputBoxViewBinding

class MultilineInputBoxView(view: ViewDataBinding, var viewType: Int) : BaseViewHolder<BaseMultiBean>(view) {
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        var layoutParams = binding.root.layoutParams
        // A hidden item also gets height 0 so it takes no space in the list; -2 in the other
        // branch is WRAP_CONTENT, which restores the natural height when the holder is reused for
        // a visible item.
        if (!item.itemVisible) {
            binding.root.visibility = View.GONE
            layoutParams.height = 0
        } else {
            binding.root.visibility = View.VISIBLE
            layoutParams.height = -2
        }
        binding.root.layoutParams = layoutParams
        var boxview = binding as MultilineInputBoxViewBinding
        boxview.ftvTitle.text = item.itemTitle()

        boxview.fsvStatus.setOtherFormStatus(item.mandatory())
        item.itemDescription?.apply {
            boxview.ftvTips.text = this
        }
        item.itemHint?.apply {
            boxview.fetInput.hint = this
        }
        // The holder may be rebound to another item, so the watcher from the previous binding,
        // saved in the tag at the end of this method, is removed first; otherwise old watchers
        // would keep writing typed text into the previous item.
        val oldWatcher = boxview.fetInput.getTag()
        if (oldWatcher is TextWatcher) {
            boxview.fetInput.removeTextChangedListener(oldWatcher)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Stored trimmed, so leading or trailing spaces never reach the item and don't
                // count toward the length limits.
                item.contentValue = s.toString().trim()
                setErrorMsg(item, boxview.ftvError, s.toString().trim())
            }
        }
        // Text is set while no watcher is attached, since the new one is added only at the end, so
        // restoring the value neither rewrites contentValue nor runs validation. contentValue wins
        // over defaultValue, and errors show on bind only when item.showError is set.
        if (item.contentValue != null) {
            boxview.fetInput.setText(item.contentValue)
            if (item.showError) {
                item.contentValue?.let {
                    setErrorMsg(item, boxview.ftvError, it)
                }
            } else {
                boxview.ftvError.visibility = View.GONE
            }
        }
        else if (item.defaultValue != null) {
            boxview.fetInput.setText(item.defaultValue)
            if (item.showError) {
                item.defaultValue?.let {
                    setErrorMsg(item, boxview.ftvError, it)
                }
            } else {
                boxview.ftvError.visibility = View.GONE
            }
        }
        else {
            boxview.fetInput.setText("")
            if (item.mandatory() && item.showError) {
                boxview.ftvError.visibility = View.VISIBLE
                boxview.ftvError.text = binding.root.context.getString(R.string.tx_novalue_hint, item.itemTitle())
            } else {
                boxview.ftvError.visibility = View.GONE
            }
        }
        if (item.fieldValue.isNotEmpty()) {
        }
        // The text class with the multi-line flag, no single-line mode and no horizontal scrolling
        // make long input wrap onto new lines instead of scrolling sideways.
        boxview.fetInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        boxview.fetInput.isSingleLine = false
        boxview.fetInput.setHorizontallyScrolling(false)//设置水平滚动
        boxview.fetInput.addTextChangedListener(watcher)
        boxview.fetInput.setTag(watcher)
    }

    /**
     * Shows at most one message. With minInputLength 5 and maxInputLength 10, "abc" (3 characters)
     * gets the min-length message, 12 characters get the max-length message, and 7 characters hide
     * the label. The max check runs second, so its message replaces the min one if both match.
     */
    fun setErrorMsg(item: BaseMultiBean, textView: TextView, str: String) {
        if (str.isNotEmpty()) {
            val realLegth: Int = str.length
            var errorMsg: String? = null
            val minLength: Int? = item.minInputLength
            if (minLength != null && realLegth < minLength) {
                errorMsg = binding.root.context.getString(R.string.tx_minlength_hint, minLength)
            }
            val maxLength = item.maxInputLength
            // A max length of 0 or less means there is no upper limit.
            if (maxLength != null && maxLength > 0) {
                if (realLegth > maxLength) {
                    errorMsg = binding.root.context.getString(R.string.tx_maxlength_hint, maxLength)
                }
            }
            if (errorMsg != null) {
                textView.visibility = View.VISIBLE
                textView.text = errorMsg
            } else {
                textView.visibility = View.GONE
            }
        } else {
            // An empty value is an error only for mandatory items, which show the no-value hint
            // with the item title.
            if (item.mandatory()) {
                textView.visibility = View.VISIBLE
                textView.text = binding.root.context.getString(R.string.tx_novalue_hint, item.itemTitle())
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    override fun getItemData(): BaseMultiBean {
        return item
    }
}
