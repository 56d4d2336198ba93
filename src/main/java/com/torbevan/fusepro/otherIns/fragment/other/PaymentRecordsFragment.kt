/*
 * Lists the bills of a policy and lets the user pick unpaid ones to pay together. Rows come from
 * the bean passed through getInstance or from setDetails. Each bill's selectShow flag in the
 * adapter's data list holds the shared selection state. A row click changes that flag across
 * neighbouring bills, redraws the list and, when a host has set onPaymentRecordsClick, hands it
 * the whole list. getSelectTotalPrice later reads the same flags to build the payment totals and
 * the id list.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.PaymentRecordsFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.adapter.PaymentRecordsAdapter
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.PolicyBillInfoBean
import com.torbevan.fusepro.otherIns.viewMode.other.PaymentRecordsMode

import java.math.BigDecimal

class PaymentRecordsFragment : BaseFragment<PaymentRecordsFragmentBinding, PaymentRecordsMode>() {
    lateinit var detailsBean: NewsOtherPolicyDetailsBean

    val adapter: PaymentRecordsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentRecordsAdapter(mActivity)
    }
    /**
     * Assigned by the host; the click handler checks isInitialized before using it, so an unset
     * listener is simply skipped.
     */
    lateinit var onPaymentRecordsClick: OnPaymentRecordsClick

    interface OnPaymentRecordsClick {
        fun getTotalPrice(price: List<PolicyBillInfoBean>)

    }

    companion object {
        fun getInstance(
            detailsBean: NewsOtherPolicyDetailsBean,
            fusePolicyCode: String
        ): PaymentRecordsFragment {
            val fragment = PaymentRecordsFragment()
            val bundle = Bundle()
            bundle.putSerializable("detailsBean", detailsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel(): PaymentRecordsMode {
        return PaymentRecordsMode()
    }

    override fun initData() {
        super.initData()
        if (arguments?.getSerializable("detailsBean") != null) {
            detailsBean = arguments?.getSerializable("detailsBean") as NewsOtherPolicyDetailsBean
        }
        binding.rvlList.adapter = adapter
        binding.rvlList.layoutManager = LinearLayoutManager(mActivity)

        if (::detailsBean.isInitialized) {
            adapter.setData(detailsBean.policyBillInfo)
        }
        // Worked example with four clickable, unpaid bills, none expired: clicking index 2 while
        // it is unselected selects 0, 1 and 2. Clicking index 1 afterwards deselects 1, 2 and 3,
        // while 0 stays selected. If the clicked bill is expired, the last check in the loop then
        // forces every clickable expired bill, before or after it, to the clicked state,
        // overriding the before/after rule.
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, viewHolder: RecyclerView.ViewHolder, i: Int) {
                // Index i comes from the adapter, so it addresses the same list that the loop
                // below walks.
                val bean: PolicyBillInfoBean = adapter.data[i]
                // Paid and non-clickable bills are ignored, so neither their own flag nor any
                // other row changes.
                if (bean.hasPaid()) {
                    return
                }
                if (!bean.clickAble()) {
                    return
                }
                bean.selectShow = !bean.selectShow
                //选中时同时选中之前的可点击账单，取消选择时同时取消之后的可点击账单
                val data = adapter.data
                for (index in 0 until data.size) {
                    if (index < i) {
                        if (bean.selectShow && data[index].clickAble()) {
                            data[index].selectShow = true
                        }
                    } else if (index > i) {
                        if (!bean.selectShow && data[index].clickAble()) {
                            data[index].selectShow = false
                        }
                    }
                    //点击的账单已过支付日期时，其他已过支付日期的可点击账单与其保持相同的选中状态
                    if (data[index].clickAble()) {
                        if (bean.hasExpiredPayDate()) {
                            if (data[index].hasExpiredPayDate()) {
                                data[index].selectShow = bean.selectShow
                            }
                        }
                    }
                }

                // The whole list is redrawn because the loop may have changed any row, not just
                // the clicked one.
                adapter.notifyDataSetChanged()
                if (this@PaymentRecordsFragment::onPaymentRecordsClick.isInitialized) {
                    // The host gets every row, selected or not, and must filter by selectShow
                    // itself or call getSelectTotalPrice.
                    onPaymentRecordsClick.getTotalPrice(adapter.data)
                }
            }

            override fun onItemLongClick(
                itemView: View,
                viewHolder: RecyclerView.ViewHolder,
                i: Int
            ): Boolean {
                return false
            }

        })


    }

    fun setDetails(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        // Rows are replaced only when default_ of policyBillInfo is above zero; otherwise the
        // current list and its selection remain.
        if (default_(detailsBean.policyBillInfo) > 0) {
            adapter.setData(detailsBean.policyBillInfo)
        }
    }

    /**
     * Only bills with payStatus 101 and selectShow set are counted; a selected bill with a null or
     * any other status is skipped. Both sums start at zero, so with nothing selected the amounts
     * are the formatted zero and paymentId is empty.
     */
    fun getSelectTotalPrice(): Map<String, String> {
        var planPayAmount: BigDecimal = BigDecimal(0)
        var premium: BigDecimal = BigDecimal(0)
        var paymentId: String = ""

        val map = HashMap<String, String>()
        for (bean in adapter.data) {
            if (null != bean.payStatus && bean.payStatus == 101 && bean.selectShow) {
                planPayAmount = planPayAmount.add(bean.planPayAmount)
                premium = premium.add(bean.premium)
                // Each id gets a trailing comma: ids "a" and "b" build "a,b,", which the take
                // below trims to "a,b".
                paymentId = paymentId + bean.paymentId + ","
            }

        }
        map.put("planPayAmount", TextUtil.getFormateLong(planPayAmount).toString())
        map.put("premium", TextUtil.getFormateLong(premium).toString())
        //去掉末尾的逗号
        if (paymentId.length > 0) {
            map.put("paymentId", paymentId.take(paymentId.length - 1))
        } else {
            map.put("paymentId", paymentId)
        }
        return map
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.payment_records_fragment
    }
}
