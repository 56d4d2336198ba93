/*
 * Binds trait entries to chips in one of two modes chosen by the edit flag. In edit mode, an entry
 * without text becomes an add button, and any other entry shows its text as a selected chip with a
 * delete icon. Outside edit mode, each entry shows its text, with a selected state taken from its
 * select field. Filled entries in edit mode call removed when clicked, and every other click goes
 * to the OnShopTraitsOperation listener set by the host. Each click handler first checks that this
 * listener has been assigned, so clicks before that do nothing.
 */
package com.torbevan.fusepro.microShop.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.idflutter.databinding.EditTraitsItemsBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.activity.EditTraitsFragment
import com.torbevan.fusepro.microShop.bean.TraitsBenInfor

class EditTraitsAdapter(content: EditTraitsFragment, var edit: Boolean = false) :
    BaseBindAdapter<TraitsBenInfor, EditTraitsItemsBinding>(
        content.context,
        R.layout.edit_traits_items
    ) {
    /**
     * Must be assigned by the host before clicks have any effect; convert reads it only behind an
     * isInitialized check.
     */
    lateinit var onShopTraitsOperation: OnShopTraitsOperation
    var activity: EditTraitsFragment = content
    override fun convert(binding: EditTraitsItemsBinding?, item: TraitsBenInfor?, position: Int) {
        // Each branch sets the background, the compound drawable, the selection and the delete
        // icon, so one chip view can show either kind of entry.
        if (edit) {
            binding?.ftvTraits?.setBackgroundResource(R.drawable.selectr_edit_traits_bg)
            // An entry without text is shown as the "add trait" button
            if (item?.traits == null || item?.traits?.isEmpty() == true) {
                val drawable = ContextCompat.getDrawable(activity.context!!, R.drawable.store_add_traits_ic)
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding?.ftvTraits?.setCompoundDrawables(drawable, null, null, null);
                binding?.ftvTraits?.text = ""
                binding?.ftvTraits?.isSelected = false
                binding?.ivDelete?.visibility = View.GONE
                MyRxView.getInstance().setMyRxViews(
                    binding?.ftvTraits
                ) {
                    if (this::onShopTraitsOperation.isInitialized) {
                        item?.traits.default().let {
                            // Passes the entry's text, made non-null by default(), and the row
                            // position, so the host knows which slot was tapped.
                            onShopTraitsOperation.addTraits(it, position)
                        }
                    }
                }
            } else {
                binding?.ftvTraits?.text = item?.traits.default()
                binding?.ftvTraits?.setCompoundDrawables(null, null, null, null)
                binding?.ftvTraits?.isSelected = true
                binding?.ivDelete?.visibility = View.VISIBLE
                // Here the click target is the whole row layout rather than the chip, and the
                // click calls removed instead of the listener, though the listener must still be
                // set.
                MyRxView.getInstance().setMyRxViews(
                    binding?.llItems
                ) {
                    if (this::onShopTraitsOperation.isInitialized) {
                        removed(position)
                    }
                }
            }
        } else {
            binding?.ftvTraits?.setBackgroundResource(R.drawable.selectr_edit_traits_bg2)
            // Outside edit mode the chip's selected state follows the entry's select flag, with
            // null treated through default().
            binding?.ftvTraits?.isSelected = item?.select.default()
            binding?.ftvTraits?.setCompoundDrawables(null, null, null, null)
            binding?.ivDelete?.visibility = View.VISIBLE
            binding?.ftvTraits?.text = item?.traits.default()
            binding?.ivDelete?.visibility = View.GONE
            MyRxView.getInstance().setMyRxViews(
                binding?.ftvTraits
            ) {
                if (item != null) {
                    if (this::onShopTraitsOperation.isInitialized) {
                        // Hands the host the whole entry rather than its text, together with its
                        // position.
                        onShopTraitsOperation.modifyData(item, position)
                    }
                }
            }
        }
    }


    /**
     * Callbacks to the host: addTraits for the add slot in edit mode, and modifyData for a chip
     * tap outside edit mode.
     */
    interface OnShopTraitsOperation {
        fun addTraits(item: String, position: Int)
        fun modifyData(item: TraitsBenInfor, position: Int)
    }
}
