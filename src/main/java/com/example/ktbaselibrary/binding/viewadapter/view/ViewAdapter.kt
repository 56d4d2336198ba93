/*
 * Binding adapters that let layout XML attach BindingCommand callbacks to a View's click,
 * long-click and focus events, run a command with the bound view, and drive focus and visibility
 * from Boolean expressions. Data binding calls each static method when its attributes are bound or
 * change, and each listener it sets replaces the one before.
 */
package com.example.ktbaselibrary.binding.viewadapter.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.ktbaselibrary.binding.command.BindingCommand

/**
 * Allows you to set a callback that will be invoked on certain event or not
 */

class ViewAdapter {

    companion object {
        /**
         * Add click callback on view click
         */
        @JvmStatic
        @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
        fun onClickCommand(
            view: View, clickCommand: BindingCommand<Any>,
            isThrottleFirst: Boolean
        ) {
            // With requireAll = false an omitted isThrottleFirst arrives as false, so the MyRxView
            // branch is the default. True installs a plain listener that runs the command on every
            // click.
            if (isThrottleFirst) {
                view.setOnClickListener {
                    clickCommand.execute()
                }
            } else {
                MyRxView.getInstance().setMyRxViews(view) {
                    clickCommand.execute()
                }
            }
        }


        /**
         * Add long click callback on view
         */
        @JvmStatic
        @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
        fun onLongClickCommand(
            view: View, clickCommand: BindingCommand<Any>
        ) {

            // Returning true marks the long click as consumed, so the press is not also handled as
            // an ordinary click.
            view.setOnLongClickListener {
                clickCommand.execute()
                true
            }


        }

        @JvmStatic
        @BindingAdapter(value = ["currentView"], requireAll = false)
        fun replyCurrentView(currentView: View, bindingCommand: BindingCommand<Any>) {
            // Runs the command at bind time with the bound view, not on a user event, and again
            // each time the attribute is rebound.
            bindingCommand.execute(currentView)
        }

        @JvmStatic
        @BindingAdapter("requestFocus")
        fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
            if (needRequestFocus) {
                // Being focusable in touch mode lets requestFocus succeed while the user is
                // touching the screen.
                view.isFocusableInTouchMode = true
                view.requestFocus()
            } else {
                view.clearFocus()
            }
        }

        @JvmStatic
        @BindingAdapter("onFocusChangeCommand")
        fun onFocusChangeCommand(
            view: View,
            onFocusChangeCommand: BindingCommand<Boolean?>?
        ) {
            // A null command still installs a listener, which then ignores focus changes.
            view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                onFocusChangeCommand?.execute(
                    hasFocus
                )
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["isVisible"], requireAll = false)
        fun isVisible(view: View, visibility: Boolean) {
            if (visibility) {
                view.visibility=View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
                view.visibility=View.GONE
            }
        }

    }
}
