/*
 * Binds each ChooseItemBean to a form row, showing either a read-only tvContent with a trailing
 * icon or an editable etContent, and writes the user's edits back into the bean's txtContent. Rows
 * are recycled, so each bind first removes the TextWatcher kept in a view's tag, then sets that
 * view's text, then installs a fresh watcher for the current item and stores it back in the tag.
 * Clicks on tvContent go to onContentClickListener together with the bound position.
 */
package com.torbevan.fusepro.marineCargo.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.idflutter.databinding.CargoSelectItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean

class DropAdapter (context: Context): BaseBindAdapter<ChooseItemBean,CargoSelectItemBinding>(context, R.layout.cargo_select_item){
    /**
     * The hosting screen assigns this; until it does, taps on tvContent are ignored instead of
     * throwing, because of the isInitialized check.
     */
    lateinit var onContentClickListener: OnContentClickListener

    override fun convert(
        binding: CargoSelectItemBinding?,
        item: ChooseItemBean?,
        position: Int
    ) {
        //初始化数据
        binding?.tvTitle?.text = item?.title
        if(item?.hasIdr == true){
            binding?.tvIdr?.visibility = View.VISIBLE
        }else{
            binding?.tvIdr?.visibility = View.GONE
        }
        // isInput decides which content view is shown, so each row has exactly one of tvContent
        // and etContent visible.
        if(item?.isInput == true){
            //是否可输入
            binding?.tvContent?.visibility = View.GONE
            binding?.etContent?.visibility = View.VISIBLE
        }else{
            binding?.tvContent?.visibility = View.VISIBLE
            binding?.etContent?.visibility = View.GONE
            if(item?.isDate == true){
                val drawable = mContext.resources.getDrawable(com.example.yesdoc.R.drawable.car_date_ic)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its intrinsic minimum size first.
                drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                binding?.tvContent?.setCompoundDrawables(null,null,
                    drawable,null)
            }else{
                //是否可选择
                val drawable = mContext.resources.getDrawable(R.drawable.form_operation_select)
                drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                binding?.tvContent?.setCompoundDrawables(null,null,
                    drawable,null)
            }
        }
        //是否可选
        if(item?.isMustInput == true){
            binding?.tvMust?.visibility = View.VISIBLE
            binding?.tvOptional?.visibility = View.GONE
        }else{
            binding?.tvMust?.visibility = View.GONE
            binding?.tvOptional?.visibility = View.VISIBLE
        }
        //预防复用错误
        if(binding?.tvContent?.tag is TextWatcher){
            binding?.tvContent?.removeTextChangedListener(binding?.tvContent?.tag as TextWatcher)
        }
        // The previous item's watcher was removed just above, so this setText cannot write the new
        // text into the previous item's bean.
        binding?.tvContent?.text = item?.txtContent
        val whatcher = object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Stores the trimmed text, so leading and trailing spaces never reach txtContent.
                item?.txtContent = s.toString().trim()
            }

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

        }
        binding?.tvContent?.addTextChangedListener(whatcher)

        // The tag holds this watcher so the next bind of this recycled view can find and remove
        // it.
        binding?.tvContent?.tag = whatcher

        //预防复用错误
        if(binding?.etContent?.tag is TextWatcher){
            binding?.etContent?.removeTextChangedListener(binding?.etContent?.tag as TextWatcher)
        }
        // The nullable item is force-unwrapped here, so convert must get a non-null item or it
        // throws NullPointerException.
        binding?.etContent.let {
            //设置最大输入字符
            it?.filters = arrayOf(InputFilter.LengthFilter(item!!.maxText))
        }
        // After this unwrap, item smart-casts to non-null, which lets the watchers below use item
        // without safe calls.
        item!!
        //设置输入框键盘
        binding?.etContent?.inputType = item!!.inputType
        // No watcher is attached at this point, so loading the stored text does not echo back into
        // the bean.
        binding?.etContent?.setText(item!!.txtContent)
        val et_whatcher = object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                item.txtContent = s.toString().trim()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        }
        // The done callback stores both the text and the value in the bean, capped by
        // maxInputValue. It is built for every row but attached only to the total sum insured row.
        val amountWhatcher = AmountTextWhatcher(binding?.etContent)
            .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                item.txtContent = it.toString()
                item.inputValue = it})
            .setMaxInputValue(item.maxInputValue)
        //输入框
        if(item.title == mContext.getString(R.string.total_sum_insured)){
            binding?.etContent?.addTextChangedListener(amountWhatcher)
            binding?.etContent?.tag = amountWhatcher
        }else{
            binding?.etContent?.addTextChangedListener(et_whatcher)
            binding?.etContent?.tag = et_whatcher
        }

        binding?.tvContent?.let {
            it.setOnClickListener {view ->
                if(view!=null && ::onContentClickListener.isInitialized)
                    // Passes tvContent rather than the clicked view, plus the position captured
                    // when the row was bound.
                    onContentClickListener.onItemClick(it,position)
            }
        }


    }

}
