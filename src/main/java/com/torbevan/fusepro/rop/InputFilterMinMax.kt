package com.torbevan.fusepro.rop

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole text it would leave is a whole number from min to max,
 * or a positive number below min that is still being typed.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {
    private val min: Int = min.toInt()
    private val max: Int = max.toInt()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max || (value in 1 until min && value <= max)) null else ""
    }
}
