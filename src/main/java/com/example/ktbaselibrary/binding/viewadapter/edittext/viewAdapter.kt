/*
 * Gives EditText two data-binding adapters. One, when its value is true, moves the cursor to the
 * end, takes focus and asks for the soft keyboard. The other forwards each text edit to a nullable
 * BindingCommand as a String. The two adapters share no state.
 */
package com.example.ktbaselibrary.binding.viewadapter.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.example.ktbaselibrary.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

class viewAdapter {
    companion object {
        @BindingAdapter(value = ["requestFocus"], requireAll = false)
        @JvmStatic
        fun requestFocusCommand(
            editText: EditText,
            needRequestFocus: Boolean
        ) {
            // With false, nothing is focused or shown; only focusable-in-touch-mode is turned off
            // below.
            if (needRequestFocus) {
                //让EditText内的文本在获得焦点时 即可显示出来 不需要再Touch一下
                editText.setSelection(editText.text.length)
                editText.requestFocus()
                val imm = editText.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is a request that the input method may decline, so the keyboard is
                // not guaranteed to appear.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            // This runs for both values: true leaves the field focusable by touch, while false
            // stops touch from focusing it.
            editText.isFocusableInTouchMode = needRequestFocus
        }

        @BindingAdapter(value = ["textChanged"], requireAll = false)
        @JvmStatic
        fun addTextChangedListener(
            editText: EditText,
            textChanged: BindingCommand<String>?
        ) {
            // addTextChangedListener adds rather than replaces, so each call of this adapter
            // stacks another watcher on the same field.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Only onTextChanged reports, and a null command makes the watcher do nothing.
                    // The text sent is the full content after the edit; for example, typing 'c'
                    // after 'ab' sends 'abc'.
                    if (textChanged != null) {
                        textChanged.execute(
                            charSequence.toString()
                        )
                    }
                }

                override fun afterTextChanged(editable: Editable) {

                }
            })
        }
    }
}
