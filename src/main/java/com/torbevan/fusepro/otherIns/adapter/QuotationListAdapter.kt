/*
 * Fills one quotation row from a PolicyCoasInfoBean, covering the campaign line, quote number,
 * send time, insurer, money and rate fields, and a status badge. Tapping approve reports the item
 * and position to the host through onQuotationClickItem. Tapping view opens the quotation view
 * route with the item in a Bundle. qsStatus decides whether the approve button and divider or a
 * badge is shown, so a finished quotation cannot be approved again from the list.
 */
package com.torbevan.fusepro.otherIns.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.QuotationListItemBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean

import java.math.BigDecimal
import java.text.DecimalFormat

class QuotationListAdapter(var context: Context) :
    BaseBindAdapter<PolicyCoasInfoBean, QuotationListItemBinding>(
        context,
        R.layout.quotation_list_item
    ) {
    interface OnQuotationClickItem {
//        报价单点击批准的接口
        fun clickApprove(item: PolicyCoasInfoBean, position: Int)
    }

    /**
     * Set by the host, which is not required to set it. The approve click checks isInitialized
     * first, so an unset listener makes the tap do nothing instead of throwing.
     */
    lateinit var onQuotationClickItem: OnQuotationClickItem
    /**
     * Read once when the adapter is built. When it is null, send times are formatted without the
     * user's time zone arguments.
     */
    var customer: Customer? = SharePrefsUtil.getInstance().user


    override fun convert(
        binding: QuotationListItemBinding?,
        item: PolicyCoasInfoBean?,
        position: Int
    ) {
        MyRxView.getInstance().setRxViews(binding?.rmlApprove){ _ ->
            if (this::onQuotationClickItem.isInitialized && item!=null) {//空指针异常处理
                onQuotationClickItem.clickApprove(item, position)
            }
        }
        MyRxView.getInstance().setRxViews(binding?.rmlView){
            val bundle=Bundle()
            // putSerializable needs a Serializable, so PolicyCoasInfoBean must stay Serializable
            // for this call to compile.
            bundle.putSerializable("item",item)
            ARouter.getInstance().build("/otherIns/ViewQuotation").with(bundle).navigation()
        }
        // With a null item, none of the row's text or visibility below is set.
        item?.let {
            //campaign
            if (item.isCampaign==1) {
                binding?.tvCampaign?.visibility = View.VISIBLE
                // Campaign type 1 wraps the point string in qs_campaign_point. Any other type uses
                // the rate string as it is. Either result then goes into qs_campaign.
                val str = if (item.campaignType == 1) {
                    context.getString(R.string.qs_campaign_point,item.getCampaignPointStr())
                } else {
                    item.getCampaignRateStr()
                }
                val qsCampaignStr = context.getString(R.string.qs_campaign, str!!)
                binding?.tvCampaign?.text = qsCampaignStr
            } else binding?.tvCampaign?.visibility = View.GONE
            binding?.tvQsNumber?.text = item.qsNumbSeries
           // Only a send time above 0 is formatted as "dd/MM/yyyy HH:mm:ss". Any other value
           // leaves the text empty.
           binding?.tvSendTime?.text= if (item.sendTime.default()>0) {//发出时间
                var str = if (customer != null)
                FormatUtils.millis2Str(item.sendTime.default(),"dd/MM/yyyy HH:mm:ss",customer!!.timeZone,customer!!.timeZoneStr)
               else FormatUtils.millis2Str(item.sendTime.default(),"dd/MM/yyyy HH:mm:ss")
              str
            }else ""

           binding?.ftvComapnyName?.text=context.getString(R.string.insurance_company2,item.insuranceCompanyName.default(""))//保险公司

            // DecimalFormat("0") drops the decimals, rounding half-even before commas are added.
            // For example, 1234.5 gives "1234" and 1235.5 gives "1236". BigDecimal(0) is the
            // fallback when the amount is missing.
            binding?.ftvPremiun?.text=context.getString(R.string.premium2,//业务员保费
                BaseCustomerInfor.getInstance().getBaseCustomer().getCurrency()+ TextUtil.addCommaForAmount(DecimalFormat("0") .format(item.partnerPremium.default(BigDecimal(0)).toDouble())))
            // The percent sign is appended after the formatted string and is not part of the
            // resource.
            binding?.ftvDiscount?.text=context.getString(R.string.discount,//折扣
                    TextUtil.addCommaForAmount(DecimalFormat("0") .format(item.discount.default(BigDecimal(0)).toDouble()))) +"%"
            binding?.ftvAdminFee?.text=context.getString(R.string.admin_fee_1_s,//管理费
                    BaseCustomerInfor.getInstance().getBaseCustomer().getCurrency()+ TextUtil.addCommaForAmount(DecimalFormat("0") .format(item.adminFee.default(BigDecimal(0)).toDouble())))
            // Like discount, the commission is shown as a whole-number percentage without
            // currency.
            binding?.ftvCommission?.text=context.getString(R.string.basic_commission_1_s,//commmission
                    TextUtil.addCommaForAmount( //添加 逗号
                    DecimalFormat("0") .format(//不保留小数
                    item.partnerBasicCommission.default(BigDecimal(0)).toDouble())
                    ))+"%"
            binding?.ftvFusePoint?.text=context.getString(R.string.fuse_point_1_s,//业务员积分
                    TextUtil.addCommaForAmount( //添加 逗号
                    DecimalFormat("0") .format(//不保留小数
                    item.fusePoint.default(BigDecimal(0)).toDouble())
                    ))+"%"
            // A status of 1 shows the expired badge, 2 shows the approved badge, and 3 hides both
            // the badge and the approve button. Any other status, including a missing one that
            // falls back to 0, shows approve and the divider. Every branch sets the visibility of
            // vLins, rmlApprove and ftvExpired.
            if (item.qsStatus.default(0)==1){
                //失效


                binding?.vLins?.visibility=View.GONE
                binding?.rmlApprove?.visibility=View.GONE
                binding?.ftvExpired?.text=context.getString(R.string.Expired2)
                // Only the background drawable and the text differ between the expired and
                // approved badges.
                binding?.ftvExpired?.background= ContextCompat.getDrawable(context,R.drawable.quotation_list_expired);
                binding?.ftvExpired?.visibility=View.VISIBLE
            }else if (item.qsStatus.default(0)==2){
                //approve转保单

                binding?.vLins?.visibility=View.GONE
                binding?.rmlApprove?.visibility=View.GONE
                binding?.ftvExpired?.text=context.getString(R.string.approved)
                binding?.ftvExpired?.background=ContextCompat.getDrawable(context,R.drawable.quotation_list_approved);
                binding?.ftvExpired?.visibility=View.VISIBLE
            }else if (item.qsStatus.default(0)==3){
//删除
                binding?.vLins?.visibility=View.GONE
                binding?.rmlApprove?.visibility=View.GONE
                binding?.ftvExpired?.visibility=View.GONE
            }else{
                binding?.vLins?.visibility=View.VISIBLE
                binding?.rmlApprove?.visibility=View.VISIBLE
                binding?.ftvExpired?.visibility=View.GONE
            }

        }
    }


}
