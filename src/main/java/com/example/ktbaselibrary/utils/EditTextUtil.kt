/*
 * Installs input filters on an EditText that drop typed spaces and cap the text length.
 */
package com.example.ktbaselibrary.utils

import android.text.InputFilter
import android.widget.EditText

class EditTextUtil {
    companion object {
        /**
         * @Synopsis  设置EditText禁止输入空格并限制最大长度
         * @param editText
         */
        @JvmStatic
        fun setEditTextInhibitInputSpace(editText: EditText, length: Int) {
            //禁止输入空格
            val regexSpaceCharset = " "
            // Returning "" discards the inserted text and null keeps it. The whole source must
            // equal one space, so pasted text containing spaces passes through.
            val spaceFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                if (source == regexSpaceCharset) ""
                else null
            }

            val inputFilters = arrayOf(spaceFilter, InputFilter.LengthFilter(length))

            // This replaces any filters already set on the view.
            editText.filters = inputFilters
        }
    }
}
