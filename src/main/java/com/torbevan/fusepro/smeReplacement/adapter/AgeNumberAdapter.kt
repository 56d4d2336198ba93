/*
 * Shows one row per age band, with four counters for employee and spouse, male and female. Each
 * counter change is written straight back into mData at the bound position. Because of that, the
 * summing methods below read the edited figures without any separate save step. Callers read those
 * sums after the user edits, for example to check that at least one person was entered.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemOldNumberBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.AgeNumberInfo

class AgeNumberAdapter(context: Context) :BaseBindAdapter<AgeNumberInfo,ItemOldNumberBinding>(context, R.layout.item_old_number){
    override fun convert(binding: ItemOldNumberBinding?, item: AgeNumberInfo?, position: Int) {
        binding?.tvAgeName?.text = mContext.getString(R.string.tx_age_name,item?.ageName?:"")
        // Counters are seeded from mData[position], not from item, and the change listeners below
        // write back to the same index.
        binding?.empMale?.setCurrentNum(mData[position].employeeMaleNumber)
        binding?.empFemale?.setCurrentNum(mData[position].employeeFemaleNumber)
        binding?.spouseFemale?.setCurrentNum(mData[position].spouseFemaleNumber)
        binding?.spouseMale?.setCurrentNum(mData[position].spouseMaleNumber)
        binding?.empMale?.setNumChangeListener {
            mData[position].employeeMaleNumber = it
        }
        binding?.empFemale?.setNumChangeListener {
            mData[position].employeeFemaleNumber = it
        }
        binding?.spouseFemale?.setNumChangeListener {
            mData[position].spouseFemaleNumber = it
        }
        binding?.spouseMale?.setNumChangeListener {
            mData[position].spouseMaleNumber = it
        }

    }

    /**
     * Adds up the counters of every row and returns true once the total reaches 1. An empty or
     * null list gives 0, so the result is false.
     */
    fun checkAgeNumberInfo():Boolean{
        var count = 0
        // mData?.forEach skips the loop when the list is null, and the count stays 0.
        mData?.forEach {
            count += it.employeeFemaleNumber+it.employeeMaleNumber+it.employeeMaleNumber+it.spouseFemaleNumber+it.spouseMaleNumber+it.childrenNumber
        }
        return count>=1
    }

    /**
     * Totals employeeFemaleNumber over all rows. For example, rows holding 2 and 3 give 5, and an
     * empty list gives 0.
     */
    fun femaleNumber():Int{
        var number = 0
        mData?.forEach {
            number += it.employeeFemaleNumber
        }
        return number
    }

    fun maleNumber():Int{
        var number = 0
        mData?.forEach {
            number += it.employeeMaleNumber
        }
        return number
    }

    fun spouseMaleNumber():Int{
        var number = 0
        mData?.forEach {
            number += it.spouseMaleNumber
        }
        return number
    }

    fun spouseFemaleNumber():Int{
        var number = 0
        mData?.forEach {
            number += it.spouseFemaleNumber
        }
        return number
    }
}
