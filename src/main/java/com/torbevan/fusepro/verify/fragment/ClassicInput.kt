/*
 * Input filter that drops a typed or pasted chunk entirely if it contains any character outside
 * letters, digits, whitespace and # $ * @ + - .
 */
package com.torbevan.fusepro.verify.fragment

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class ClassicInput : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The regex is matched against all of source, not just start..end. Returning "" discards
        // the whole chunk, so pasting "ab!c" inserts nothing while "ab c" passes unchanged; a null
        // source also yields "".
        return if (Pattern.compile("[^a-zA-Z0-9#$*@+\\-\\s.]").matcher(source ?: "").find()) "" else source ?: ""
    }

}
