/*
 * Binds back-door endorsement rows into the policy list item layout, hiding its logo and third
 * row. The signed-in customer is read from SharePrefsUtil once, when the adapter is constructed,
 * and its time zone shapes every date range shown. A stored user that changes later is not seen by
 * an existing adapter instance.
 */
package com.quataro.fusepro.policylist.view.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.idflutter.databinding.TabPolicyItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorEndorsementBeans

class BackEndorsementPolicyAdapter(context: Context) :
    BaseBindAdapter<BackdoorEndorsementBeans.BackdoorEndorsementRow, TabPolicyItemBinding>(
        context,
        R.layout.tab_policy_item
    ) {
    /**
     * When null, date ranges use the two-argument FormatUtils call instead of the customer's zone
     * fields.
     */
    var customer: Customer? = SharePrefsUtil.getInstance().user
    var isStaff: Boolean = SharePrefsUtil.getInstance().isStaff
    override fun convert(
        binding: TabPolicyItemBinding?,
        item: BackdoorEndorsementBeans.BackdoorEndorsementRow?,
        position: Int
    ) {
        // A null row sets nothing, so a recycled view keeps whatever the previous binding left in
        // it.
        item?.let {
            binding?.tvPolicyCode?.text =
                mContext.getString(R.string.car_endor_cede_lv, item.endorsementNo)

            binding?.ivLogo?.visibility = View.GONE
            binding?.tvInsName?.text = item.insuredName
            binding?.tvProName?.text = item.productName
            binding?.tvFuseCode?.text = mContext.getString(R.string.policy_no, item.companyPolicyCode)
            binding?.llThree?.visibility = View.GONE
            // 计算保单有效期
            val risk_commence_date = item.effectiveDate
            val risk_end_date = item.expiredDate
            // Both timestamps must be positive. For example, an effectiveDate of 0 shows only "-"
            // whatever the expiry. Valid values render as "dd/MM/yyyy-dd/MM/yyyy", with no spaces
            // around the dash.
            if (risk_commence_date > 0 && risk_end_date > 0) {
                // With a customer, both dates are formatted in its timeZone and timeZoneStr, so
                // the same millis can show a different calendar day than in the fallback branch.
                customer?.let { customerBean ->
                    binding?.tvPolicyDate?.text =
                        FormatUtils.millis2Str(
                            risk_commence_date,
                            "dd/MM/yyyy",
                            customerBean.timeZone,
                            customerBean.timeZoneStr
                        ) + "-" + FormatUtils.millis2Str(
                            risk_end_date,
                            "dd/MM/yyyy",
                            customerBean.timeZone,
                            customerBean.timeZoneStr
                        )
                } ?: run {
                    binding?.tvPolicyDate?.text =
                        FormatUtils.millis2Str(risk_commence_date, "dd/MM/yyyy") + "-" + FormatUtils.millis2Str(
                            risk_end_date,
                            "dd/MM/yyyy"
                        )
                }
            } else {
                binding?.tvPolicyDate?.text = "-"
            }
            //设置状态
            binding?.tvPayStatus?.setBackgroundResource(R.drawable.shape_policy_status_bg)
            // The background and black text are applied to every row, so only the text from
            // StatusUtil tells one status from another.
            binding?.tvPayStatus?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.base_black
                )
            )
            binding?.tvPayStatus?.text =
                StatusUtil.backdoorEndorsmentStatus(item.endorseOperationStatus, mContext)
            // The badge always shows the endorsement label, whatever the row's status.
            binding?.imgStatus?.setText(mContext.getString(R.string.car_endor_endorsement))
        }
    }

}
