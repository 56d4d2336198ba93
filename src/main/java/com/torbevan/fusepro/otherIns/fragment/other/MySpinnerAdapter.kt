package com.torbevan.fusepro.otherIns.fragment.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.idflutter.databinding.OtherspinneritemsBinding

/**
 * The decline reasons of the decline-all sheet's spinner, one otherspinneritems row each; the
 * position of a row is its index in the list.
 */
class MySpinnerAdapter(val context: Context, val list: ArrayList<String>) : BaseAdapter() {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { DataBindingUtil.getBinding<OtherspinneritemsBinding>(it) }
            ?: OtherspinneritemsBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.ftvContent.text = list[position]
        binding.xlin.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        return binding.root
    }
}
