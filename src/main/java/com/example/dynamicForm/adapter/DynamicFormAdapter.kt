/*
 * Maps each form item's type code to a row layout, a view holder class and the call that fills
 * that holder. itemLayout, onCreateView and convert must stay in step. A type added to one needs
 * matching entries in the other two, or else convert's cast fails or the row falls back to
 * default_view and DefaultView. The three listener fields are handed to holders when the holders
 * are created, so they need to be set before rows are made. Null items are typed as DEFAULT and
 * never bound.
 */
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

class DynamicFormAdapter(context: Context) :
    BaseMultiBindAdapter<BaseMultiBean?>(context) {
    /**
     * Handed to radio and checkbox holders at creation. Assigning a new value later does not reach
     * holders that already exist.
     */
    var checkListener: CheckableItemChangedListener? = null
    /**
     * Shared by the date holder and the pop-selection holders.
     */
    var droplistener: DropSelectItemClickListener? = null
    /**
     * Used only by the file upload holder.
     */
    var fileListener: FileSelectItemListener? = null

    override fun itemType(item: BaseMultiBean?): Int {
        // Null entries map to DEFAULT, which has no branch in convert, so their DefaultView row
        // gets no data.
        return if (item != null) item.itemType() else BaseMultiBean.DEFAULT
    }

    override fun convert(
        binding: RecyclerView.ViewHolder,
        item: BaseMultiBean?,
        position: Int
    ) {
        // Dispatches on the row's view type rather than on item.itemType(), so each cast matches
        // the holder that onCreateView built for that type. Types without a branch here, such as
        // DEFAULT, are left unbound.
        when (getItemViewType(position)) {
            BaseMultiBean.INPUT_BOX -> if (item != null) {
                (binding as InputBoxView).setItemData(item)
            }
            BaseMultiBean.MULTI_INPUT_BOX -> if (item != null) {
                (binding as MultilineInputBoxView).setItemData(item)
            }
            // Number inputs reuse InputBoxView, just as they reuse input_box_view in itemLayout.
            BaseMultiBean.INPUT_NUMBER_BOX -> if (item != null) {
                (binding as InputBoxView).setItemData(item)
            }
            BaseMultiBean.DATE_SELECT -> if (item != null) {
                (binding as DateSelectionView).setItemData(item)
            }
            // Five select kinds share one holder class and one layout. The holder receives the
            // viewType in its constructor, which lets it tell these kinds apart.
            BaseMultiBean.POP_SELECT_BOX, BaseMultiBean.CASCADING_SELECT, BaseMultiBean.CHOOSE_PROVINCE, BaseMultiBean.CHOOSE_CITY, BaseMultiBean.CHOOSE_ADDRESS -> if (item != null) {
                (binding as PopSelectionBoxView).setItemData(item)
            }
            BaseMultiBean.RADIO_BUTTON -> if (item != null) {
                (binding as RadioButtonView).setItemData(item)
            }
            BaseMultiBean.CHECK_BOX -> if (item != null) {
                (binding as CheckboxView).setItemData(item)
            }
            BaseMultiBean.ARITHMETIC_BOX -> if (item != null) {
                (binding as ArithmeticBoxView).setItemData(item)
            }
            BaseMultiBean.PICTURE_SELECT -> if (item != null) {
                (binding as PictureSelectView).setItemData(item)
            }
            BaseMultiBean.FILE_UPLOAD -> if (item != null) {
                (binding as UploadFileView).setItemData(item)
            }
        }
    }

    override fun onCreateView(
        binding: ViewDataBinding,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch must build the class that convert casts to for the same type. For example,
        // RADIO_BUTTON gets a RadioButtonView holding the current checkListener, and convert later
        // casts it back to RadioButtonView.
        when (viewType) {
            BaseMultiBean.INPUT_BOX -> return InputBoxView(binding, viewType)
            BaseMultiBean.MULTI_INPUT_BOX -> return MultilineInputBoxView(binding, viewType)
            BaseMultiBean.INPUT_NUMBER_BOX -> return InputBoxView(binding, viewType)
            BaseMultiBean.DATE_SELECT -> return DateSelectionView(binding, viewType, droplistener)
            BaseMultiBean.POP_SELECT_BOX, BaseMultiBean.CASCADING_SELECT, BaseMultiBean.CHOOSE_PROVINCE, BaseMultiBean.CHOOSE_CITY, BaseMultiBean.CHOOSE_ADDRESS -> return PopSelectionBoxView(binding, viewType, droplistener)
            BaseMultiBean.RADIO_BUTTON -> return RadioButtonView(binding, viewType, checkListener)
            BaseMultiBean.CHECK_BOX -> return CheckboxView(binding, viewType, checkListener)
            BaseMultiBean.ARITHMETIC_BOX -> return ArithmeticBoxView(binding, viewType)
            BaseMultiBean.PICTURE_SELECT -> return PictureSelectView(binding, viewType)
            BaseMultiBean.FILE_UPLOAD -> return UploadFileView(binding, viewType, fileListener)
            else -> return DefaultView(binding, viewType)
        }
    }

    /**
     * The groupings here must mirror those in onCreateView. For example, INPUT_BOX and
     * INPUT_NUMBER_BOX both inflate input_box_view, and unknown types get default_view.
     */
    override fun itemLayout(type: Int): Int {
        when (type) {
            BaseMultiBean.INPUT_BOX -> return R.layout.input_box_view
            BaseMultiBean.MULTI_INPUT_BOX -> return R.layout.multiline_input_box_view
            BaseMultiBean.INPUT_NUMBER_BOX -> return R.layout.input_box_view
            BaseMultiBean.DATE_SELECT -> return R.layout.date_selection_view
            BaseMultiBean.POP_SELECT_BOX, BaseMultiBean.CASCADING_SELECT, BaseMultiBean.CHOOSE_PROVINCE, BaseMultiBean.CHOOSE_CITY, BaseMultiBean.CHOOSE_ADDRESS -> return R.layout.pop_selection_box_view
            BaseMultiBean.RADIO_BUTTON -> return R.layout.radio_button_view
            BaseMultiBean.CHECK_BOX -> return R.layout.check_box_view
            BaseMultiBean.ARITHMETIC_BOX -> return R.layout.arithmetic_box_view
            BaseMultiBean.PICTURE_SELECT -> return R.layout.picture_select_view
            BaseMultiBean.FILE_UPLOAD -> return R.layout.file_choose_view
            else -> return R.layout.default_view
        }
    }
}
