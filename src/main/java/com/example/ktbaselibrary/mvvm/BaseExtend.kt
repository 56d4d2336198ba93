package com.example.ktbaselibrary.mvvm

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.baselibrary.R

/**
 * AppCompatActivity
 * 是否添加*标注
 * @param tv TextView
 * @param isMustInput 必填标志
 */
fun AppCompatActivity.setMustInput(tv: TextView, isMustInput: Boolean = false) {
    if (isMustInput) {
        val textStr = tv.getTextStr()
        // The text is read back from tv and trimmed, so each call appends another "*" to whatever
        // tv already shows.
        val span = SpannableStringBuilder(textStr + "*")
        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_black))
        val redSpaan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.background_red))
        // getTextStr never returns null, so both spans are always set: black over the original
        // text, red over the trailing "*".
        textStr?.let {
            span.setSpan(blackSpan, 0, textStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textStr?.let {
            span.setSpan(redSpaan, textStr.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = span
    } else {
        // Like the required branch, this appends to the current text, so repeated calls stack the
        // suffix.
        tv.text = "${tv.getTextStr()}(${this.getString(R.string.str_optional)})"
    }
}

/**
 * Fragment
 * 是否添加*标注
 * @param tv TextView
 * @param isMustInput 必填标志
 */
fun Fragment.setMustInput(tv: TextView, isMustInput: Boolean = true) {
    if (isMustInput) {
        val textStr = tv.getTextStr()
        val span = SpannableStringBuilder(textStr + "*")
        // requireContext() throws if the fragment is not attached to a context.
        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.base_black))
        val redSpaan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.background_red))
        textStr?.let {
            span.setSpan(blackSpan, 0, textStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textStr?.let {
            span.setSpan(redSpaan, textStr.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = span
    } else {
        tv.text = "${tv.getTextStr()}(${this.getString(R.string.str_optional)})"
    }
}


/**
 * TextView扩展方法
 * 获取组件文本
 * 去除前后的空格和换行符
 * @return String
 */
fun TextView.getTextStr(): String {
    val str: String = this.text.toString()
    var size = str.length - 1
    var sPos = 0
    var state = false
    // Trims every char <= ' ' from both ends. Example: "  ab \n" has size 5; the head pass stops
    // at sPos 2, the tail pass drops indexes 5 and 4, leaving "ab".
    while (sPos <= size) {
        val c: Char = str[if (!state) sPos else size]
        // 去除前后空格
        val condition = c <= ' '
        if (!state) {
            // 从头部开始遍历
            if (!condition) {
                state = true
            } else {
                sPos++
            }
        } else {
            // 遍历到最后一个有效字符
            if (!condition) {
                break
            }
            size--
        }
    }
    // For empty or all-blank text sPos ends at size + 1, so this returns "".
    return str.subSequence(sPos, size + 1).toString()
}

/**
 * EditText扩展方法
 * 获取组件文本
 * 去除前后的空格和换行符
 * @return String
 */
fun EditText.getTextStr(): String {
    // Same trimming as the TextView version; see its example.
    val str: String = this.text.toString()
    var size = str.length - 1
    var sPos = 0
    var state = false
    while (sPos <= size) {
        val c: Char = str[if (!state) sPos else size]
        val condition = c <= ' '
        if (!state) {
            if (!condition) {
                state = true
            } else {
                sPos++
            }
        } else {
            if (!condition) {
                break
            }
            size--
        }
    }
    return str.subSequence(sPos, size + 1).toString()
}

/**
 * 扩展函数
 * 对TextView和EditText取值方法做类型重载
 * @receiver AppCompatActivity
 * @param tv TextView
 * @return String
 */
fun AppCompatActivity.getTextStr(tv: TextView) = tv.getTextStr()

/**
 * 扩展函数
 * 对TextView和EditText取值方法做类型重载
 * @receiver AppCompatActivity
 * @param tv EditText
 * @return String
 */
fun AppCompatActivity.getTextStr(tv: EditText) = tv.getTextStr()

/**
 * The call form of the extensions above, with the page as its first argument:
 * setMustInput(this, tv, true) in an activity or setMustInput(this, tv) in a fragment, each with
 * its extension's default; getTextStr(this, tv) for a TextView or an EditText. They carry other
 * JVM names, as the extensions take the same arguments on the JVM.
 */
@JvmName("setMustInputOf")
fun setMustInput(activity: AppCompatActivity, tv: TextView, isMustInput: Boolean = false) = activity.setMustInput(tv, isMustInput)

@JvmName("setMustInputOf")
fun setMustInput(fragment: Fragment, tv: TextView, isMustInput: Boolean = true) = fragment.setMustInput(tv, isMustInput)

@JvmName("getTextStrOf")
fun getTextStr(activity: AppCompatActivity, tv: TextView) = tv.getTextStr()
