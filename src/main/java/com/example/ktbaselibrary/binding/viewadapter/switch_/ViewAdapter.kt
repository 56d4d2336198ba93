/*
 * Gives a Switch two data-binding adapters: switchState sets the checked state from the model, and
 * onCheckedChangeCommand forwards each change to a BindingCommand. Setting isChecked fires the
 * change listener when the state differs, so a value pushed in through switchState is also
 * reported to the command.
 */
package com.example.ktbaselibrary.binding.viewadapter.switch_

import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.example.ktbaselibrary.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

class ViewAdapter {
    /**
     * Switch 的BindingAdapter
     */
    companion object {
        @BindingAdapter(value = ["switchState"])
        @JvmStatic
        fun setSwitchState(
            mSwitch: Switch,
            isChecked: Boolean
        ) {
            mSwitch.isChecked = isChecked
        }

        @BindingAdapter(value = ["onCheckedChangeCommand"])
        @JvmStatic
        fun onCheckedChangeCommand(
            mSwitch: Switch,
            changeListener: BindingCommand<Boolean>?
        ) {
            // A null command leaves any listener set earlier in place rather than clearing it.
            if (changeListener != null) {
                mSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    changeListener.execute(
                        isChecked
                    )
                }
            }
        }

    }
}
