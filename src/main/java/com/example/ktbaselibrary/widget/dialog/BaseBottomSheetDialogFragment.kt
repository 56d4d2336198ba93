/*
 * Gives bottom sheets a data-bound view: onCreateView inflates the layout id from initContentView
 * into binding and then calls initView, while onDestroyView clears hasAttached and unbinds. A
 * progress HUD and a toast are each built lazily from the fragment's context on first use.
 * setArguments and dismiss drop calls made after the state is saved.
 */
package com.example.ktbaselibrary.widget.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.baselibrary.R
import com.example.baselibrary.utils.MyBaseToast
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kaopiz.kprogresshud.KProgressHUD

abstract class BaseBottomSheetDialogFragment<V : ViewDataBinding> : BottomSheetDialogFragment() {


    lateinit var binding: V
    /**
     * Not assigned here; a subclass must set it before reading it, or the lateinit access throws.
     */
    lateinit var viewModel: BaseViewModel

    var hasAttached = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false and before initView, so initView can already use
        // binding.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        initView(savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasAttached = false
        if (this::binding.isInitialized) binding.unbind()
    }

    abstract fun initContentView(): Int

    abstract fun initView(savedInstanceState: Bundle?)


    var cancellable = false
    lateinit var hud: KProgressHUD
    fun showDialog(msg: String = "") {
        // The HUD is built only once, so its label and cancellable value come from the first call;
        // later calls reuse it whatever msg they pass.
        if (!this::hud.isInitialized && msg.isEmpty()) hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(cancellable)
        else if (!this::hud.isInitialized && msg.isNotEmpty()) hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(msg)
            .setCancellable(cancellable)
        hud.show()

    }

    fun dismissDialog() {
        if (this::hud.isInitialized && this.isAdded) hud.dismiss()
    }

    lateinit var toast: MyBaseToast
    fun showMsg(msg: String = "") {
        if (msg.isEmpty()) return
        if (!this::toast.isInitialized) toast = MyBaseToast(context)
        // Once onDestroyView clears hasAttached, messages are dropped; nothing here sets it back.
        if (hasAttached) toast.show(msg, 10)
    }

    fun showInputMsg(msg: String) {
        val input = getString(R.string.hint_common_hint, msg)
        showMsg(input)
    }

    fun showSelectMsg(msg: String) {
        val select = getString(R.string.hint_common_select_hint, msg)
        showMsg(select)
    }

    override fun setArguments(args: Bundle?) {
        // Fragment.setArguments throws once the fragment is added and its state saved, so the call
        // is skipped instead.
        if (isStateSaved)
            return
        super.setArguments(args)
    }

    open override fun dismiss() {
        if (this.isAdded && !this.isStateSaved)
            super.dismiss()
    }
}
