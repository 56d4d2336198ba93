/*
 * Binds the onCheckChangedCommand attribute on a CheckBox so that each change of its checked state
 * is passed to a BindingCommand as the new Boolean.
 */
package com.example.ktbaselibrary.binding.viewadapter.checkbox

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import com.example.ktbaselibrary.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

class viewAdapter {
    companion object {
        /**
         * @param bindingCommand CheckBox选中监听
         */
        @BindingAdapter(value = ["onCheckChangedCommand"], requireAll = false)
        @JvmStatic
        fun setCheckChanged(
            checkBox: CheckBox,
            bindingCommand: BindingCommand<Boolean>
        ) {
            // This replaces any listener already set on the box. buttonView is unused and only
            // isChecked reaches the command, so setting the box from code also fires it when the
            // state changes.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                bindingCommand.execute(
                    isChecked
                )
            }
        }
    }
}
