/*
 * Shows a list of TabData rows in a RecyclerView that uses a non-scrolling layout manager. The
 * list can arrive in two ways. getInstance stores it in the arguments bundle, and initParam later
 * reads it into data. setData instead hands a list straight to the adapter, and initData binds the
 * bundled list only when initParam has already set it.
 */
package com.torbevan.fusepro.mar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.EmptyDataWithPicFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.adapter.EmptyDataAdapter
import com.torbevan.fusepro.mar.viewmode.EmptyViewMode

import java.io.Serializable

class EmptyDataFragment : BaseFragment<EmptyDataWithPicFragmentBinding, EmptyViewMode>() {

    companion object {
        fun getInstance(data: List<TabData>): EmptyDataFragment {
            val fragment = EmptyDataFragment()
            val bundle = Bundle()
            // initParam casts this value back to ArrayList, so callers need to pass an ArrayList
            // here.
            bundle.putSerializable("data", data as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel(): EmptyViewMode {
        return EmptyViewMode(mActivity.application)
    }

    lateinit var data: ArrayList<TabData>


    val adapter by lazy(LazyThreadSafetyMode.NONE) { EmptyDataAdapter(mActivity) }

    fun setData(data: List<TabData>) {
        adapter.setData(data)
    }

    override fun initParam() {
        val bundle = arguments
        bundle?.let {
            it.getSerializable("data")?.let {
                data = it as ArrayList<TabData>
            }
        }
    }

    override fun initData() {
        binding.recyclerView.layoutManager = NoScrollLinnerLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        // data stays unset when no list was bundled, so this check avoids an
        // UninitializedPropertyAccessException.
        if (this::data.isInitialized) {
            adapter.setData(data)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.empty_data_with_pic_fragment
    }
}
