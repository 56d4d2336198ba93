/*
 * Dialog fragment base that swallows failures from show, ignores setArguments and dismiss once
 * state is saved, and holds option and dismiss listeners that are invoked only when set.
 */
package com.example.ktbaselibrary.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseFrameDialog : DialogFragment() {
    open override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun setArguments(args: Bundle?) {
        if (isStateSaved)
            return
        super.setArguments(args)
    }

    open override fun dismiss() {
        if (this.isAdded && !this.isStateSaved)
            super.dismiss()
    }

    /**
     * The setter is renamed because its JVM signature would clash with setOptionListener below.
     */
    @set:JvmName("setOptionListenerValue")
    lateinit var optionListener: GeneralFrameDialog.OnGeneralDialog

    fun setOptionListener(listener: GeneralFrameDialog.OnGeneralDialog) {
        optionListener = listener
    }
    /**
     * Subclasses need this, since Kotlin allows the isInitialized check only where the property is
     * declared.
     */
    fun isListenerInitialized(): Boolean = this::optionListener.isInitialized

    lateinit var onDialogDismissListener: GeneralFrameDialog.OnGeneralDialogDismiss

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this::onDialogDismissListener.isInitialized) onDialogDismissListener.onDismiss()
    }
}
