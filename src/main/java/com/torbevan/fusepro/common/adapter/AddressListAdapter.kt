/*
 * Binds each address into its list row and forwards edit, delete and default-toggle taps to a
 * listener the host assigns after construction. convert sets the row's text and selected state,
 * then attaches three click listeners. Each listener calls back with the item and its position
 * only if the listener is set and the item is non-null.
 */
package com.torbevan.fusepro.common.adapter

import android.content.Context

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.AddressListItemBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.json.AddressItemBean

class AddressListAdapter(context: Context) : BaseBindAdapter<AddressItemBean, AddressListItemBinding>(context,R.layout.address_list_item) {

    /**
     * Must be assigned by the host; until then the isInitialized checks make taps do nothing
     * instead of throwing.
     */
    lateinit var onAddressItemClick: OnAddressItemClick

    override fun convert(binding: AddressListItemBinding?, item: AddressItemBean?, position: Int) {
        binding?.item=item
        binding?.ftvDetailed?.text=item?.address.default()
        binding?.ftvProvinceCity?.text="${item?.province.default()}" + ","+"${item?.city.default()}"
        // Selected only when isDefault resolves to exactly 2; any other value leaves the marker
        // unselected.
        binding?.ftvDefault?.isSelected=(item?.isDefault.default()==2)

        binding?.ftvEdit?.setOnClickListener{if(this::onAddressItemClick.isInitialized && item != null){
         onAddressItemClick.setEdit(item,position)}
        }
        binding?.ftvDelete?.setOnClickListener{if(this::onAddressItemClick.isInitialized && item != null){
         onAddressItemClick.adrDelete(item,position)}
        }
        binding?.ftvDefault?.setOnClickListener{if(this::onAddressItemClick.isInitialized && item != null){
         onAddressItemClick.setDefault(item,position)}
        }
    }

    interface OnAddressItemClick{

        fun setEdit(item: AddressItemBean,position: Int)

        fun adrDelete(item: AddressItemBean,position: Int)

        fun setDefault(item: AddressItemBean,position: Int)
    }

}
