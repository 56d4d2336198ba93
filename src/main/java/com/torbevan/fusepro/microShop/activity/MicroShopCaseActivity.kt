/*
 * Shows the micro shop case page, whose title bar's right button closes the activity.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Bundle

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.MicroShopCaseActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.mode.MicroShopCaseViewMode

class MicroShopCaseActivity: BaseActivity<MicroShopCaseActivityBinding, MicroShopCaseViewMode>() {

    override fun initViewModel(): MicroShopCaseViewMode {
        return MicroShopCaseViewMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.micro_shop_case_activity
    }
    override fun initData() {
        super.initData()
        // Only the right title button is wired. The back key keeps its default handling because
        // onKeyDown is not overridden.
        binding.mytitle.setOnRightClickListener { finish() }
    }
}
