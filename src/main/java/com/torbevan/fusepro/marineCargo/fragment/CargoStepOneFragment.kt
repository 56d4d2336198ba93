/*
 * Runs the first step of a marine cargo flow, with a content field and a Next button. Both views
 * are registered with MyRxView, with this fragment as the listener, so taps on them arrive in
 * myOnClick. A tap on the content field asks the view model to show a bottom dialog. Next moves
 * the flow on only when the content field holds text.
 */
package com.torbevan.fusepro.marineCargo.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.CargoStepOneFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.viewmode.CargoOneViewMode

class CargoStepOneFragment : BaseFragment<CargoStepOneFragmentBinding, CargoOneViewMode>(),
    MyOnClickListener {
    /**
     * Assigned in initData. Any use before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textView: TextView
    override fun initViewModel(): CargoOneViewMode {
        return CargoOneViewMode(this)
    }

    override fun initData() {
        textView = binding.root.findViewById(R.id.tvContent)
        MyRxView.getInstance().setMyRxViews(textView, this)
        // The Next button is registered with a label and a code as well as the listener. The
        // content field is registered with the listener only.
        MyRxView.getInstance().setMyRxViews(binding.btnNext, "Next", "21801", this)
    }

    @SuppressLint("StringFormatMatches")
    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.tvContent -> {
                viewModel.showBottomDialog()
            }
            R.id.btn_next -> {
                // Empty text is the only check that a content was chosen. The message formats the
                // content title into the please_select string.
                if (textView.text.isEmpty()) {
                    showMsg(getString(R.string.please_select, getString(R.string.cargo_content_title1)))
                } else {
                    // Posts the integer 2 on the MarineCargoStep channel, and whatever observes
                    // that channel takes the flow to step 2.
                    LiveEventBus.get().with("MarineCargoStep").post(2)
                }
            }
            else -> {}
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11801", "MARINE CARGO")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.cargo_step_one_fragment
    }
}
