/*
 * Shows one tab of unpaid policies, lets the user pick some, and hands the picked set to payment.
 * The tab's type goes through the arguments Bundle into the view model. Each resume starts a
 * refresh, which has the view model load the list and report back through onCallback. The loaded
 * list is held in data and shared with the adapter, and selection lives in each item's isChoosed
 * flag. After every load or selection change caculatePrice rebuilds the totals, codes and first
 * chosen item that the pay button copies into the payment Bundle.
 */
package com.torbevan.fusepro.common.unpaidpolicy.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.baselibrary.enyity.policy.PolicyListInfoObj
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FragmentUnpaidPolicyListBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail
import com.torbevan.fusepro.common.adapter.UnpaidPolicyListAdapter
import com.torbevan.fusepro.common.unpaidpolicy.model.UnpaidFragmentModel
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsDetail
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail
import com.torbevan.fusepro.payment.activity.ActivityPaymentList
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail
import com.torbevan.fusepro.rop.activity.RopPolicyDetailsActivity
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail

/**
 * Unpaid policy list of one tab; the tab type is passed in the "type" argument.
 */
class FragmentUnpaidPolicyList : BaseFragment<FragmentUnpaidPolicyListBinding,UnpaidFragmentModel>(),UnpaidPolicyListAdapter.onOptionListener  , View.OnClickListener,
    ViewModelCallback {
    private var adapter: UnpaidPolicyListAdapter? = null
    /**
     * Same list the adapter shows. Its items' isChoosed flags are changed in place, so the
     * adapter, the totals and the pay button all read one shared selection.
     */
    private  var data: List<PolicyListInfoObj.PolicyListInfo>? = null
    /**
     * First chosen item in list order, reset and refound by caculatePrice. It is null when nothing
     * is chosen.
     */
    private var mfirstchoosed: PolicyListInfoObj.PolicyListInfo? = null
    private var total_agentprice:Long =0
    private var total_cusprice:Long =0
    private var currency:String?=null
    /**
     * Comma-joined mainPolicyCode of every chosen item, rebuilt by caculatePrice and sent to
     * payment as "params".
     */
    private var policycode:String = ""


    companion object {
        /**
         * The type is read back in initData with a default of 0, so it must be set here before the
         * fragment starts.
         */
        fun getInstance(type:Int): FragmentUnpaidPolicyList {
            val bundle=Bundle()
            bundle.putInt("type",type)
            val fm = FragmentUnpaidPolicyList()
            fm.arguments=bundle
            return fm
        }
    }
    /**
     * Success passes the loaded list and failure passes a message string. The refresh spinner is
     * stopped first so it ends in both cases.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        binding.xrcv.frgDatalistXrcv.refreshComplete()
        if (result){
            // The new list replaces the old one, along with its selection flags, so the totals are
            // recalculated below.
            data = any as ArrayList<PolicyListInfoObj.PolicyListInfo>?
            adapter?.setData(data as ArrayList<PolicyListInfoObj.PolicyListInfo>)
            binding.tabfrgTvPolicynum
                .text=getString(R.string.tab_feg_policynum,(data as ArrayList<PolicyListInfoObj.PolicyListInfo>).size)
            caculatePrice()

        }else{
            // On failure the previous list and selection stay in place.
            showMsg(any as String)
        }

    }

    override fun onClick(v: View?) {

        when(v?.id){
            // The box is toggled first and its new state is copied to every item. caculatePrice
            // checks this box only when every item is chosen, so a tap with only some items chosen
            // selects them all.
            R.id.ll_choose_all ->{
                // On an empty list the box still flips, but caculatePrice then resets it to
                // unchecked because count is 0.
                binding.cbChooseAll.toggle()
                data?.let {
                    if (it.isNotEmpty()) {
                        for (items in it) {
                            items.isChoosed=binding.cbChooseAll.isChecked
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
                caculatePrice()

            }
            R.id.unpaid_list_btn_buy->{
                // Reads the values caculatePrice last stored, which runs after every load and
                // selection change, so they match what is on screen.
                BuriedPointUtil.getInstance().onClick("20605", "PAY")
                val bundle = Bundle()
                bundle.putString("tag", "unpaid_list")
                bundle.putString("params", policycode)
                // The payment screen gets both sums: the total of discountedAmount as "content"
                // and the total of receivableAmount as "adult".
                bundle.putLong("content", total_cusprice)
                bundle.putLong("adult", total_agentprice)
                mfirstchoosed?.let {
                    FuseApplication.INS.type=it.policyType
                    // The first chosen item gives the type and quote time. A quoteTime of zero or
                    // less is sent as 0.
                    bundle.putLong("tv_content",if(it.quoteTime > 0) it.quoteTime else 0L)
                }
                StartPageInfor.getInstance().type=""
                startActivity(ActivityPaymentList::class.java,false,bundle)
            }
        }
    }

    /**
     * Selection follows mainPolicyCode, so checking one item sets the same state on every item
     * sharing its code. For example, two items with code P1 are chosen or cleared together.
     */
    override fun onItemCheck(pos: Int, checked: Boolean) {
        val item = data?.get(pos)
        data?.let {
            for (items in it) {
                item?.let {
                    if (item.mainPolicyCode != null && item.mainPolicyCode==items.mainPolicyCode){
                        items.isChoosed=checked
                    }
                }

            }
            adapter?.notifyDataSetChanged()
        }
        caculatePrice()
    }

    override fun onItemClick(pos: Int) {
        BuriedPointUtil.getInstance().onClick("20604", "Policy Detail")
        // The detail screen gets fusePolicyCode as "data", productCode as "params" and policyType
        // as "style". The target screen depends on policyType.
        val item = data?.get(pos)
        val bundle = Bundle()
        item?.let {
            bundle.putString("data", it.fusePolicyCode)
            bundle.putString("params", it.productCode)
            bundle.putInt("style", it.policyType)
            when (item.policyType) {
                1, 2, 6, 7 -> //1,2general care,6,7general step
                    startActivity(
                        ActivityGeneralPolicyDetail::class.java, false, bundle
                    )
                3, 4, 10 -> {
                    // For these types no screen opens once the endorsement is done.
                    if (!it.isEndorseDone)
                        startActivity(
                            ActivityCarPolivyDetail::class.java, false, bundle
                        )
                }
                8 -> //财产险
                    startActivity(
                        ActivityPropertyListDetail::class.java, false,
                        bundle
                    )
                9 -> //健康险
                    startActivity(
                        ActivityHealthInsDetail::class.java,
                        false,
                        bundle
                    )
                12 ->
                    startActivity(RopPolicyDetailsActivity::class.java, false, bundle)
                13 -> {
                    // This type clears "params" before it opens its screen.
                    bundle.putString("params", null)
                    startActivity(
                        ActivitySMEPolicyDetail::class.java, false, bundle
                    )
                }
                11 -> //货运险列表详情
                    startActivity(
                        ActivityMarineCargoPolicyDetail::class.java,
                        false, bundle
                    )
                14 -> //MAR保单详情
                    startActivity(
                        MarPolicyDetailActivity::class.java,
                        false, bundle
                    )
                else -> {
                }
            }
        }
    }

    fun startActivity(activity:Class<*>,isExit:Boolean,bundle: Bundle?) {
        val intent= Intent(getActivity(), activity)
        // A null bundle becomes an empty one, so putExtras always gets a value.
        intent.putExtras(bundle ?: Bundle())
        try {
            startActivityForResult(intent, -1)
        }catch (e:Exception){

        }
    }

    /**
     * Rebuilds all derived selection state from scratch, so it can run any number of times. It
     * walks data in order, sums the two amounts of each chosen item, counts them and joins their
     * codes. For example, chosen items with codes P1, P1 and P2 give "P1,P1,P2,", trimmed to
     * "P1,P1,P2". A code shared by several chosen items repeats.
     */
    private fun caculatePrice() {
        total_cusprice =0L
        total_agentprice =0L
        val sb =StringBuilder()
        policycode=""
        mfirstchoosed=null

        var count=0
        data?.let {
            if (it.isNotEmpty()) {
                for (items in it) {
                    if (items.isChoosed) {
                        if (mfirstchoosed==null){
                            mfirstchoosed=items

                        }
                        total_cusprice+=items.discountedAmount
                        total_agentprice +=items.receivableAmount
                        sb.append(items.mainPolicyCode)
                        sb.append(",")
                        count++
                    }
                }
            }

        }
        // Drops only the trailing comma. When nothing is chosen, policycode stays empty.
        if(sb.isNotEmpty()){
            policycode= sb.toString().substring(0,sb.length-1)
        }

        // Pay is enabled only when at least one item is chosen.
        binding.unpaidListBtnBuy.isEnabled=count>0
        // Select-all shows checked only when the list is non-empty and every item is chosen.
        binding.cbChooseAll.isChecked=count>0 && count==(data?.size ?: 0)
        // The label shows the receivable total, formatted with the user's currency, which can be
        // null.
        binding.unpaidListTvTotalAmount
            .setText(TextUtil.addCommaForAmount(currency,total_agentprice.toString()))
    }

    override fun initViewModel(): UnpaidFragmentModel {
        return UnpaidFragmentModel(this)
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            viewModel.type = it.getInt("type",0)
        }
        // The currency is read once per initData, so it is fixed for this fragment's life.
        currency=SharePrefsUtil.getInstance().user?.currency
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.xrcv.frgDatalistXrcv.layoutManager = LinearLayoutManager(context)
        // The fragment is the adapter's listener, so item taps and checks come back to onItemClick
        // and onItemCheck.
        adapter = UnpaidPolicyListAdapter(context, this)
        binding.xrcv.frgDatalistXrcv.adapter = adapter
        MyRxView.getInstance().setRxViews(binding.llChooseAll,this)
        MyRxView.getInstance().setRxViews(binding.unpaidListBtnBuy,this)
        binding.xrcv.frgDatalistXrcv.setLoadingListener(object :XRecyclerView.LoadingListener{
            override fun onRefresh() {
                // The view model reports its result through onCallback, which this fragment gave
                // it in initViewModel.
                viewModel.getUnpaidData()
            }

            override fun onLoadMore() {
            }

        })
        binding.xrcv.frgDatalistXrcv.setNoMore(false)
        binding.tabfrgTvPolicynum
            .setText(getString(R.string.tab_feg_policynum,0))
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the refresh state, and the loading listener then reloads the list.
        // Returning from payment or a detail screen therefore shows fresh data.
        binding.xrcv.frgDatalistXrcv.setRefreshing(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter free what it holds when the fragment is destroyed.
        adapter?.release()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_unpaid_policy_list
    }

}
