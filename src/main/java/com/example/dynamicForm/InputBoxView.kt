/*
 * Binds one text or numeric field of a dynamic form to a recycled row and keeps the item's value
 * in step with what the user types. setItemData shows or collapses the row and fills the title,
 * tips and hint. It then restores the stored or default value with its error and attaches one
 * watcher chosen by item type, keeping it in the input's tag so the next bind can detach it. Each
 * watcher writes the typed value back into the item and calls setErrorMsg, which turns the text
 * and the item's limits into a single error line or hides it.
 */
package com.example.dynamicForm

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.baselibrary.R
import com.example.baselibrary.databinding.InputBoxViewBinding
import com.example.baselibrary.utils.AmountTextWhatcher

class InputBoxView(view: ViewDataBinding, var viewType:Int) : BaseViewHolder<BaseMultiBean>(view){
    /**
     * Returns whatever the base class builds with getMap; this row adds no fields of its own.
     */
    override fun getDataJson(): Map<String, *>? {
        return getMap<Any>()
    }

    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        // Setting height 0 as well as GONE collapses a hidden row, and WRAP_CONTENT restores it;
        // the params are assigned back so the change takes effect.
        val layoutParams=binding.root.layoutParams
        if(!item.itemVisible){
            binding.root.visibility=View.GONE
            layoutParams.height=0
        }else{
            binding.root.visibility=View.VISIBLE
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.root.layoutParams=layoutParams
        (binding as InputBoxViewBinding).apply {
            ftvTitle.setText(item.itemTitle())
            fsvStatus.setOtherFormStatus(item.mandatory())
            if(item.itemDescription!=null){
                ftvTips.setText(item.itemDescription)
            }else{
                // Cleared explicitly so a recycled row never shows the previous item's tips.
                ftvTips.setText("")
            }
            // There is no else branch, so an item without a hint keeps whatever hint the reused
            // view already had.
            if(item.itemHint!=null){
                fetInput.setHint(item.itemHint)
            }

            // drop the watcher left over from a previous bind of this recycled view
            if(fetInput.tag is TextWatcher){
                fetInput.removeTextChangedListener(fetInput.tag as TextWatcher)
            }else if(fetInput.tag is  AmountTextWhatcher){
                fetInput.removeTextChangedListener(fetInput.tag as AmountTextWhatcher)
            }
            // The clear button is visible only while the field has focus and holds text.
            fetInput.onFocusChangeListener=object :View.OnFocusChangeListener{
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if(hasFocus){
                        if(fetInput.text.length>0){
                            ivClear.visibility=View.VISIBLE
                        }else{
                            ivClear.visibility=View.GONE
                        }
                    }else{
                        ivClear.visibility=View.GONE
                    }
                }
            }
            // Drops any input filters left on the reused EditText by an earlier bind.
            fetInput.filters= arrayOf()
            val textWatcher=object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Stores the trimmed text, so leading or trailing spaces never reach contentValue,
                // and re-validates on every edit.
                override fun afterTextChanged(s: Editable) {
                    item.contentValue=s.toString().trim()
                    if(s.toString().trim().length>0){
                        ivClear.visibility=View.VISIBLE
                    }else{
                        ivClear.visibility=View.GONE
                    }
                    setErrorMsg(item,ftvError,s.toString().trim())
                }

            }
            // Setting empty text also fires the attached watcher, which hides this button and
            // validates the empty value; contentValue is cleared directly as well.
            ivClear.setOnClickListener {
                fetInput.setText("")
                item.contentValue=""
            }
            // The old watcher is already removed and the new one is not yet added, so restoring
            // text here does not run validation through a watcher. Errors appear only when
            // showError is set, and contentValue takes priority over defaultValue, then empty.
            if(item.contentValue!=null){
                fetInput.setText(item.contentValue)
                if(item.showError){
                    val contentValue=item.contentValue
                    if(contentValue!=null) {
                        setErrorMsg(item, ftvError, contentValue)
                    }
                }else{
                    ftvError.visibility=View.GONE
                }
            }else if(item.defaultValue!=null){
                fetInput.setText(item.defaultValue)
                if(item.showError){
                    item.defaultValue?.let{ setErrorMsg(item,ftvError, it) }
                }else{
                    ftvError.visibility=View.GONE
                }
            }else{
                fetInput.setText("")
                // An empty field shows the missing-value message only when it is both mandatory
                // and showError is set.
                if(item.mandatory()&&item.showError){
                    ftvError.visibility=View.VISIBLE
                    ftvError.setText(binding.root.context.getString(R.string.tx_novalue_hint,item.itemTitle()))

                }else{
                    ftvError.visibility=View.GONE
                }
            }
            item.fieldValue.length
            // Plain boxes, and numeric boxes whose inputNumberType is not 2, share the text
            // watcher; any other itemType gets no watcher at all.
            if(item.itemType()== BaseMultiBean.INPUT_BOX){
                fetInput.inputType=InputType.TYPE_CLASS_TEXT
                fetInput.addTextChangedListener(textWatcher)
                fetInput.tag=textWatcher
            }else if(item.itemType()==BaseMultiBean.INPUT_NUMBER_BOX){
                // The unit label appears beside numeric fields only.
                if(item.itemUnit!=null){
                    fetCompany.visibility=View.VISIBLE
                    fetCompany.setText(item.itemUnit)
                }else{
                    fetCompany.visibility=View.GONE
                }
                // For inputNumberType 2, AmountTextWhatcher's done callback stores the value both
                // as text and in contentNumber, and it shows the clear button only for values
                // above 0.
                if(item.inputNumberType==2){
                    fetInput.inputType=InputType.TYPE_CLASS_NUMBER
                    val amtextWatcher=AmountTextWhatcher(fetInput).setInputDoneLisener(AmountTextWhatcher.InputDoneListener { l ->
                        item.contentValue=l.toString()
                        item.contentNumber=l
                        setErrorMsg(item,ftvError,l.toString())
                        if(l>0){
                            ivClear.visibility=View.VISIBLE
                        }else{
                            ivClear.visibility=View.GONE
                        }
                    })
                    fetInput.addTextChangedListener(amtextWatcher)
                    fetInput.tag=amtextWatcher
                }
                else{
                    // A decimal keyboard is offered only when a decimal-length limit is set.
                    if(item.inputDecimalLength!=null) {
                        fetInput.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                    }else{
                        fetInput.inputType =
                            InputType.TYPE_CLASS_NUMBER
                    }
                    fetInput.addTextChangedListener(textWatcher)
                    fetInput.tag=textWatcher
                }


            }
        }
    }
    /**
     * Shows at most one message in textView for str: empty input reports a missing value only if
     * mandatory, numeric boxes check bounds and decimal places, and other types check length.
     */
    fun setErrorMsg(item: BaseMultiBean, textView: TextView, str: String){
        if(str.length>0){
            if(item.itemType() == BaseMultiBean.INPUT_NUMBER_BOX){
                var errorMsg:String?=null
                // Text that does not parse, such as "-" or "1.2.3", is checked against the bounds
                // as 0.
                val number= try{
                    str.toDouble()
                }catch (e:Exception ){
                    0.toDouble()
                }
                var decimalLength=0
                // Counts the digits after the last dot: for "12.345" the length is 6 and the last
                // dot is at index 2, so there are 6-2-1 = 3 decimals.
                if(str.contains(".")){
                   decimalLength =  str.length - str.lastIndexOf(".") - 1
                }
                var decimalMsg:String?=null
                item.inputDecimalLength?.apply {
                    if(decimalLength>this){
                        decimalMsg=binding.root.context.getString(R.string.tx_maxdecimal_hint,this)
                    }
                }
                var maxValueMsg:String?=null
                item.maxValue?.apply {
                    if(number>this){
                        maxValueMsg=binding.root.context.getString(R.string.tx_maxvalue_hint,this)
                    }
                }
                var minValueMsg:String?=null
                item.minValue?.apply {
                    if(number<this){
                        minValueMsg=binding.root.context.getString(R.string.tx_minvalue_hint,this)
                    }
                }
                // When several limits fail, min wins over max and max wins over decimals. For
                // example, minValue 10 with "3.456" and a decimal limit of 2 shows only the min
                // message.
                if(minValueMsg!=null){
                    errorMsg=minValueMsg
                }else if(maxValueMsg!=null){
                    errorMsg=maxValueMsg
                }else if(decimalMsg!=null){
                    errorMsg=decimalMsg
                }
                if(errorMsg!=null){
                    textView.visibility=View.VISIBLE
                    textView.setText(errorMsg)
                }else{
                    textView.visibility=View.GONE
                }
            }else{
                val length=str.length
                var minLengthMsg:String?=null
                item.minInputLength?.apply{
                    if(length<this){
                        minLengthMsg=binding.root.context.getString(R.string.tx_minlength_hint,this)
                    }
                }
                var maxLengthMsg:String?=null
                item.maxInputLength?.apply {
                    // A maxInputLength of 0 or less means no upper limit; too-long text is
                    // reported before too-short text.
                    if(this>0&&length>this){
                        maxLengthMsg=binding.root.context.getString(R.string.tx_maxlength_hint,this)
                    }
                }
                if(maxLengthMsg!=null){
                    textView.visibility=View.VISIBLE
                    textView.setText(maxLengthMsg)
                }else if(minLengthMsg!=null){
                    textView.visibility=View.VISIBLE
                    textView.setText(minLengthMsg)
                }else{
                    textView.visibility=View.GONE
                }
            }
        }else{
            if(item.mandatory()) {
                textView.visibility=View.VISIBLE
                textView.setText(binding.root.context.getString(R.string.tx_novalue_hint,item.itemTitle()))
            }else{
                textView.visibility=View.GONE
            }
        }

    }

    override fun getItemData(): BaseMultiBean {
       return getItem()
    }

}
