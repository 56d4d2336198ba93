/*
 * Shows a dialog with insurance notes built from a product's restriction numbers, plus cancel and
 * OK buttons. Both buttons dismiss the dialog and then call the matching method on the listener
 * from BaseFrameDialog, but only when that listener has been set. The product arrives through the
 * arguments that getInstance writes, and the text is built only if it was supplied. A
 * restrictionType of 1 selects one set of strings and any other value selects the second set.
 * onStart widens the window to 90% of the screen width.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.AddProductFragmentDialogBinding
import com.torbevan.fusepro.healthSME.bean.ProductItemInfor
import kotlin.jvm.JvmStatic

//投保须知提示框
class AddProductTipsFragment : BaseFrameDialog() {
    /**
     * Set only when the arguments hold "infor"; the isInitialized check below protects every read
     * of it.
     */
    lateinit var infor: ProductItemInfor
    lateinit var dialogBinding: AddProductFragmentDialogBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Sets the window size once the dialog window exists. For example, a 1080 px wide screen
        // gives a width of 972 px, and the height wraps the content. If the dialog or window is
        // null, the size is left unchanged.
        dialog?.window?.setLayout((metrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.add_product_fragment_dialog, container, false)
        // Dismiss runs first, so the callback fires after the dialog has started closing.
        dialogBinding.rmCancel.setOnClickListener {
            dismiss()
            if (isListenerInitialized()) {
                optionListener.gdCancel()
            }
        }
        //关闭提示框
        dialogBinding.rmlOk.setOnClickListener {
            dismiss()
            if (isListenerInitialized()) {
                optionListener.gdSubmit()
            }
        }
        arguments?.let {
            it.getSerializable("infor")?.let {
                infor = it as ProductItemInfor
            }
        }

        // Without a product, ftvContens keeps whatever text the layout gives it.
        if (::infor.isInitialized) {
            //判断当前Sme类型以此区分文案
            if (infor.restrictionType == 1) {
                var contens: String = getString(R.string.product_tips_content)
                // The heading string is not followed by a newline, while each of the three
                // formatted lines ends with one and the closing string does not. default(0) is
                // applied to each number before it is formatted into its string.
                contens += "${getString(R.string.product_tips_content_1,infor.minRestrictionTypeNum.default(0))}\n"
                contens += "${getString(R.string.product_tips_content_2,infor.maxRestrictionTypeNum.default(0))}\n"
                contens += "${getString(R.string.product_tips_content_3,infor.minParmaternity.default(0))}\n"
                contens += getString(R.string.product_tips_content_4)
                dialogBinding.ftvContens.text = contens
            } else {
                var contens: String = getString(R.string.product_tips_contentsss)
                contens += "${getString(R.string.product_tips_contentsss_1,infor.minRestrictionTypeNum.default(0))}\n"
                contens += "${getString(R.string.product_tips_contentsss_2,infor.maxRestrictionTypeNum.default(0))}\n"
                contens += "${getString(R.string.product_tips_contentsss_3,infor.minParmaternity.default(0))}\n"
                contens += getString(R.string.product_tips_contentsss_4)
                dialogBinding.ftvContens.text = contens
            }
        }

        return dialogBinding.root
    }

    companion object {
        @JvmStatic
        fun getInstance(infor: ProductItemInfor): AddProductTipsFragment {
            return AddProductTipsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("infor", infor)
                }
            }
        }
    }
}
