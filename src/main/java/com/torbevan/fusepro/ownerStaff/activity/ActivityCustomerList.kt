/*
 * Hosts the customer-list screen: it inflates activity_customer_list, creates a
 * CustomerListViewMode that is given this activity, and passes an empty page name to BpPageInfor.
 */
package com.torbevan.fusepro.ownerStaff.activity

import android.os.Bundle

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityCustomerListBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.ownerStaff.viewMode.CustomerListViewMode

class ActivityCustomerList :
    BaseActivity<ActivityCustomerListBinding, CustomerListViewMode>() {
    override fun initViewModel(): CustomerListViewMode {
        return CustomerListViewMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_list
    }
}
