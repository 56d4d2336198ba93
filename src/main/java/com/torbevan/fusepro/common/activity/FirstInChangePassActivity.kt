/*
 * Shows a change-password screen whose confirm button calls the view model's exchange. The back
 * key is turned into a jump to NewNaveActivity, built by goMainPage with the "tag" extra set to
 * "from_login". All other keys keep their default handling.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.view.KeyEvent
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityChangepassInfirstBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.FirstInChangePassModel

class FirstInChangePassActivity : BaseActivity<ActivityChangepassInfirstBinding, FirstInChangePassModel>() {

    override fun initViewModel(): FirstInChangePassModel {
        return FirstInChangePassModel(
            this
        )
    }

    override fun initData() {
        super.initData()
        binding!!.viewModel = viewModel
    }

    public override fun initViewObservable() {
        super.initViewObservable()
        MyRxView.getInstance().setRxViews(binding!!.btnConfirm) { v -> viewModel!!.exchange() }
    }

    fun goMainPage() {
        val bundle = Bundle()
        bundle.putString("tag", "from_login")
        startActivity(NewNaveActivity::class.java, true, bundle)
    }

    /**
     * Returning true marks the back press as consumed, so the default back handling never runs for
     * it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            goMainPage()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return  BpPageInfor(""); }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_changepass_infirst
    }
}
