/*
 * Lets the user choose how many extra sessions to buy, shows the running total, and hands the
 * chosen count to the view model for purchase. The plus and minus buttons change the count shown
 * in ftvValue, and each change recomputes the total and the buy button state. Pricing and button
 * state depend on productBean, which only setProductInfor assigns; until then both updates are
 * skipped and only the count changes. The next button submits, and the order-list link opens the
 * order list.
 */
package com.example.yesdoc.activity

import android.os.Bundle
import android.view.View
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.yesdoc.R
import com.example.yesdoc.databinding.AddConversationNumActivityBinding
import com.example.yesdoc.json.RechargeDetailBean
import com.example.yesdoc.viewMode.AddConversationNumViewMode

class AddConversationNumActivity : BaseActivity<AddConversationNumActivityBinding, AddConversationNumViewMode>(),
    View.OnClickListener {

    /**
     * Product whose unit prices drive the total; it stays uninitialized until setProductInfor is
     * called, so readers check isInitialized first.
     */
    lateinit var productBean: RechargeDetailBean

    fun setProductInfor(bean: RechargeDetailBean) {
        productBean = bean
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.add_conversation_num_activity
    }

    override fun initViewModel(): AddConversationNumViewMode {
        return AddConversationNumViewMode(this)
    }

    /**
     * Registers all four clickable views with this activity as their listener and shows the
     * customer's currency next to the total.
     */
    override fun initData() {
        super.initData()
        MyRxView.getInstance().setRxViews(binding.ivSubtraction, this)
        MyRxView.getInstance().setRxViews(binding.ivAdd, this)
        binding.ftvCompany.text = BaseCustomerInfor.getInstance().currency
        MyRxView.getInstance().setRxViews(binding.mrlNext, this)
        MyRxView.getInstance().setRxViews(binding.ftvOrderList, this)
    }


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * The count is read back from ftvValue's text on every click, so that text must always hold an
     * integer.
     */
    override fun onClick(v: View?) {
        if (null != v && v.id == R.id.ivSubtraction) {
            var value = binding.ftvValue.text.toString().toInt()
            // Stops the count at 0, so pressing minus at 0 leaves it at 0; plus has no upper limit
            // here.
            if (value > 0) {
                value -= 1
            }
            binding.ftvValue.text = value.toString()
            calculatedPrice(value)
            setBuyBtnOperate(value)
        } else if (null != v && v.id == R.id.ivAdd) {
            val value = binding.ftvValue.text.toString().toInt()
            binding.ftvValue.text = (value + 1).toString()
            calculatedPrice(value + 1)
            setBuyBtnOperate(value + 1)
        } else if (null != v && v.id == R.id.mrlNext) { // next
            // A purchase is requested only for a positive count, and the count is passed on as its
            // text.
            if (binding.ftvValue.text.toString().toInt() > 0) {
                viewModel.purchasess(binding.ftvValue.text.toString())
            }
        } else if (null != v && v.id == R.id.ftvOrderList) {
            pageJump("/yesdoc/OrderList",this)
        }
    }

    /**
     * Red and enabled for a positive count, greyed and disabled at 0; nothing changes while
     * productBean is unset.
     */
    fun setBuyBtnOperate(value: Int) {
        if (::productBean.isInitialized) {
            if (value > 0) {
                binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.background_red))
                binding.ftvBnt.isEnabled = true
            } else {
                binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.text_not_enable))
                binding.ftvBnt.isEnabled = false
            }
        }
    }

    /**
     * A positive discounted price replaces the unit price. For example, unit 5000, discounted 4000
     * and count 3 give 4000 × 3 = 12000; with a discounted price of 0 it would be 5000 × 3 =
     * 15000.
     */
    private fun calculatedPrice(value: Int) {
        if (::productBean.isInitialized) {
            var price = productBean.unitPrice.default()
            if (productBean.unitDiscountedPrice.default() > 0L) {
                price = productBean.unitDiscountedPrice.default()
            }
            binding.ftvTotal.text = TextUtil.addCommaForAmount(price * value)
        }
    }
}
