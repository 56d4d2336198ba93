/*
 * Bare screen that hosts the other_list_activity layout with an OtherListMode view model and a
 * page-tracking entry built from an empty string. It adds no behaviour of its own.
 */
package com.torbevan.fusepro.otherinsNew.activity

import android.os.Bundle
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.OtherListActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherinsNew.mode.OtherListMode

class OtherListActivity : BaseActivity<OtherListActivityBinding,OtherListMode>() {
    override fun initViewModel(): OtherListMode {
        // No callback is passed in here.
        return OtherListMode()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.other_list_activity
    }
}
