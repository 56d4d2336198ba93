/*
 * Runs the last step of a marine cargo order: it loads product details, checks the order for
 * duplicates, places the order, and fetches the payment type and the disclaimer text. Each request
 * shows the fragment's dialog and goes through uniformDispose with a request code. Results come
 * back in onChanged, which closes the dialog and branches on that code. Failures go to the error
 * observer instead. When the duplicate check needs no popup, onChanged calls orderPolicy itself. A
 * placed order then opens the payment list page and posts 6 on the MarineCargoStep event channel.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.pageJump
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.bean.PlaceOrderResult
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.marineCargo.fragment.CargoStepFiveFragment
import com.torbevan.fusepro.normalstep.entity.OderCheckResult

/**
 * Reads and writes the fragment's binding, placeOrderBean, productCode and payType directly,
 * rather than taking them as arguments.
 */
class CargoFiveViewMode(var fragment: CargoStepFiveFragment) :
    BaseViewModel(fragment.mActivity.application), Observer<KtBaseResult> {

    /**
     * Set from the 1000 response and null until then, so setProductData does nothing before that
     * response arrives.
     */
    var productBean: ProductListBean.ProductBean? = null

    /**
     * Price plus admin fee plus service fee, less the fragment's discount, as computed in
     * setProductData.
     */
    var totalPrice: Long = 0

    /**
     * Read from the stored user in onCreate before getData runs, so the total is formatted with
     * it.
     */
    var currency: String = ""

    /**
     * Tag for the payment page. A payType other than "1" or "2" keeps the last value, which starts
     * as first_policy.
     */
    var mTag: String = "first_policy"

    /**
     * Assigned only when a 1001 response is parsed, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placeOrderResult: PlaceOrderResult

    override fun onCreate() {
        super.onCreate()
        // Every successful request, whatever its code, is handled in onChanged.
        datas.observe(fragment, this)
        // Shows the error message if there is one, then closes the dialog that the failed request
        // opened.
        error.observe(fragment)
        {
            it.throwable.message?.let { it1 ->
                showMsg(it1)//在这里统一处理错误
            }
            fragment.dismissDialog()
        }

        currency = SharePrefsUtil.getInstance().user.currency

        getData()
    }


    /**
     * Asks for details of the chosen product at the fragment's sum insured; the reply is handled
     * under code 1000.
     */
    private fun getData() {
        fragment.showDialog("")
        val hashMap: HashMap<String, Any> = HashMap<String, Any>().apply {
            put(
                "categoryCode",
                FuseApplication.INS.paramHolder.homeGridItem.categoryCode
            )
            put(
                "conveyanceType",
                "11"
            )
            put(
                "languageType",
                getLanguageForRequest()
            )
            put(
                "productCode",
                fragment.productCode
            )
            put(
                "totalSumInsured",
                fragment.getProductListBean.totalSumInsured
            )
        }
        val jsonStr = Gson().toJson(hashMap)
        uniformDispose(
            CargoApi.queryProductDetails(jsonStr),
            1000
        )

    }

    /**
     * Sends the insured and conveyance details for a duplicate-order check under code 1003. If no
     * popup is needed, the handler places the order right away.
     */
    fun checkOrder() {
        fragment.showDialog("")
        val hashMap: HashMap<String, Any> = HashMap<String, Any>().apply {
            put(
                "airlineNumber",
                fragment.placeOrderBean.airlineNumber
            )
            put(
                "conveyanceType",
                fragment.placeOrderBean.coverageType
            )
            put(
                "flightName",
                fragment.placeOrderBean.flightName
            )
            put(
                "flightNumber",
                fragment.placeOrderBean.flightNumber
            )
            put(
                "imoNumber",
                fragment.placeOrderBean.imoNumber
            )
            put(
                "insuredName",
                fragment.placeOrderBean.insuredName
            )
            put(
                "plateNumber",
                fragment.placeOrderBean.plateNumber
            )
            put(
                "productCode",
                fragment.productCode
            )
            put(
                "shipName",
                fragment.placeOrderBean.shipName
            )
        }
        val jsonStr = Gson().toJson(hashMap)


        uniformDispose(
            CargoApi.checkOrder(jsonStr),
            1003
        )


    }

    /**
     * Asks for disclaimer text of type "1"; the reply is passed to fragment.setDisclaimer under
     * code 1004.
     */
    fun getDisclaimer() {
        fragment.showDialog("")
        val hashMap: HashMap<String, String> = HashMap<String, String>().apply {
            put("type", "1")
        }
        val jsonStr = Gson().toJson(hashMap)
        uniformDispose(
            CargoApi.getDisclaimer(jsonStr),
            1004
        )


    }

    /**
     * Sends the fragment's whole placeOrderBean as the request body. It is called from the 1003
     * handler when no duplicate popup is needed, and its reply is handled under code 1001.
     */
    fun orderPolicy() {
        fragment.showDialog("")
        val jsonStr = Gson().toJson(fragment.placeOrderBean)
        uniformDispose(
            CargoApi.orderPolicy(jsonStr),
            1001
        )


    }

    /**
     * accountId is sent only when a stored user exists. The reply under code 1002 sets the payment
     * type view.
     */
    fun getPaymentType(productCode: String) {
        fragment.showDialog("")
        val hashMap: HashMap<String, String> = HashMap<String, String>().apply {
            var user = SharePrefsUtil.getInstance().user
            user?.let {
                put("accountId", user.accountId)
            }
            put(
                "productCode",
                productCode
            )
        }
        val jsonStr = Gson().toJson(hashMap)
        uniformDispose(
            CargoApi.getPaymentType(jsonStr),
            1002
        )


    }


    /**
     * Fills the header views from productBean. Because of the !! operators, price, adminFee and
     * serviceFee must not be null, or a NullPointerException is thrown.
     */
    private fun setProductData() {
        productBean?.let { bean ->
            fragment.binding.tvCmpname.text =
                bean.insuranceCompanyName

            fragment.binding.tvProname.text = bean.productName

            // Example: a price of 500000, an admin fee of 10000, a service fee of 5000 and a
            // discount of 15000 give 500000.
            totalPrice =
                bean.price!!.toLong() +
                        bean.adminFee!!.toLong() +
                        bean.serviceFee!!.toLong() -

                        fragment.discountPrice

            fragment.binding.tvTotal.text =
                TextUtil.addCommaForAmount(currency, "" + totalPrice)


            // An epolicyConfig of 1 or 2 hides the e-policy alert; any other number shows it.
            val pNo = bean.epolicyConfig.toInt()
            if (pNo == 1 || pNo == 2) {
                fragment.binding.frgAlertEpolicy.visibility =
                    View.GONE
            } else {
                fragment.binding.frgAlertEpolicy.visibility =
                    View.VISIBLE
            }


            // The agreement text includes the insurer's name, and the blue span colors its whole
            // length as a link.
            val agreeStr = fragment.getString(R.string.sp3_item111, bean.insuranceCompanyName)

            val builder: SpannableStringBuilder = SpannableStringBuilder(
                "" + agreeStr
            )
            val blackSpan = ForegroundColorSpan(fragment.resources.getColor(R.color.base_black))
            val blueSpan = ForegroundColorSpan(fragment.resources.getColor(R.color.link_blue))

            builder.setSpan(blackSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(blueSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            fragment.binding.tvCmpagreement.text = builder
        }


    }

    override fun onChanged(baseResult: KtBaseResult?) {
        // Closed before the result is checked, so the dialog goes away even for a null result or
        // an unhandled code.
        fragment.dismissDialog()
        baseResult?.apply {
            when (this.myCode) {
                1000 -> {
                    if (!this.resultObj.isJsonNull) {
                        productBean = Gson().fromJson(
                            this.resultObj,
                            ProductListBean.ProductBean::class.java
                        )
                        setProductData()
                    }
                }
                1001 -> {
                    if (!this.resultObj.isJsonNull) {
                        placeOrderResult = Gson().fromJson(
                            this.resultObj,
                            PlaceOrderResult::class.java
                        )
                        // An empty policy code stops here, with no navigation and no step event.
                        if (placeOrderResult.mainPolicyCode.length == 0) return
                        val bundle = Bundle()
                        bundle.putString("params", placeOrderResult.mainPolicyCode)
                        bundle.putString("child_fuse_code", placeOrderResult.fuseCode)
                        bundle.putLong("data", TextUtil.getFormateLong(placeOrderResult.payAmount))
                        bundle.putString("pro", fragment.productCode)
                        if (fragment.payType == "1") mTag = "first_policy"
                        else if (fragment.payType == "2") mTag = "need_pay_now"
                        bundle.putString("tag", mTag)
                        pageJump(
                            "/fragment/ActivityPaymentList",
                            fragment.mActivity,
                            bundle
                        )
                        // Posts 6 to the MarineCargoStep listeners once the payment page has been
                        // opened.
                        LiveEventBus.get().with("MarineCargoStep")
                            .post(6)
                    }


                }


                1004 -> {
                    val disclaimerContent = Gson().fromJson(
                        this.resultObj,
                        DisclaimerContent::class.java
                    )
                    fragment.setDisclaimer(disclaimerContent)
                }

                1002 -> {
                    if (!this.resultObj.isJsonNull) {
                        // payTimeType is read as an int only from a JSON object; a null result or
                        // any other JSON shape falls back to 0.
                        if (this.resultObj.isJsonObject) {
                            val paymentType =
                                this.resultObj.asJsonObject.get("payTimeType").asInt
                            fragment.setPaymentTypeView(paymentType)
                        } else fragment.setPaymentTypeView(0)
                    } else fragment.setPaymentTypeView(0)

                }

                1003 -> {
                    if (!this.resultObj.isJsonNull) {
                        val orderCheckResult =
                            Gson().fromJson(this.resultObj, OderCheckResult::class.java)
                        // needPopup1 is checked before needPopup2, so when both hold only popup 1
                        // is shown. The order is placed only when neither holds.
                        orderCheckResult?.let { it ->
                            if (it.needPopup1()) {
                                fragment.showDoubleOrderPop(1)
                            } else if (it.needPopup2()) {
                                fragment.showDoubleOrderPop(2)
                            } else {
                                orderPolicy()
                            }
                        }
                    }
                }

            }
        }
    }


}
