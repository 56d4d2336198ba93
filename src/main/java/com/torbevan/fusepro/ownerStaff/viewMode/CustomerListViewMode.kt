package com.torbevan.fusepro.ownerStaff.viewMode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.ownerStaff.activity.ActivityCustomerList

/**
 * The view model of the staff's customer list; it keeps its activity, like the other staff
 * screens' models, and adds no behaviour of its own.
 */
class CustomerListViewMode(var activity: ActivityCustomerList) : BaseViewModel(activity.application)
