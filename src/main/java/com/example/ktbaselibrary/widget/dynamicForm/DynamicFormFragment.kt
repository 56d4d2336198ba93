/*
 * Gives BaseFragment the layout id, a DynamicFormMode built on the host activity's Application,
 * and page info with an empty name; BaseFragment does the inflating and binding.
 */
package com.example.ktbaselibrary.widget.dynamicForm

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.baselibrary.databinding.DynamicFormFragmentBinding
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseFragment

class DynamicFormFragment : BaseFragment<DynamicFormFragmentBinding, DynamicFormMode>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.dynamic_form_fragment
    }

    override fun initViewModel(): DynamicFormMode {
        // Builds a new view model on each call rather than fetching a shared one.
        val application: Application = mActivity.application
        return DynamicFormMode(application)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
