/*
 * Base dialog fragment with the same data-bound view flow as the bottom sheet variant: binding is
 * inflated from initContentView, initView runs next, and onDestroyView unbinds and sets
 * hasAttached to false so later showMsg calls show nothing. Helpers wrap a lazily built
 * KProgressHUD and MyBaseToast, and startActivity reports a launch failure through showMsg.
 */
package com.example.ktbaselibrary.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.example.baselibrary.R
import com.example.baselibrary.utils.MyBaseToast
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.kaopiz.kprogresshud.KProgressHUD

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {

    lateinit var binding: V
    lateinit var viewModel: BaseViewModel
    var hasAttached = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)    //无标题
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        initView(savedInstanceState)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasAttached = false
        // The guard avoids a lateinit exception when binding was never assigned.
        if (this::binding.isInitialized) binding.unbind()
    }

    abstract fun initContentView(): Int

    abstract fun initView(savedInstanceState: Bundle?)


    var cancellable = false
    lateinit var hud: KProgressHUD
    fun showDialog(msg: String = "") {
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
        // Skipped when no HUD was ever shown or the fragment is no longer added.
        if (this::hud.isInitialized && this.isAdded) hud.dismiss()
    }

    lateinit var toast: MyBaseToast
    fun showMsg(msg: String = "") {
        // Empty text returns before the toast is even built.
        if (msg.isEmpty()) return
        if (!this::toast.isInitialized) toast = MyBaseToast(this.context)
        if (hasAttached) toast.show(msg, 10)
    }


    // Shows errmsg instead of failing when the intent cannot be started
    fun startActivity(intent: Intent?, errmsg: String) {
        try {
            super.startActivity(intent)
        } catch (e: Exception) {
            // For example, an ActivityNotFoundException leads here and errmsg is shown; an empty
            // errmsg shows nothing.
            showMsg(errmsg)
        }
    }

    open override fun dismiss() {
        // Dismissing after the state is saved would commit a transaction too late, so the call is
        // ignored then.
        if (this.isAdded && !this.isStateSaved)
            super.dismiss()
    }
}
