/*
 * Hooks click, long-click and focus events on TextView and View to BindingCommand objects, and
 * adds setters for focus and visibility. Click handling chooses between a plain listener and
 * registration through MyRxView, depending on isThrottleFirst. Each of the other adapters installs
 * or applies one thing directly. Each adapter acts on its own attribute and keeps no state between
 * calls.
 */
package com.example.ktbaselibrary.binding.viewadapter.textview

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.MyOnClickListener
import com.example.ktbaselibrary.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

class ViewAdapter {
    companion object {

        /**
         * @param view 透传View
         */
        @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
        @JvmStatic
        fun onClickCommand(
            view: TextView,
            clickCommand: BindingCommand<Any>,
            isThrottleFirst: Boolean
        ) {
            // Because requireAll is false, an isThrottleFirst missing from the layout arrives as
            // false, so the MyRxView branch is the default path.
            if (isThrottleFirst) {
                view.setOnClickListener { clickCommand.execute() }
            } else {
                MyRxView.getInstance().setMyRxViews(
                    view,
                    object : MyOnClickListener {
                        override fun myOnClick(
                            view: View
                        ) {
                            clickCommand.execute()
                        }
                    })
            }
        }

        @BindingAdapter(value = ["onFocusChangeCommand"])
        @JvmStatic
        fun onFocusChangeCommand(
            view: View,
            onFocusChangeCommand: BindingCommand<Boolean>?
        ) {
            // The listener is installed even when the command is null; the ?. call then makes
            // focus changes do nothing.
            view.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    onFocusChangeCommand?.execute(
                        hasFocus
                    )
                }
        }

        @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
        @JvmStatic
        fun onLongClickCommand(
            view: TextView,
            clickCommand: BindingCommand<Any>,
        ) {
            view.setOnLongClickListener {
                clickCommand.execute()
                // Returning true marks the long press as consumed, so no regular click follows it.
                true
            }
        }

        @BindingAdapter(value = ["currentView"], requireAll = false)
        @JvmStatic
        fun replyCurrentView(
            currentView: TextView,
            bindingCommand: BindingCommand<Any>
        ) {
            // This runs once at bind time, not on any event, and passes the TextView itself to the
            // command.
            bindingCommand.execute(currentView)
        }

        @BindingAdapter(value = ["requestFocus"])
        @JvmStatic
        fun requestFocusCommand(
            view: TextView,
            needRequestFocus: Boolean
        ) {
            if (needRequestFocus) {
                // This is set before requestFocus because, in touch mode, a view without it does
                // not take focus. It stays true even after a later false only clears focus.
                view.isFocusableInTouchMode = true
                view.requestFocus()
            } else {
                view.clearFocus()
            }
        }

        @BindingAdapter(value = ["isVisible"], requireAll = false)
        @JvmStatic
        fun isVisible(
            view: View,
            visibility: Boolean
        ) {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            if (visibility) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
