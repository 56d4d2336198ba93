/*
 * Lists the installment entries from a DetailsDpklBean passed in the arguments, and lets the user
 * toggle the selection of entries whose payStatus is 101. After each toggle, the whole list is
 * sent to onDPLKItemsClick if a host has set it. getSelectTotalPrice adds up planPayAmount and
 * premium over the selected 101 entries and joins their paymentIds with commas.
 */
package com.torbevan.fusepro.otherIns.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FragmentDplkInforBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.adapter.FragmentDPLKInforAdapter
import com.torbevan.fusepro.otherIns.entity.DPLKInstallmentInfo
import com.torbevan.fusepro.otherIns.entity.DetailsDpklBean
import com.torbevan.fusepro.otherIns.viewMode.FragmentDPLKInforMode
import java.math.BigDecimal

class FragmentDPLKInfor : BaseFragment<FragmentDplkInforBinding, com.torbevan.fusepro.otherIns.viewMode.FragmentDPLKInforMode>() {
    override fun initViewModel(): FragmentDPLKInforMode = com.torbevan.fusepro.otherIns.viewMode.FragmentDPLKInforMode(this)
    lateinit var inforParams :DetailsDpklBean
    lateinit var adapter: FragmentDPLKInforAdapter
    override fun initParam() {
        super.initParam()
        // If the key is missing, inforParams stays uninitialized and initData skips filling the
        // list.
        arguments?.getSerializable("inforParams")?.let { inforParams = it as DetailsDpklBean }
    }
    override fun initData() {
        super.initData()
        adapter = FragmentDPLKInforAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.adapter = adapter
        // The isInitialized check avoids an exception when no bean was passed.
        if(this::inforParams.isInitialized){
            adapter.setData(inforParams.installmentInfo)
        }
        adapter.setOnItemClickListener(object :BaseBindAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val data = adapter.data[position]
                // Only entries with payStatus 101 respond to taps, and other entries ignore them.
                if(data.payStatus == 101){
                    data.isSelect = data.isSelect.not()
                    adapter.modifyData(data,position)
                    // The listener is optional, so it is called only after a host has assigned it.
                    if(this@FragmentDPLKInfor::onDPLKItemsClick.isInitialized){
                        onDPLKItemsClick.getTotalPrice(adapter.data)
                    }
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
    }

    //上拉加载更多数据
    fun onLoadMore(refreshLayout: RefreshLayout) {

    }
    //获取总价格数量
    fun getSelectTotalPrice(): Map<String,String>{
        // The totals are built up with BigDecimal.add, which keeps exact decimal sums.
        var  totalPrice = BigDecimal(0)
        var  premium = BigDecimal(0)
        var indexNo = ""
        val map = HashMap<String,String>()
        adapter.data.map {
            if(it.payStatus == 101){
                if(it.isSelect){
                    totalPrice = totalPrice.add(it.planPayAmount)
                    premium = premium.add(it.premium)
                    // Each id adds a trailing comma; for example, ids 7 and 9 build "7,9,".
                    indexNo += "${it.paymentId},"
                }
            }
        }
        map["planPayAmount"] = TextUtil.getFormateLong(totalPrice).toString()
        map["premium"] = TextUtil.getFormateLong(premium).toString()
        // Removes the final comma, so "7,9," becomes "7,9"; with nothing selected, paymentId stays
        // empty.
        if(indexNo.length > 0){
            map["paymentId"] = indexNo.take(indexNo.length-1)
        }else{
            map["paymentId"] = indexNo
        }
        return map
    }
    interface OnDPLKItemsClick{
        fun getTotalPrice(data:List<DPLKInstallmentInfo>)
    }
    /**
     * The host must assign this to get selection callbacks.
     */
    lateinit var onDPLKItemsClick: OnDPLKItemsClick
    override fun setThisPage(): BpPageInfor  = BpPageInfor("")
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return  R.layout.fragment_dplk_infor
    }
    companion object {
        /**
         * The bean is stored with putSerializable and read back and cast in initParam.
         */
        fun getInstance(inforParams:DetailsDpklBean): FragmentDPLKInfor {
            val myBaseFragment = FragmentDPLKInfor()
            val bundle = Bundle()
            bundle.putSerializable("inforParams", inforParams)
            myBaseFragment.arguments = bundle
            return myBaseFragment
        }
    }
}
