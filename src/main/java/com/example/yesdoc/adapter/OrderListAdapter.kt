/*
 * Binds one order row per OrderItemBean into OrderListItemsBinding. The row shows the name, free
 * badge, fleet price, order number, plan terms or call count, amount and payment status label.
 * orderType picks between two layouts. A value of 0 shows the month qualification, free calls and
 * total order price. Any other value hides the qualification and shows bought calls with a
 * per-call price. getPayStatusStr turns payStatus into the label text, and convert then styles
 * that label for the same codes.
 */
package com.example.yesdoc.adapter

import android.content.Context
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.yesdoc.R
import com.example.yesdoc.databinding.OrderListItemsBinding
import com.example.yesdoc.json.OrderItemBean

class OrderListAdapter(context: Context) :
    BaseBindAdapter<OrderItemBean, OrderListItemsBinding>(context, R.layout.order_list_items) {
    override fun convert(binding: OrderListItemsBinding?, item: OrderItemBean?, position: Int) {
        binding?.apply {
            ftvTitles.text = item?.productName.default("")
            // A free value of 0 hides the badge. Otherwise the request language picks the
            // drawable: only "en_US" gets one image, and every other language gets the other.
            if (item?.free.default(0) == 0) {
                ivFree.visibility = View.GONE
            } else {
                ivFree.visibility = View.VISIBLE
                if ("en_US" == getLanguageForRequest()) {
                    ivFree.setBackgroundResource(R.drawable.fuse_doc_free_ic)
                } else {
                    ivFree.setBackgroundResource(R.drawable.fuse_doc_in_free_ic)
                }
            }


            // Only a fleet value of exactly 1 shows the fleet line. Inside this branch item is
            // known to be non-null, so the unit price is formatted with the customer currency and
            // inserted together with customerCount.
            if (item?.fleet == 1) {
                tvFleet.visibility = View.VISIBLE
                tvFleet.text = mContext.getString(R.string.yesdoc_fleet_price,
                    TextUtil.addCommaForAmount(
                        BaseCustomerInfor.getInstance().currency, item.unitPrice.default().toString()
                    ), item.customerCount
                )
            } else {
                tvFleet.visibility = View.GONE
            }


            // The order number is always set, with an empty id used when none is present.
            tvOrderNumber.text = mContext.getString(R.string.yesdoc_order_number, item?.orderId.default(""))

            // Each branch sets every view it changes, so a reused row switching type does not keep
            // stale text. The qualification view is shown or hidden explicitly for the same
            // reason.
            if (item?.orderType.default(0) == 0) {
                ftvQualification.visibility = View.VISIBLE
                ftvQualification.text =
                    mContext.getString(R.string.months_free_call_qualification, item?.monthPeriod.default(0))

                ftvFreeMonth.text = mContext.getString(R.string.free_calls_per_month, item?.freeSessions.default(0))
                ftvMoney.text = TextUtil.addCommaForAmount(
                    BaseCustomerInfor.getInstance().currency,
                    item?.orderPrice.default().toString()
                )
            } else {
                ftvQualification.visibility = View.GONE
                ftvFreeMonth.text =
                    mContext.getString(R.string.yesdoc_calls, item?.buySessions.default(0))

                // The per-call price prefers the discounted price when it is above 0. For example,
                // unitPrice 300 and discount 250 format 250 into the per-call string, and discount
                // 0 falls back to 300.
                ftvMoney.text = mContext.getString(
                    R.string.yesdoc_per_call,
                    TextUtil.addCommaForAmount(
                        BaseCustomerInfor.getInstance().currency,
                        if (item?.unitDiscountedPrice.default(0L) > 0) item?.unitDiscountedPrice.default()
                            .toString() else item?.unitPrice.default().toString()
                    )
                )

            }

            ftvStatus?.let {
                // Uses the mapping below, so unknown codes display "-".
                ftvStatus.text = getPayStatusStr(item?.payStatus.default(0), mContext)
            }

            // Statuses 101 and 102 have their own label style. Any other status gets a plain label,
            // so a reused row does not keep the style of the order it showed before.
            if (item?.payStatus.default(0) == 101) {
                ftvStatus.setBackgroundResource(R.drawable.order_item_unpaid_bg)
                ftvStatus.setTextColor(mContext.resources.getColor(R.color.background_red))

            } else if (item?.payStatus.default(0) == 102) {
                ftvStatus.setBackgroundResource(R.drawable.order_item_paid_bg)
                ftvStatus.setTextColor(mContext.resources.getColor(R.color.new_black))
            } else {
                ftvStatus.setBackgroundResource(0)
                ftvStatus.setTextColor(mContext.resources.getColor(R.color.new_black))
            }
        }
    }

    /**
     * Maps payment status codes to text: 101 unpaid, 102 paid, 103 refund, and any other value
     * "-". Code 103 has its own text but falls to the plain label style in convert.
     */
    public fun getPayStatusStr(status: Int, mcontext: Context): String {
        return when (status) {
            101 -> {
                mcontext.getString(R.string.paystatus_unpaid)
            }

            102 -> {
                mcontext.getString(R.string.paystatus_paid)
            }

            103 -> {
                mcontext.getString(R.string.paystatus_refund)
            }

            else -> {
                "-"
            }
        }

    }
}
