/*
 * Fills an inquiry card from an InquiryItemBean and routes taps on its delete, details and call
 * areas to an OnItemsInquiry listener set by the host. Optional parts are hidden when empty: the
 * remarks, the notice, and the quotation label with its details area, which depend on orderJson.
 * The creation time is formatted in the stored user's time zone when a user is stored, and without
 * one otherwise.
 */
package com.torbevan.fusepro.microShop.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.idflutter.databinding.ProductInquiriesItemsBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.lengths
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.bean.InquiryItemBean

class ProductInquiriesAdapter(context: Context) :
    BaseBindAdapter<InquiryItemBean, ProductInquiriesItemsBinding>(
        context,
        R.layout.product_inquiries_items
    ) {
    /**
     * Set by the host; each click handler checks isInitialized, so taps before assignment are
     * ignored.
     */
    lateinit var onItemsInquiry: OnItemsInquiry

    override fun convert(
        binding: ProductInquiriesItemsBinding?,
        item: InquiryItemBean?,
        position: Int
    ) {
        binding?.ftvNames?.text = item?.name
        // The mobile and email values are prefixed with string resource labels, and a null value
        // becomes its default() text after the colon.
        binding?.ftvMobile?.text = "${mContext.getString(R.string.mobile)}:${item?.mobile.default()}"
        binding?.ftvSeries?.text = "${mContext.getString(R.string.car_sp4_item3)}:${item?.email.default()}"
        binding?.ftvCategory?.text = "${item?.categoryName.default()}"
        // The whole remarks row is hidden when the remarks are null or empty, so no empty label is
        // left on the card.
        if (item?.remarks.default().isNotEmpty()) {
            binding?.llRemarks?.visibility = View.VISIBLE
            binding?.ftvRemarks?.text = item?.remarks.default()
        } else {
            binding?.llRemarks?.visibility = View.GONE
        }
        if (item?.notice.default().isNotEmpty()) {
            binding?.ftvNotice?.visibility = View.VISIBLE
            binding?.ftvNotice?.text = item?.notice.default("")
        } else {
            binding?.ftvNotice?.visibility = View.GONE
        }
        // The stored user is fetched again on every bind, so each row uses whatever user is stored
        // at that moment.
        val sharePrefsUtil: SharePrefsUtil = SharePrefsUtil.getInstance()
        val user: Customer? = sharePrefsUtil.getUser()
        if (user != null) {
            // A null createTime falls back to "0", giving 0L, while text that is not a whole
            // number makes toLong throw NumberFormatException.
            binding?.ftvTimes?.text =  FormatUtils.millis2Str(
                item?.createTime.default("0").toLong(),
                "HH:mm dd/MM/yyyy",
                user.timeZone,
                user.timeZoneStr
            )
        } else {
            binding?.ftvTimes?.text = FormatUtils.millis2Str(
                item?.createTime.default("0").toLong(),
                "HH:mm dd/MM/yyyy"
            )
        }

        // The quotation label and the details area, whose tap calls onQuotation, show only when
        // orderJson has at least one character.
        if(item?.orderJson.lengths() > 0){
            binding?.ftvQuotation?.visibility = View.VISIBLE
            binding?.llDetails?.visibility = View.VISIBLE
        }else{
            binding?.ftvQuotation?.visibility = View.GONE
            binding?.llDetails?.visibility = View.GONE
        }

        MyRxView.getInstance().setRxViews(binding?.llDelete) {
            if (this::onItemsInquiry.isInitialized) {
                onItemsInquiry.onDelete(item, position)
            }
        }

        MyRxView.getInstance().setRxViews(binding?.llDetails) {
            if (this::onItemsInquiry.isInitialized) {
                onItemsInquiry.onQuotation(item, position)
            }
        }


        // Without a mobile number, the call area gets a handler with an empty body, so tapping it
        // never reaches onCall.
        if (item?.mobile.default("").isNotEmpty()) {
            MyRxView.getInstance().setRxViews(binding?.llCall) {
                if (this::onItemsInquiry.isInitialized) {
                    onItemsInquiry.onCall(item, position)
                }
            }
        } else {
            MyRxView.getInstance().setRxViews(binding?.llCall) {
            }
        }


    }

    /**
     * Each callback receives the possibly null bean and the position it was bound at in convert.
     */
    interface OnItemsInquiry {
        fun onDelete(item: InquiryItemBean?, position: Int)
        fun onQuotation(item: InquiryItemBean?, position: Int)
        fun onCall(item: InquiryItemBean?, position: Int)
    }
}
