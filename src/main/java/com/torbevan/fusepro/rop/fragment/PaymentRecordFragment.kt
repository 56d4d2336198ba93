/*
 * Shows a policy's payment records as a four-column grid of title items over a list holding the
 * records of the selected item. getInstance stores the policy bean in the arguments under "beans".
 * initData reads it back, fills both RecyclerViews, preselects the first month and wires title
 * clicks to swap the record list and move the selection flag. paymentTypeInt, read from the same
 * bean, decides whether the title grid and the vXians view are shown.
 */
package com.torbevan.fusepro.rop.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.PaymentRecordFragmentBinding
import com.example.idflutter.databinding.PaymentRecordItemBinding
import com.example.idflutter.databinding.PaymentRecordTitleItemBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.bean.PaymentRecordMonthBean
import com.torbevan.fusepro.rop.bean.RopPolicyDetailsBean
import com.torbevan.fusepro.rop.viewmode.PaymentRecordMode

class PaymentRecordFragment : BaseFragment<PaymentRecordFragmentBinding, PaymentRecordMode>() {
    companion object {
        /**
         * Stores the policy bean under the "beans" key, which initData must read with the same
         * key; putSerializable means the bean type has to be Serializable.
         */
        fun getInstance(baens: RopPolicyDetailsBean): PaymentRecordFragment {
            val mPaymentRecordFragment = PaymentRecordFragment()
            val bundle = Bundle()
            bundle.putSerializable("beans", baens)
            mPaymentRecordFragment.arguments = bundle
            return mPaymentRecordFragment
        }
    }

    override fun initViewModel(): PaymentRecordMode {
        return PaymentRecordMode(this)
    }

    lateinit var content: RopPolicyDetailsBean
    /**
     * Assigned only when the policy has a non-null paymentRecordMonth list, so every read below
     * first checks ::beans.isInitialized.
     */
    lateinit var beans: List<PaymentRecordMonthBean>
    override fun initData() {
        super.initData()
        if (arguments != null) {
            arguments!!.getSerializable("beans")?.let {
                content = it as RopPolicyDetailsBean
                content.paymentRecordMonth?.let {
                    beans = it
                }
                // Copied here so the when block at the end of initData can set visibility from it.
                paymentTypeInt = content.paymentTypeInt
            }
        }
        binding.rlTitles.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rlContens.layoutManager = LinearLayoutManager(mActivity)
        val adapterTitle = PaymentRecordTitleAdapter(mActivity)
        val adapterContent = PaymentRecordAdapter(mActivity)
        binding.rlTitles.adapter = adapterTitle
        binding.rlContens.adapter = adapterContent
        // An empty month list still goes to the title adapter, but no item is selected and no
        // records are set. Otherwise the first month starts selected, and its records are shown if
        // it has at least one.
        if (::beans.isInitialized) {
            adapterTitle.setData(beans)
            if (!beans.isEmpty()) {
                beans.get(0).isSelect = true;
            }
            if (!beans.isEmpty() && beans.get(0).record.size > 0) {
                adapterContent.setData(beans.get(0).record)
            }
        }
        adapterTitle.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (this@PaymentRecordFragment::beans.isInitialized) {
                    // Example: tapping position 2 shows beans[2].record and flags the tapped title
                    // item as selected. It then clears the flag on every other selected month and
                    // passes each changed item to modifyData.
                    adapterContent.setData(beans.get(position).record)
                    val bean = adapterTitle.data[position] as PaymentRecordMonthBean
                    bean.isSelect = true
                    for (i in 0 until beans.size) {
                        if (beans.get(i).isSelect && i != position) {
                            beans.get(i).isSelect = false
                            adapterTitle.modifyData(beans.get(i), i)
                        }
                    }
                    adapterTitle.modifyData(bean, position)
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        // Types 1 and 2 hide the title grid and vXians, and type 3 shows them; any other value,
        // including the default 0, keeps the visibility set in the layout.
        when (paymentTypeInt) {
            1 -> {
                binding.rlTitles.visibility = View.GONE
                binding.vXians.visibility = View.GONE
            }
            2 -> {
                binding.rlTitles.visibility = View.GONE
                binding.vXians.visibility = View.GONE
            }
            3 -> {
                binding.rlTitles.visibility = View.VISIBLE
                binding.vXians.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stays 0 unless initData finds a bean in the arguments.
     */
    var paymentTypeInt = 0


    class PaymentRecordTitleAdapter(context: Context) : BaseBindAdapter<PaymentRecordMonthBean, PaymentRecordTitleItemBinding>(context, R.layout.payment_record_title_item) {
        /**
         * The title text view's selected state mirrors isSelect, which is how the highlight
         * follows the click handler in initData. Its text is default applied to
         * getPaymentAnnual().
         */
        override fun convert(binding: PaymentRecordTitleItemBinding?, item: PaymentRecordMonthBean?, position: Int) {
            item?.let { bean ->
                binding?.ftvYers.let { it ->
                    it?.isSelected = bean.isSelect
                }
            }
            binding?.ftvYers.let { it ->
                it?.text=default(item?.getPaymentAnnual())
            }
        }
    }

    class PaymentRecordAdapter(context: Context) : BaseBindAdapter<PaymentRecordMonthBean.RecordBean, PaymentRecordItemBinding>(context, R.layout.payment_record_item) {
        /**
         * Each record row shows getBill_sn() and getPayStatus(), each passed through default
         * first.
         */
        override fun convert(binding: PaymentRecordItemBinding?, item: PaymentRecordMonthBean.RecordBean?, position: Int) {
            binding?.ftvBillSn.let {
               it?.text= default(item?.getBill_sn())
            }
            binding?.ftvPayStatus.let {
                it?.text= default(item?.getPayStatus())
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }


    override fun initContentView(
            inflater: LayoutInflater
            , container: ViewGroup?
            , savedInstanceState: Bundle?
    ): Int {
        return R.layout.payment_record_fragment
    }

}
