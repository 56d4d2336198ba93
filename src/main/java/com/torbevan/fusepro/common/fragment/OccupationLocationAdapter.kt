/*
 * Binds each AllCompanyBean to a row of item_occ_loc_select, showing only its company name.
 */
package com.torbevan.fusepro.common.fragment

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemOccLocSelectBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.entity.AllCompanyBean

class OccupationLocationAdapter(context:Context) :
        BaseBindAdapter<AllCompanyBean, ItemOccLocSelectBinding>(context,
                R.layout.item_occ_loc_select) {

    override fun convert(binding: ItemOccLocSelectBinding?, item: AllCompanyBean?, position: Int) {
        // A null binding skips the row; a null item passes a null name through default().
        binding?.itemChooseTvContent?.text = item?.companyName.default()
    }
}
