/*
 * Fragment on BaseFragment that supplies a new DynamicFromMode, the dynamic_from_fragment layout
 * id and a BpPageInfor for the page. initData only calls the base version.
 */
package com.example.dynamicForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.baselibrary.databinding.DynamicFromFragmentBinding
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.mode.DynamicFromMode
import com.example.ktbaselibrary.mvvm.BaseFragment

class DynamicFromFragment :
    BaseFragment<DynamicFromFragmentBinding, DynamicFromMode>(){
    override fun initViewModel(): DynamicFromMode {
        // Returns a new instance on each call.
        return  DynamicFromMode()
    }

    override fun initData() {
        super.initData()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Returns a layout resource id and ignores the inflater, container and saved state.
        return com.example.baselibrary.R.layout.dynamic_from_fragment
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

}
