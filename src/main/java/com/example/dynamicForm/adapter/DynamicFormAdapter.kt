package com.example.dynamicForm.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.R
import com.example.dynamicForm.ArithmeticBoxView
import com.example.dynamicForm.BaseMultiBean
import com.example.dynamicForm.BaseMultiBindAdapter
import com.example.dynamicForm.CheckboxView
import com.example.dynamicForm.DateSelectionView
import com.example.dynamicForm.InputBoxView
import com.example.dynamicForm.MultilineInputBoxView
import com.example.dynamicForm.PictureSelectView
import com.example.dynamicForm.PopSelectionBoxView
import com.example.dynamicForm.RadioButtonView
import com.example.dynamicForm.widget.CheckableItemChangedListener
import com.example.dynamicForm.widget.DefaultView
import com.example.dynamicForm.widget.DropSelectItemClickListener
import com.example.dynamicForm.widget.FileSelectItemListener
import com.example.dynamicForm.widget.UploadFileView

/**
 * Adapter for the dynamic form: the same type number must pick matching branches in itemLayout,
 * onCreateView and convert.
 */
class DynamicFormAdapter(context: Context) :
    BaseMultiBindAdapter<BaseMultiBean?>(context) {
    /**
     * These listeners are passed to holders when they are created, so set them before the list
     * creates any rows.
     */
    var checkListener: CheckableItemChangedListener? = null
    var droplistener: DropSelectItemClickListener? = null
    var fileListener: FileSelectItemListener? = null

    override fun itemType(item: BaseMultiBean?): Int {
        // A null item maps to type 0, which gets DefaultView and default_view.
        return if (item != null) item.itemType() else 0
    }

    override fun convert(
        binding: RecyclerView.ViewHolder,
        item: BaseMultiBean?,
        position: Int
    ) {
        // Each cast depends on onCreateView having built that holder class for the same type.
        // Types with no case here, such as 0, 14 or 15, are left unbound.
        when (getItemViewType(position)) {
            1 -> if (item != null) {
                (binding as InputBoxView).setItemData(item)
            }
            2 -> if (item != null) {
                (binding as MultilineInputBoxView).setItemData(item)
            }
            3 -> if (item != null) {
                (binding as InputBoxView).setItemData(item)
            }
            4 -> if (item != null) {
                (binding as DateSelectionView).setItemData(item)
            }
            5, 10, 11, 12, 13 -> if (item != null) {
                (binding as PopSelectionBoxView).setItemData(item)
            }
            6 -> if (item != null) {
                (binding as RadioButtonView).setItemData(item)
            }
            7 -> if (item != null) {
                (binding as CheckboxView).setItemData(item)
            }
            8 -> if (item != null) {
                (binding as ArithmeticBoxView).setItemData(item)
            }
            9 -> if (item != null) {
                (binding as PictureSelectView).setItemData(item)
            }
            16 -> if (item != null) {
                (binding as UploadFileView).setItemData(item)
            }
        }
    }

    override fun onCreateView(
        binding: ViewDataBinding,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            // Types 1 and 3 share InputBoxView and its layout; 5 and 10 to 13 share
            // PopSelectionBoxView.
            1 -> return InputBoxView(binding, viewType)
            2 -> return MultilineInputBoxView(binding, viewType)
            3 -> return InputBoxView(binding, viewType)
            4 -> return DateSelectionView(binding, viewType, droplistener)
            5, 10, 11, 12, 13 -> return PopSelectionBoxView(binding, viewType, droplistener)
            6 -> return RadioButtonView(binding, viewType, checkListener)
            7 -> return CheckboxView(binding, viewType, checkListener)
            8 -> return ArithmeticBoxView(binding, viewType)
            9 -> return PictureSelectView(binding, viewType)
            16 -> return UploadFileView(binding, viewType, fileListener)
            else -> return DefaultView(binding, viewType)
        }
    }

    /**
     * The binding handed to onCreateView is inflated from this layout, and holders cast it to
     * their own binding class, so a type paired here with another holder's layout fails that cast.
     */
    override fun itemLayout(type: Int): Int {
        when (type) {
            1 -> return R.layout.input_box_view
            2 -> return R.layout.multiline_input_box_view
            3 -> return R.layout.input_box_view
            4 -> return R.layout.date_selection_view
            5, 10, 11, 12, 13 -> return R.layout.pop_selection_box_view
            6 -> return R.layout.radio_button_view
            7 -> return R.layout.check_box_view
            8 -> return R.layout.arithmetic_box_view
            9 -> return R.layout.picture_select_view
            16 -> return R.layout.file_choose_view
            else -> return R.layout.default_view
        }
    }
}
