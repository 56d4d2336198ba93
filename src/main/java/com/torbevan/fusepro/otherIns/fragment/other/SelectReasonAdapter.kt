/*
 * Binds reason strings into rows. Each row shows its text, and the xlin divider is hidden on the
 * last row only, so the list ends without a trailing separator.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.OtherspinneritemsBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R

class SelectReasonAdapter(context: Context) :
    BaseBindAdapter<String, OtherspinneritemsBinding>(context, R.layout.otherspinneritems) {
    override fun convert(binding: OtherspinneritemsBinding?, item: String?, position: Int) {
        binding?.ftvContent?.text = item?.default("")
        if (position == data.size - 1) binding?.xlin?.visibility = View.GONE
        else binding?.xlin?.visibility = View.VISIBLE
    }
}
