/*
 * Binds each ChooseItemBean form field to a cargo_select_item row. The row shows either a
 * read-only text view or an edit text, depending on the item's input flag, and the text view
 * carries a right-hand icon chosen by date, show-only or select mode. Edits in either view are
 * written back into the same bean's txtContent, so the bean list holds the current form values.
 * Each view's active TextWatcher is kept in that view's tag, so a recycled row can drop the
 * previous item's watcher before new text is set. Taps on the text view go to
 * onContentClickListener with the row position.
 */
package com.torbevan.fusepro.mar.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.idflutter.databinding.CargoSelectItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.bean.MoveAllRiskFields
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean

class MarDataAdapter(context: Context) : BaseBindAdapter<ChooseItemBean, CargoSelectItemBinding>(context, R.layout.cargo_select_item) {
    /**
     * Assign this before taps are meant to reach the host. Until it is set, the click handler in
     * convert checks isInitialized and ignores the tap instead of throwing.
     */
    lateinit var onContentClickListener: OnContentClickListener

    override fun convert(binding: CargoSelectItemBinding?, item: ChooseItemBean?, position: Int) {
        binding?.tvTitle?.text = item?.title
        if (item?.hasIdr == true) {
            binding?.tvIdr?.visibility = View.VISIBLE
        } else {
            binding?.tvIdr?.visibility = View.GONE
        }
        // Only one of tvContent and etContent is visible: input items are edited in etContent, and
        // all other items show tvContent with an icon.
        if (item?.isInput == true) {
            binding?.tvContent?.visibility = View.GONE
            binding?.etContent?.visibility = View.VISIBLE
        } else {
            binding?.tvContent?.visibility = View.VISIBLE
            binding?.etContent?.visibility = View.GONE
            // isDate is tested before onlyShow, so an item with both flags still gets the date
            // icon. Items with neither flag get the select arrow.
            if (item?.isDate == true) {
                //日期控件
                val nav_up = mContext.resources.getDrawable(com.example.yesdoc.R.drawable.car_date_ic)
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; otherwise the icon would be drawn with empty bounds.
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                binding?.tvContent?.setCompoundDrawables(null, null, nav_up, null)
            } else if (item?.onlyShow == true) {
                //仅仅显示列表
                binding?.tvContent?.setCompoundDrawables(null, null, null, null)
            } else {
                val nav_up = mContext.resources.getDrawable(R.drawable.form_operation_select)
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                binding?.tvContent?.setCompoundDrawables(null, null, nav_up, null)
            }

        }
        // The required and optional markers exclude each other: an item shows one or the other,
        // never both.
        if (item?.isMustInput == true) {
            binding?.tvMust?.visibility = View.VISIBLE
            binding?.tvOptional?.visibility = View.GONE
        } else {
            binding?.tvMust?.visibility = View.GONE
            binding?.tvOptional?.visibility = View.VISIBLE

        }
        // Rows are recycled, so the tag may still hold the watcher bound to the previous item.
        // Removing it here keeps the following setText from writing this item's text into that
        // older bean.
        val oldContentWatcher: Any? = binding?.tvContent?.tag
        if (oldContentWatcher is TextWatcher) {
            binding!!.tvContent.removeTextChangedListener(oldContentWatcher)
        }
        // The text is set before the new watcher is added, so binding a row does not itself
        // trigger a write-back into the bean.
        binding?.tvContent?.text = item?.txtContent
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Stores the trimmed text, so "  12 " typed in the view is kept as "12" in the
                // bean.
                item?.txtContent = s.toString().trim()
            }
        }
        binding?.tvContent?.addTextChangedListener(textWatcher)
        binding?.tvContent?.tag = textWatcher
        val oldTextWatcher: Any? = binding?.etContent?.tag
        if (oldTextWatcher is TextWatcher) {
            // a non-null tag means the binding is present
            binding!!.etContent.removeTextChangedListener(oldTextWatcher)
        }

        //设置editext的Filter和InputType属性
        binding?.etContent?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item?.maxText ?: 0))
        binding?.etContent?.inputType = item?.inputType ?: 0
        // This text is set after the old watcher is removed and before the new one is added, so
        // neither the previous bean nor this one is rewritten by binding.
        binding?.etContent?.setText(item?.txtContent)

        val inputTextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                item?.txtContent = s.toString().trim()
            }
        }
        //数字input框
        val amountTextWhatcher = AmountTextWhatcher(binding?.etContent)
                .setInputDoneLisener(AmountTextWhatcher.InputDoneListener { amount ->
                    item?.txtContent = "$amount"
                    // When input is done, the amount is stored both as text in txtContent and as
                    // the value in inputValue.
                    item?.inputValue = amount
                    Log.e("amount.toString()=", amount.toString())
                })
                .setMaxInputValue(item?.maxNumberValue ?: 0L)
        // Only the goods price field gets the amount watcher, capped by maxNumberValue; every
        // other field uses the plain trimming watcher.
        if (item?.fieldsCode == MoveAllRiskFields.GOODS_PRICE.id) {
            binding?.etContent?.addTextChangedListener(amountTextWhatcher)
        } else {
            binding?.etContent?.addTextChangedListener(inputTextWatcher)
        }
        // The tag must hold whichever watcher was just added, so the next rebinding of this row
        // removes the right one.
        binding?.etContent?.tag = if (item?.fieldsCode == MoveAllRiskFields.GOODS_PRICE.id) amountTextWhatcher else inputTextWatcher
        // The listener is replaced on every bind, so it always reports the position of the item
        // now shown in this row.
        binding?.tvContent?.setOnClickListener {
            if (it != null && ::onContentClickListener.isInitialized) {
                onContentClickListener.onItemClick(binding.tvContent, position)
            }
        }
    }
}
