/*
 * Shows a titleless dialog that collects one line of trait text and hands it back through a
 * listener. getInstance creates the dialog with empty arguments. onStart sizes the window, and
 * onCreateView inflates the binding and wires a close icon and an add button. Both buttons dismiss
 * the dialog first, then call the listener only if a caller has assigned it.
 */
package com.torbevan.fusepro.microShop.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.idflutter.databinding.AddTraitsFragmentDialogBinding
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R

class AddTraitsFragment : BaseFrameDialog() {


    companion object {
        @JvmStatic
        fun getInstance(): AddTraitsFragment {
            val args = Bundle()
            val fragment = AddTraitsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var dialog: AddTraitsFragmentDialogBinding
    /**
     * The caller assigns this before a tap to receive results; if it is left unset, both buttons
     * only dismiss.
     */
    lateinit var onGeneralDialog: OnAddTraitsDialog

    interface OnAddTraitsDialog {
        fun gdSubmit(traits :String)
        fun gdCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the Mdialog theme with no title bar here, before the framework creates the dialog.
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the display's pixel width: a 1080-pixel display gives 972 pixels,
        // and the height wraps the content.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The binding property shadows the framework's dialog property, so the Java getter is called directly
        getDialog()?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        dialog = DataBindingUtil.inflate(
            inflater,
            R.layout.add_traits_fragment_dialog, container, false
        )
        dialog.ivIcose.setOnClickListener{
            dismiss()
            // The isInitialized check avoids an UninitializedPropertyAccessException when no
            // listener was set.
            if (this::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdCancel()
            }
        }
        dialog.tvAdd.setOnClickListener{
            dismiss()
            if(this::onGeneralDialog.isInitialized){
                // Passes the entered text as is, so an empty or blank entry reaches gdSubmit
                // unchanged.
                onGeneralDialog.gdSubmit(dialog.fetTrait.text.toString())
            }
        }
        return dialog.root
    }
}
