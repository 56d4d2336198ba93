/*
 * Shows a pull-to-refresh list of VA numbers. initViewObservable configures the XRecyclerView and
 * starts a refresh, and onRefresh asks VAListModel for data. The model answers through onCallback,
 * which stops the refresh, toggles the no-data panel and hands the list to VAListAdapter, or shows
 * the error message. Loading more is disabled, so only refreshing reloads.
 */
package com.torbevan.fusepro.vaNumber

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityVaListBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.vaNumber.adapter.VAListAdapter
import com.torbevan.fusepro.vaNumber.entity.VAInfo

class ActivityVAList:BaseActivity<ActivityVaListBinding, VAListModel>() ,XRecyclerView.LoadingListener,
    ViewModelCallback {
    lateinit var  adapter:VAListAdapter

    /**
     * On success `object` is the list built by VAListModel; on failure it is the error message.
     * refreshComplete runs first so the spinner stops in both cases.
     */
    override fun onCallback(success: Boolean, `object`: Any, code: Int) {
        binding!!.xcv.frgDatalistXrcv.refreshComplete()

        if (success){
            val list = `object` as ArrayList<*>
            if (list.isEmpty()){
                binding!!.xcv.flNodata.setVisibility(View.VISIBLE)
            }else {
                binding!!.xcv.flNodata.setVisibility(View.GONE)
            }
            // Guards against a result arriving before initViewObservable has created the adapter.
            if (this::adapter.isInitialized){
                adapter.setData(list as List<VAInfo> )
            }
        }else{
            showMsg(`object`.toString())
        }

    }

    override fun initViewModel(): VAListModel {
        return VAListModel(this)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding!!.xcv.tvNodataHint.setText(getString(R.string.mine_va_no_data))

        binding!!.xcv.frgDatalistXrcv.setLayoutManager(LinearLayoutManager(this))
        binding!!.xcv.frgDatalistXrcv.setLoadingListener(this)
        // The loading listener is registered on the line before, so this refresh triggers
        // onRefresh and performs the first load.
        binding!!.xcv.frgDatalistXrcv.setRefreshing(true)
        binding!!.xcv.frgDatalistXrcv.setLoadingMoreEnabled(false)

        adapter = VAListAdapter(this)
        binding!!.xcv.frgDatalistXrcv.setAdapter(adapter)
    }

    override fun onRefresh() {
        viewModel!!.getVAList()
    }

    override fun onLoadMore() {

    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_va_list
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10303","My VA Numbers")
    }

}
