/*
 * Binds DataItemBean rows into one of three layouts, chosen by contentType: 1 is editable text, 2
 * is tappable read-only text, and 3 is a new/old choice. Edits are written back, trimmed, into the
 * item's txtContent and reported to onContentFixedListener. Taps are reported to
 * onContentClickListener. Because row views are recycled, each text view's tag holds the watcher
 * from its last bind. That watcher is removed before new text is set, so it cannot write into
 * another item. The choice row stores "1" for new and "2" for old.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.example.baselibrary.enyity.DataItemBean
import com.example.baselibrary.enyity.OnContentClickListener
import com.example.baselibrary.enyity.OnContentFixedListener
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.CarMotorSingleDataItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.InputFilterMinMax
import java.util.Calendar

/**
 * 车险单录入
 * 保单数据adapter
 */
class CarMotorSingleDataAdapter(context: Context) :
    BaseBindAdapter<DataItemBean, CarMotorSingleDataItemBinding>(context, R.layout.car_motor_single_data_item) {
    /**
     * Both listeners are optional; every call to them is guarded by isInitialized.
     */
    lateinit var onContentClickListener: OnContentClickListener
    lateinit var onContentFixedListener: OnContentFixedListener

    override fun convert(binding: CarMotorSingleDataItemBinding, item: DataItemBean, position: Int) {
        binding.tvTitle.text = item.title
        when (item.contentType) {
            1 -> {
                binding.etContent.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
                binding.llChoose.visibility = View.GONE
                binding.viewLine.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.etContent.visibility = View.GONE
                binding.llChoose.visibility = View.GONE
                binding.viewLine.visibility = View.VISIBLE
            }
            3 -> {
                binding.llChoose.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
                binding.etContent.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
            }
            else -> {
            }
        }
        if (item.isMustInput) {
            binding.tvMust.visibility = View.VISIBLE
            binding.tvOptional.visibility = View.GONE
        } else {
            binding.tvMust.visibility = View.GONE
            binding.tvOptional.visibility = View.VISIBLE
        }

        // Without this removal, the previous bind's watcher would react to the setText below and
        // overwrite that earlier item's txtContent.
        if (binding.tvContent.getTag() is TextWatcher) {
            binding.tvContent.removeTextChangedListener(binding.tvContent.getTag() as TextWatcher)
        }
        // The text is set before the new watcher is attached, so binding the row does not itself
        // trigger onFixed.
        binding.tvContent.text = item.txtContent
        val tvContentWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The value is stored trimmed; for example, " 2019 " is kept as "2019".
                item.txtContent = s.toString().trim()
                if (::onContentFixedListener.isInitialized) onContentFixedListener.onFixed(binding.tvContent, position)
            }
        }
        binding.tvContent.addTextChangedListener(tvContentWatcher)
        binding.tvContent.tag = tvContentWatcher

        if (binding.etContent.getTag() is TextWatcher) {
            binding.etContent.removeTextChangedListener(binding.etContent.getTag() as TextWatcher)
        }
        // The input type comes from each item, and the filters below replace any set on an earlier
        // bind.
        binding.etContent.inputType = item.inputType

        // This field only accepts a year between 1 and the current year
        if (item.title == mContext.getString(R.string.car_sp1_item_title2)) {
            binding.etContent.filters = arrayOf(
                InputFilterMinMax("1", Calendar.getInstance().get(Calendar.YEAR).toString())
            )
        } else {
            // Every other field is capped at item.maxText characters.
            binding.etContent.filters = arrayOf(InputFilter.LengthFilter(item.maxText))
        }

        binding.etContent.setText(item.txtContent)
        val etContentWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                item.txtContent = s.toString().trim()
                if (::onContentFixedListener.isInitialized) onContentFixedListener.onFixed(binding.etContent, position)
            }
        }
        binding.etContent.addTextChangedListener(etContentWatcher)
        binding.etContent.tag = etContentWatcher

        // Taps on the read-only text go to the click listener with the tapped view, which is
        // asserted non-null, and the row position.
        MyRxView.getInstance().setRxViews(binding.tvContent) {
            if (::onContentClickListener.isInitialized) onContentClickListener.onItemClick(it!!, position)
        }

        // Any value other than "1" or "2", including an empty one, leaves both boxes unchecked.
        binding.cbNew.isChecked = item.txtContent == "1"
        binding.cbOld.isChecked = item.txtContent == "2"

        // A tap ticks this box, clears the other, stores its code in the item and only then
        // notifies the click listener.
        MyRxView.getInstance().setRxViews(binding.llNew) {
            binding.cbNew.isChecked = true
            binding.cbOld.isChecked = false
            item.txtContent = "1"
            if (::onContentClickListener.isInitialized) onContentClickListener.onItemClick(it!!, position)
        }

        MyRxView.getInstance().setRxViews(binding.llOld) {
            binding.cbNew.isChecked = false
            binding.cbOld.isChecked = true
            item.txtContent = "2"
            if (::onContentClickListener.isInitialized) onContentClickListener.onItemClick(it!!, position)
        }
    }
}
