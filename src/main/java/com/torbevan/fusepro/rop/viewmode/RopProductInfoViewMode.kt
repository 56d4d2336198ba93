/*
 * Loads one product's details, fills the detail screen and works out the payable total from the
 * chosen payment type. getData sends the request, and the reply arrives through the observed datas
 * stream in onChanged. onChanged parses it into result and calls setViewData. setViewData writes
 * each field into the activity binding, stores totalPrice, rewrites the bean's totals and posts
 * the bean on the "ProductInfoBean" event channel. onCreate must run before getData so that the
 * observers and currency are set.
 */
package com.torbevan.fusepro.rop.viewmode

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.RopProductDetailActivityBinding
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopProductInfoActivity
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.zzhoujay.richtext.RichText
import java.math.BigDecimal
import java.util.HashMap

class RopProductInfoViewMode (var activity: RopProductInfoActivity) : BaseViewModel(activity.application),
    Observer<KtBaseResult> {

    /**
     * Set only by onChanged after a successful reply; setViewData checks isInitialized before
     * reading it.
     */
    lateinit var result: ProductInfoBean

    /**
     * Sum of the payment-type price, admin fee and service fee, recomputed on each setViewData.
     */
    var totalPrice = 0L
    var currency:String = ""

    override fun onCreate() {
        super.onCreate()
        // Sends successful results to onChanged; the error stream below only shows the message and
        // closes the loading dialog.
        datas.observe(activity, this)
        error.observe(activity){
            it.throwable.message?.let { msg->showMsg(msg) }
            activity.dismissDialog()
        }

        // The double bang throws if there is no stored user or the user has no currency, so this
        // screen needs one.
        currency = SharePrefsUtil.getInstance().user?.currency!!
    }

    fun getData(){
        activity.showDialog("")
        val map = HashMap<String, Any?>()
        map["productCode"] = activity.productCode
        // Payment type is sent with the product code, and getSellPrice and getChooseYear also
        // switch on it.
        map["paymentTypeInt"] = activity.queryProductListBean?.paymentType.default()
        val jsonRes = Gson().toJson(map)
        // The tag 1000 is the myCode that onChanged handles for this request.
        uniformDispose(RopApi.insDetails(jsonRes), 1000)
    }

    override fun onChanged(result: KtBaseResult?) {
        // The dialog closes before the code is checked, so it also closes for unmatched codes or a
        // null result.
        activity.dismissDialog()
        when(result?.myCode){
            1000->{
                // A JSON null body leaves result unset and the screen unchanged.
                if(!result.resultObj.isJsonNull){
                    this.result = Gson().fromJson(result.resultObj, ProductInfoBean::class.java)
                    setViewData()
                }
            }
        }
    }

    private fun setViewData(){
        if(!::result.isInitialized){return}

        val binding = activity.binding as RopProductDetailActivityBinding

        // Each rich-text section is made visible and rendered by RichText only when its text is
        // non-empty; it is never hidden again here.
        if(result.productIntroduction.default().isNotEmpty()){
            binding.tvProIntroduction.visibility = View.VISIBLE
            RichText.from(result.productIntroduction.default()).into(binding.tvProIntroduction)
        }

        if(result.productDescription.default().isNotEmpty()){
            binding.tvProDesc.visibility = View.VISIBLE
            RichText.from(result.productDescription.default()).into(binding.tvProDesc)
        }

        if(result.caseStudy.default().isNotEmpty()){
            binding.tvCaseStudy.visibility = View.VISIBLE
            RichText.from(result.caseStudy.default()).into(binding.tvCaseStudy)
        }

        binding.carProDetailSdvCmpicon.setImageURI(Uri.parse(default_(result.productPicture,"")))

        // An isExpress value of 2 shows the express badge, and any other value hides it.
        if(result.isExpress == 2){ binding.imgExpress.visibility = View.VISIBLE }
        else { binding.imgExpress.visibility = View.GONE }

        binding.carProDetailTvCmpname.text = result.companyName.default()

        binding.carProDetailTvProname.text = result.prodcutName.default()+" "+activity.getString(R.string.rop_for_years,result.duration)

        binding.carProDetailTvPrice.text = TextUtil.addCommaForAmount(currency,TextUtil.getFormateLong(result.sellingPrice.default()))

        binding.numstar.setNum(result.starRate.default())

        binding.carProDetailTvServicefee.text = TextUtil.addCommaForAmount(currency,TextUtil.getFormateLong(result.serviceFee.default()))

        binding.carProDetailTvAdmfee.text = TextUtil.addCommaForAmount(currency,TextUtil.getFormateLong(result.adminFee.default()))

        // Shows the payment-type price followed by the period label. For example, type "2" with
        // price 100 and period 3 gives 1200 and then the rop_period_years text for 3.
        binding.carProDetailTvBasetotal.text = TextUtil.addCommaForAmount(currency,getSellPrice()) +" " +getChooseYear()

        binding.carProDetailTvShowservice.text = TextUtil.addCommaForAmount(currency,TextUtil.getFormateLong(result.serviceFee.default()))

        binding.carProDetailTvShowadm.text = TextUtil.addCommaForAmount(currency,TextUtil.getFormateLong(result.adminFee.default()))

        // Example: a base of 1200, admin 50 and service 30 give a total of 1280.
        totalPrice = getSellPrice() +
                TextUtil.getFormateLong(result.adminFee.default()) +
                TextUtil.getFormateLong(result.serviceFee.default())
        binding.carProDetailTvTotalprice.text = TextUtil.addCommaForAmount(currency,totalPrice.default())

        // The discounted fee shows the same total, because this code applies no discount.
        binding.carProDetailTvDiscountedfee.text = TextUtil.addCommaForAmount(currency,totalPrice.default())
        // The bean is changed before it is posted. Subscribers get the computed total and, in
        // sellingPrice, the payment-type price instead of the unit price.
        result.totalAmount = totalPrice.default()
        result.sellingPrice = BigDecimal(getSellPrice())

        LiveEventBus.get().with("ProductInfoBean").post(result)
    }

    /**
     * Scales the unit selling price by payment type. Type "1" multiplies by 12 and by period, "2"
     * multiplies by 12 and "3" keeps it. Any other type, or a missing one, gives 0. With price 100
     * and period 3, type "1" gives 3600, "2" gives 1200 and "3" gives 100.
     */
    private fun getSellPrice():Long{
        return when(activity.queryProductListBean?.paymentType){
            "1"->{ //全额
                TextUtil.getFormateLong(result.sellingPrice.default()) * 12 * result.period.default()
            }
            "2"->{ //按年
                TextUtil.getFormateLong(result.sellingPrice.default()) * 12
            }
            "3"->{ //按月
                TextUtil.getFormateLong(result.sellingPrice.default())
            }
            else ->{ 0L }
        }
    }


    /**
     * 根据付款方式返回期限文案
     */
    private fun getChooseYear(): String{
        // Type "3" turns the period into months by multiplying by 12, so period 2 shows 24 months.
        // Type "1" and unknown types show no label.
        return when(activity.queryProductListBean?.paymentType){
            "1"->{ //全额
                ""
            }
            "2"->{ //按年
                activity.getString(R.string.rop_period_years,result.period.default())
            }
            "3"->{ //按月
                activity.getString(R.string.rop_period_months,result.period.default() * 12)
            }
            else ->{ "" }
        }
    }
}
