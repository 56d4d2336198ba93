/*
 * Binds each ChooseItemBean to a form row that shows either a TextView or an EditText, chosen by
 * isInput, along with required or optional markers, a trailing icon, a unit label and an input
 * filter chosen from the item's fields. Both views start from the same txtContent, and both write
 * changes back to it and report the changed view and position through onContentFixedListener. Taps
 * on the TextView go to onContentClickListener. Watchers live in each view's tag and are swapped
 * on every bind, and visibility and enabled state are set in every branch because rows are
 * recycled.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.NumberDecimalFilter
import com.example.idflutter.databinding.RopDataItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean

class DataAdapter(context: Context) :
    BaseBindAdapter<ChooseItemBean, RopDataItemBinding>(context, R.layout.rop_data_item) {

    /**
     * 内容发生变化的接口回调
     */
    lateinit var onContentFixedListener: OnContentFixedListener

    /**
     * Only called once it has been set; while it is unset, taps on tvContent do nothing.
     */
    lateinit var onContentClickListener: OnContentClickListener

    /**
     * 是否所有输入框都可编辑
     * 如果true,position等于0的所有输入框可编辑,其他不可编辑
     * 如果fales，所有输入框可编辑
     */
    var enableAll = false


    override fun convert(binding: RopDataItemBinding, item: ChooseItemBean, position: Int) {
        binding.apply {
            tvTitle.text = item.title
            // Sets or hides the unit label on every bind, so a recycled row does not keep the kg
            // or cm of a previous item.
            isWeightOrHeight(item.title, binding)
            if (item.isInput) {
                tvContent.visibility = View.GONE
                etContent.visibility = View.VISIBLE
            } else {
                tvContent.visibility = View.VISIBLE
                etContent.visibility = View.GONE
            }

            // Display-only rows lose any trailing icon and always show the required marker, and
            // their divider follows showLine instead of always being shown.
            if(item.onlyShow){
                tvContent?.setCompoundDrawables(null, null, null, null)
                tvMust.visibility = View.VISIBLE
                tvOptional.visibility = View.GONE
                if (item.showLine) {
                    viewLine.visibility = View.VISIBLE
                } else {
                    viewLine.visibility = View.GONE
                }
            } else {
                if (item.isDate) {
                    val drawable = mContext.resources.getDrawable(com.example.yesdoc.R.drawable.car_date_ic)
                    // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                    // first sized to its minimum width and height.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvContent?.setCompoundDrawables(null, null, drawable, null)
                } else {
                    val drawable = mContext.resources.getDrawable(R.drawable.form_operation_select)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvContent?.setCompoundDrawables(null, null, drawable, null)
                }
                viewLine.visibility = View.VISIBLE

                if (item.isMustInput) {
                    tvMust.visibility = View.VISIBLE
                    tvOptional.visibility = View.GONE
                } else {
                    tvMust.visibility = View.GONE
                    tvOptional.visibility = View.VISIBLE
                }
            }
            // Dropping the previous watcher before assigning text keeps this bind from storing
            // into the old item and calling onFixed with the old position.
            if (tvContent.tag is TextWatcher) {
                tvContent.removeTextChangedListener(tvContent.tag as TextWatcher)
            }
            tvContent.text = item.txtContent
            val textWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // The lateinit listener may never be set; the isInitialized check avoids an
                    // exception and simply skips the callback.
                    item.txtContent = s.toString().trim()
                    if (this@DataAdapter::onContentFixedListener.isInitialized) {
                        onContentFixedListener.onFixed(tvContent, position)
                    }
                }
            }
            // add Listener
            tvContent.addTextChangedListener(textWatcher)
            tvContent.tag = textWatcher
            if (etContent.tag is TextWatcher) {
                etContent.removeTextChangedListener(etContent.tag as TextWatcher)
            }
            etContent.inputType = item.inputType

            // The title is matched against the localized weight string, so a weight row gets a
            // one-decimal numeric filter instead of a length limit.
            if (item.title == mContext.getString(R.string.rop_weight)){
                val filter = NumberDecimalFilter()
                filter.setDecimalLength(1)
                etContent.filters = arrayOf(filter)
            } else {
                // An empty array clears any filter left by a previously bound item; with maxText
                // 20, at most 20 characters can be entered.
                etContent.filters = if (item.maxText > 0) arrayOf(InputFilter.LengthFilter(item.maxText)) else arrayOf()
            }
            // setText runs the text through the filters just installed, so a stored value longer
            // than maxText is shown cut to that length.
            etContent.setText(item.txtContent)
            val edTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    item.txtContent = s.toString().trim()
                    if (this@DataAdapter::onContentFixedListener.isInitialized) {
                        onContentFixedListener.onFixed(etContent, position)
                    }
                }
            }
            // add Listener
            etContent.addTextChangedListener(edTextWatcher)
            etContent.tag = edTextWatcher
            tvContent.setOnClickListener {
                if (this@DataAdapter::onContentClickListener.isInitialized) {
                    onContentClickListener.onItemClick(tvContent, position)
                }
            }
            // With enableAll true and five rows, only the row at position 0 stays editable; the
            // false branch re-enables both views so that a recycled row does not stay disabled.
            if (enableAll) {
                if (position != 0) {
                    etContent.isEnabled = false
                    tvContent.isEnabled = false
                } else {
                    etContent.isEnabled = true
                    tvContent.isEnabled = true
                }
            } else {
                etContent.isEnabled = true
                tvContent.isEnabled = true
            }
        }
    }

    /**
     * Picks the unit by comparing the title with the localized weight and height strings; any
     * other title hides the unit label.
     */
    private fun isWeightOrHeight(title: String, binding: RopDataItemBinding) {
        when(title){
            mContext.getString(R.string.life_ins_weight) -> {
                binding.tvUnit.visibility = View.VISIBLE
                binding.tvUnit.text ="kg"
            }
            mContext.getString(R.string.life_ins_height) -> {
                binding.tvUnit.visibility = View.VISIBLE
                binding.tvUnit.text ="cm"
            }
            else -> {
                binding.tvUnit.visibility = View.GONE
            }

        }
    }

    interface OnContentFixedListener {
        fun onFixed(view: View, position: Int)
    }

}
