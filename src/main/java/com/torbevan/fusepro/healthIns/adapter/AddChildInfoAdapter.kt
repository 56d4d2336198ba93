/*
 * Binds each HealthInsPerson in the list to a form row with age, gender, height and weight inputs,
 * and writes every edit straight back into the matching list entry. Text fields report changes
 * through TextWatchers stored in each field's tag, so a recycled row can drop its old watcher
 * before adding a new one. The add and delete buttons change the list and then rebind every row,
 * so indices and button visibility are recomputed each time. The two gender rows act as a single
 * choice, stored as 1 or 2.
 */
package com.torbevan.fusepro.healthIns.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.example.baselibrary.enyity.policy.HealthInsPerson
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.NumberDecimalFilter
import com.example.idflutter.databinding.ItemAddChildInfoBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R

class AddChildInfoAdapter(mContext: Context) :
    BaseBindAdapter<HealthInsPerson, ItemAddChildInfoBinding>(
        mContext,
        R.layout.item_add_child_info
    ) {
    override fun convert(binding: ItemAddChildInfoBinding?, item: HealthInsPerson?, position: Int) {
        binding?.edAge?.setText(item?.age.default(""))
        // Gender 1 checks male and 2 checks female; any other value leaves both boxes unchecked.
        binding?.cbMale?.isChecked = item?.insuredGender == 1
        binding?.cbFemale?.isChecked = item?.insuredGender == 2
        binding?.edHeight?.setText(item?.height.default(""))
        binding?.edWeight?.setText(item?.weight.default(""))

        // The delete button is hidden only when a single row remains, so the list can never be
        // emptied from here.
        binding?.tvDelete?.visibility = if (data.size == 1 && position == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Only the last row shows the add button, and only while there are fewer than 10 rows;
        // with 10 rows, no row shows it.
        binding?.tvAddMore?.visibility = if (position == data.size - 1 && data.size < 10) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.tvGenderTitle?.let { setMustInput(it, true) }
        binding?.tvAgeTitle?.let { setMustInput(it, true) }
        binding?.tvWeightTitle?.let { setMustInput(it, true) }
        binding?.tvHeightTitle?.let { setMustInput(it, true) }

        // Pads the one-based index to two digits: position 0 shows "01" and position 9 shows "10".
        binding?.tvIndex?.text = ((position + 1).let { if (it < 10) "0$it" else it }).toString()
        val filter = NumberDecimalFilter()
        filter.setDecimalLength(1)
        // Only the weight field gets this filter; age and height keep whatever filters the layout
        // gives them.
        binding?.edWeight?.filters = arrayOf<InputFilter>(filter)
        // Each watcher captures the position from this bind and copies the raw text into that
        // entry after every change.
        val ageTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                data[position].age = s.toString()
            }

        }
        // The view may be recycled, so drop the watcher left by a previous binding
        if (binding?.edAge?.tag is TextWatcher && binding != null) {
            // The tag holds the watcher from the last bind, so it is removed first; otherwise a
            // reused view would keep writing into the item it showed before.
            binding.edAge?.removeTextChangedListener(binding.edAge!!.tag as TextWatcher)
        }
        binding?.edAge?.addTextChangedListener(ageTextWatcher)
        // Storing the new watcher in the tag lets the next bind of this view find and remove it.
        binding?.edAge?.tag = ageTextWatcher

        val weightTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                data[position].weight = s.toString()
            }

        }
        if (binding?.edWeight?.tag is TextWatcher && binding != null) {
            binding.edWeight?.removeTextChangedListener(binding.edWeight!!.tag as TextWatcher)
        }
        binding?.edWeight?.addTextChangedListener(weightTextWatcher)
        binding?.edWeight?.tag = weightTextWatcher

        val heightTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                data[position].height = s.toString()
            }

        }
        if (binding?.edHeight?.tag is TextWatcher && binding != null) {
            binding.edHeight?.removeTextChangedListener(binding.edHeight!!.tag as TextWatcher)
        }
        binding?.edHeight?.addTextChangedListener(heightTextWatcher)
        binding?.edHeight?.tag = heightTextWatcher


        binding?.tvAddMore?.setOnClickListener {
            data.add(HealthInsPerson(2))
            // Rebinding everything moves the add button to the new last row and refreshes the
            // delete buttons.
            notifyDataSetChanged()
        }

        binding?.tvDelete?.setOnClickListener {
            data.removeAt(position)
            // After a removal, later rows shift down one place; the full rebind gives their
            // watchers and listeners the new positions.
            notifyDataSetChanged()
        }

        binding?.llMale?.setOnClickListener {
            // Tapping the option that is already selected does nothing; otherwise both boxes are
            // switched and the entry's gender is updated.
            if (!binding?.cbMale?.isChecked!!) {
                binding?.cbMale?.isChecked = true
                binding?.cbFemale?.isChecked = false
                data[position].insuredGender = 1
            }
        }
        binding?.llFemale?.setOnClickListener {
            if (!binding?.cbFemale?.isChecked!!) {
                binding?.cbFemale?.isChecked = true
                binding?.cbMale?.isChecked = false
                data[position].insuredGender = 2
            }
        }
    }


    /**
     * When the field is required, it appends "*" and colours the old text black and the star red;
     * for "Age" that means a black span over 0..3 and a red span over 3..4. Otherwise it appends
     * the optional label in brackets.
     */
    protected fun setMustInput(tv: TextView, isMustInput: Boolean) {
        if (isMustInput) {
            val origin = tv.text.toString() + "*"
            val originSpanned = SpannableStringBuilder(origin)
            val blackSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.base_black))
            val redSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.background_red))
            originSpanned.setSpan(
                blackSpan,
                0,
                tv.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            originSpanned.setSpan(
                redSpan,
                tv.text.toString().length,
                originSpanned.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = originSpanned
        } else {
            val origin = tv.text.toString()
            tv.text = origin + "(" + mContext.getString(R.string.str_optional) + ")"
        }
    }
}
