/*
 * Loads one insurance policy's detail and shows it on the owning activity as header text, a pay or
 * quote button state, and three sections of label/value rows. getPolicyDetail starts a chain. Its
 * response sends the product, coupon and comment requests, plus one picture-path request for each
 * stored image id. Every response returns through onChanged, keyed by its request code.
 * policyDetailBean is the shared state: setData reads it once per detail response, and each
 * picture response writes a resolved path back into it and rebuilds the rows with setTabData.
 * onCreate must run before any request so that results and errors are observed.
 */
package com.torbevan.fusepro.mar.viewmode

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.example.baselibrary.enyity.FileInfoObj
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.languageForRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.entity.ReconfirmComments
import com.torbevan.fusepro.coupon.entity.CouponInfo
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity
import com.torbevan.fusepro.mar.bean.Info
import com.torbevan.fusepro.mar.bean.InsuredPerson
import com.torbevan.fusepro.mar.bean.MarPolicyDetailBean
import com.torbevan.fusepro.mar.bean.ProductResultBean
import com.torbevan.fusepro.mar.bean.SeeProductInfoBean

/**
 * Screen-side view model for one policy's detail. Each request is sent through uniformDispose with
 * a numeric code. onChanged dispatches responses on that code: 1000 detail, 1001 product, 1002
 * coupon, 1003 comments, 101 to 103 picture paths, and 10000 plus the item index for additional
 * item pictures. Any new request needs a code that does not
 * clash with these.
 */
class MarPolicyDetailActivityMode(var activity: MarPolicyDetailActivity) :
    BaseViewModel(activity.application), Observer<KtBaseResult> {
    /**
     * Holds the same list instance as policyDetailBean.info, so a path written here is also
     * visible through the bean. It is assigned only when the detail response has a non-empty info
     * list, which is why setTabData checks isInitialized before reading it.
     */
    lateinit var infoCopyList: List<Info>
    /**
     * Filled by the product response from product fields and from the policy's effective and
     * expire dates. This class only writes it.
     */
    var seeProductInfoBean: SeeProductInfoBean = SeeProductInfoBean()
    /**
     * The last parsed product response. It is replaced whole on every 1001 response.
     */
    var productResultBean: ProductResultBean = ProductResultBean()
    override fun onCreate() {
        super.onCreate()
        // Registers this object as the observer of the shared result stream, tied to the
        // activity's lifecycle. onChanged is the single entry point for every successful response.
        datas.observe(activity, this)
        // On failure the message is shown only when present, and the loading dialog is dismissed.
        // No request code is examined here, so a failed request leaves its fields untouched.
        error.observe(activity) {
            it.throwable.message?.let { message -> showMsg(message) }
            activity.dismissDialog()
        }
    }

    /**
     * Starts the screen's loading chain. The body carries the request language and the activity's
     * fuse policy code, and the 1000 response parses the detail and sends the follow-up requests.
     */
    fun getPolicyDetail() {
        activity.showDialog("")
        val map = HashMap<String, Any>()
        map.put("language", languageForRequest)
        map.put("fuse_policy_code", activity.fusePolicyCode)
        val strEntity = Gson().toJson(
            map
        )
        uniformDispose(MarApi.getPolicyDetail(strEntity), 1000)
    }


    fun getProductInfo(categoryCode: String, productCode: String, accountPhoneC: String) {
        activity.showDialog("")
        val map = HashMap<String, Any>()
        map.put("categoryCode", categoryCode)
        map.put("languageType", languageForRequest)
        map.put("productCode", productCode)
        map.put("accountPhoneC", accountPhoneC)
        val strEntity = Gson().toJson(
            map
        )
        uniformDispose(MarApi.getProductDetail(strEntity), 1001)
    }

    /**
     * Receives the main policy code from the detail. The 1002 response passes the first coupon
     * found, or null, to the activity.
     */
    fun checkBind(code: String) {
        activity.showDialog("")
        val map = HashMap<String, Any>()
        map.put("fusePolicyCode", code)
        val strEntity = Gson().toJson(
            map
        )
        uniformDispose(MarApi.checkBind(strEntity), 1002)
    }

    /**
     * Sends the fuse code with policySource fixed to the string "1". The 1003 response passes the
     * parsed comments, or null for a JSON-null result, to the activity.
     */
    fun checkComments(code: String) {
        activity.showDialog("")
        val map = HashMap<String, Any>()
        map.put("fusePolicyCode", code)
        map.put(
            "policySource",
            "1"
        )
        val strEntity = Gson().toJson(
            map
        )
        uniformDispose(
            MarApi.checkComments(strEntity),
            1003
        )
    }

    fun getPicPath(affixId: String, number: Int) {
        activity.showDialog("")
        // number is the response code that onChanged switches on. It decides which field receives
        // the resolved path: 10000 plus the index for additional items, 101 insured ID picture, 102 IMEI image, 103
        // invoice. The request body is an empty JSON object, and the id travels as a separate
        // argument.
        uniformDispose(MarApi.getPicPath("{}", affixId), number)
    }

    /**
     * Every response dismisses the loading dialog first, whatever its code. Codes not listed in
     * the when are ignored.
     */
    override fun onChanged(baseResult: KtBaseResult) {
        activity.dismissDialog()
        when (baseResult.myCode) {
            //获取保单详情
            1000 -> {
                // A JSON-null detail skips all the follow-up requests and leaves the screen as it
                // was.
                if (!baseResult.resultObj.isJsonNull) {
                    // Replaces the bean that setData, setTabData and the picture branches all
                    // read, so it must be assigned before any of the follow-up calls below.
                    policyDetailBean = Gson().fromJson(
                        baseResult.resultObj,
                        MarPolicyDetailBean::class.java
                    )
                    // The product request is sent only when both the category code and the product
                    // code exist. A missing mobile is replaced with its default value.
                    policyDetailBean?.information?.categoryCode?.let { categoryCode ->
                        policyDetailBean?.information?.product_code?.let { productCode ->
                            getProductInfo(
                                categoryCode,
                                productCode,
                                policyDetailBean?.information?.mobile.default()
                            )
                        }
                    }
                    // Sent even when main_policy_code is null, with its default value in its
                    // place.
                    checkBind(policyDetailBean?.information?.main_policy_code.default())
                    checkComments(policyDetailBean?.information?.fuse_code.default())
                    // Fills the header views and the pay button before the picture requests go
                    // out. The rows are built later, by setTabData.
                    setData()
                    // Picture-type additional items (3, 4, 5) need their image paths resolved
                    policyDetailBean?.info?.let {
                        // An empty info list leaves infoCopyList unassigned on the first load, so
                        // setTabData adds no additional rows.
                        if (it.isNotEmpty()) {
                            infoCopyList = it
                            // position counts every item, not only picture items, so it equals the
                            // item's index in infoCopyList. Example: types "1", "3", "2", "5" send
                            // codes 10001 and 10003, and the 10003 response updates
                            // infoCopyList[3].
                            var position = 0
                            it.forEach { item ->
                                if (item.additional_type == "3" ||
                                    item.additional_type == "4" ||
                                    item.additional_type == "5"
                                ) {
                                    // The response code is 10000 plus the item's index, so each
                                    // response writes into the item that requested it.
                                    item.additional_content?.let { it1 ->
                                        getPicPath(
                                            it1, 10000 + position
                                        )
                                    }
                                }
                                position++
                            }
                        }
                    }
                    // Only the first insured person is used. Type "1" requests its KTP picture and
                    // type "2" its passport picture, both under code 101. Any other type requests
                    // nothing.
                    policyDetailBean?.insuredPerson?.let {
                        if (it.isNotEmpty()) {
                            if (it[0].insuredNoType == "1") {
                                if (!TextUtils.isEmpty(it[0].insuredKtpPicture)) {
                                    getPicPath(
                                        it[0].insuredKtpPicture.toString(),
                                        101
                                    )
                                }
                            } else if (it[0].insuredNoType == "2") {
                                if (!TextUtils.isEmpty(it[0].insuredPassportPicture))
                                    getPicPath(
                                        it[0].insuredPassportPicture.toString(),
                                        101
                                    )
                            }
                        }
                    }
                    // The IMEI image id and the invoice image id are requested independently, each
                    // only when it is not empty.
                    policyDetailBean?.information?.let {
                        if (!TextUtils.isEmpty(it.imeiImagePath)) {
                            getPicPath(
                                it.imeiImagePath.toString(),
                                102
                            )
                        }
                        if (!TextUtils.isEmpty(it.invoiceImage)) {
                            getPicPath(
                                it.invoiceImage.toString(),
                                103
                            )
                        }
                    }
                    // Builds the rows at once from the detail as received. Picture fields still
                    // hold the ids sent for resolution until their responses arrive and call
                    // setTabData again.
                    setTabData()
                }
            }
            //获取商品详情
            1001 ->
                if (!baseResult.resultObj.isJsonNull) {
                    // A null sellingPrice, companyLogo, serviceFee or adminFee leaves the earlier
                    // value in seeProductInfoBean. Picture, logo and name go through default_ with
                    // an empty-string fallback.
                    productResultBean = Gson().fromJson(
                        baseResult.resultObj,
                        ProductResultBean::class.java
                    )
                    // Dates and company name come from the detail stored by the 1000 response, not
                    // from this response. If that detail has no information, these fields stay
                    // unchanged.
                    val data = policyDetailBean?.information
                    productResultBean?.let {
                        if (it.sellingPrice != null) {
                            seeProductInfoBean.sellingPrice = it.sellingPrice!!
                        }
                    }
                    productResultBean?.let {
                        if (it.companyLogo != null) {
                            seeProductInfoBean.companyPicPath = it.companyLogo!!
                        }
                    }
                    seeProductInfoBean.productPicture = default_(productResultBean.productPicture, "")
                    seeProductInfoBean.productLogo = default_(productResultBean.productLogo, "")

                    seeProductInfoBean.productName =
                        default_(productResultBean?.insuranceCompanyName, "")
                    data?.let {
                        if (it.company_name != null) {
                            seeProductInfoBean.companyName = it.company_name!!
                        }
                    }
                    // When a user is stored, its timeZone and timeZoneStr are passed to
                    // millis2Str. Otherwise the two-argument form formats the date.
                    val user = SharePrefsUtil.getInstance().user
                    data?.let {
                        if (it.effective_time != null) {
                            if (user != null)
                                seeProductInfoBean.startDate =
                                    FormatUtils.millis2Str(
                                        it.effective_time!!.toLong(),
                                        "dd/MM/yyyy",
                                        user.timeZone, user?.timeZoneStr
                                    )
                            else
                                seeProductInfoBean.startDate =
                                    FormatUtils.millis2Str(
                                        it.effective_time!!.toLong(),
                                        "dd/MM/yyyy"

                                    )
                        }
                    }

                    data?.let {
                        if (it.expire_time != null) {
                            if (user != null)
                                seeProductInfoBean.endDate =
                                    FormatUtils.millis2Str(
                                        it.expire_time!!.toLong(),
                                        "dd/MM/yyyy", user.timeZone,
                                        user?.timeZoneStr
                                    )
                            else
                                seeProductInfoBean.endDate =
                                    FormatUtils.millis2Str(
                                        it.expire_time!!.toLong(),
                                        "dd/MM/yyyy"
                                    )
                        }
                    }
                    productResultBean?.let {
                        if (it.serviceFee != null) {
                            seeProductInfoBean.serviceFee = it.serviceFee!!
                        }
                    }
                    productResultBean?.let {
                        if (it.adminFee != null) {
                            seeProductInfoBean.adminFee = it.adminFee!!
                        }
                    }

                }
            // Coupon bound to the main policy
            1002 ->
                if (!baseResult.resultObj.isJsonNull) {
                    // Only the first coupon in the list is passed on. An empty list and a
                    // JSON-null result both clear the coupon with null.
                    val couponList: List<CouponInfo> =
                        Gson().fromJson(
                            baseResult.resultObj,
                            object : TypeToken<List<CouponInfo>>() {}.type
                        )
                    if (couponList.isNotEmpty()) {
                        activity.setCoupon(couponList[0])
                    } else {
                        activity.setCoupon(null)
                    }
                } else {
                    activity.setCoupon(null)
                }
            // Reconfirm comments
            1003 -> {
                // Parses the comments with a TypeToken and hands the object to the activity as it
                // is.
                if (!baseResult.resultObj.isJsonNull) {
                    val comments: ReconfirmComments = Gson().fromJson(
                        baseResult.resultObj,
                        object : TypeToken<ReconfirmComments>() {}.type
                    )
                    activity.setComments(comments)
                } else {
                    activity.setComments(null)
                }
            }
            //获取图片路径
            in 10000..Int.MAX_VALUE -> if (!baseResult.resultObj.isJsonNull) {
                // Handles every code from 10000 up, which covers all additional-item pictures. The
                // new value joins the response's picPath prefix to the first file's affixPath. An
                // empty fileInfo list leaves the item holding its id.
                var fileInfoObj: FileInfoObj = Gson().fromJson(
                    baseResult.resultObj,
                    FileInfoObj::class.java
                )
                if (fileInfoObj.fileInfo.size > 0) {
                    // myCode minus 10000 is the index set by the loop in the detail branch. For
                    // example, code 10002 updates the third item.
                    if (policyDetailBean != null && policyDetailBean?.info != null) {
                        // The index comes from the response code of the request that produced
                        // this response.
                        infoCopyList[baseResult.myCode - 10000].additional_content =
                            baseResult.picPath + fileInfoObj.fileInfo[0].affixPath
                    }
                }
                // Runs on every picture response, even when the file list is empty, so the rows
                // are rebuilt each time.
                setTabData()
            }
            //获取图片路径
            101 -> if (!baseResult.resultObj.isJsonNull) {
                // Both the KTP and the passport picture come back here. Either way the path is
                // written to insuredKtpPicture of the first insured person, the field setTabData
                // shows under the KTP/KITAS label.
                var fileInfoObj: FileInfoObj = Gson().fromJson(
                    baseResult.resultObj,
                    FileInfoObj::class.java
                )
                if (fileInfoObj.fileInfo.size > 0) {
                    if (policyDetailBean != null && policyDetailBean?.insuredPerson != null && policyDetailBean?.insuredPerson!!.isNotEmpty()) {
                        policyDetailBean?.insuredPerson!![0].insuredKtpPicture =
                            baseResult.picPath + fileInfoObj.fileInfo[0].affixPath
                    }
                }
                setTabData()
            }
            //获取图片路径
            102 -> if (!baseResult.resultObj.isJsonNull) {
                // Overwrites imeiImagePath, the same field that held the requested id, with the
                // full path.
                var fileInfoObj: FileInfoObj = Gson().fromJson(
                    baseResult.resultObj,
                    FileInfoObj::class.java
                )
                if (fileInfoObj.fileInfo.size > 0) {
                    policyDetailBean?.information?.imeiImagePath =
                        baseResult.picPath + fileInfoObj.fileInfo[0].affixPath
                }
                setTabData()
            }
            //getInvoiceImage
            103 -> if (!baseResult.resultObj.isJsonNull) {
                // The request used invoiceImage, but the path is written to invoiceImagePath, the
                // field setTabData reads for the invoice picture.
                var fileInfoObj: FileInfoObj = Gson().fromJson(
                    baseResult.resultObj,
                    FileInfoObj::class.java
                )
                if (fileInfoObj.fileInfo.size > 0) {
                    policyDetailBean?.information?.invoiceImagePath =
                        baseResult.picPath + fileInfoObj.fileInfo[0].affixPath
                }
                setTabData()
            }
        }
    }

    /**
     * Rebuilds all three row sections from policyDetailBean on each call, so it can run again as
     * picture paths arrive. Each section replaces the activity's previous data. The insurance and
     * goods sections are set only when information is non-null, and the insured section only when
     * insuredPerson is non-null.
     */
    private fun setTabData() {
        policyDetailBean?.information?.let {
            // Six text rows in fixed order: company, product, coverage, plan, cover period and
            // goods type. Null values are passed to TabData unchanged.
            var itemData: MutableList<TabData> = mutableListOf()
            itemData.add(
                TabData(
                    activity.getString(R.string.insurance_company),
                    it.insurance_company_name, TabData.TEXT
                )
            )
            itemData.add(
                TabData(
                    activity.getString(R.string.ins_info_item2),
                    it.prodcut_name, TabData.TEXT
                )
            )
            itemData.add(
                TabData(
                    activity.getString(R.string.mar_coverage),
                    it.coverageText, TabData.TEXT
                )
            )
            itemData.add(
                TabData(
                    activity.getString(R.string.mar_plan),
                    it.planText, TabData.TEXT
                )
            )
            itemData.add(
                TabData(
                    activity.getString(R.string.mar_cover_period),
                    it.coverPeriodText, TabData.TEXT
                )
            )
            itemData.add(
                TabData(
                    activity.getString(R.string.mar_good_type),
                    it.goodTypeText, TabData.TEXT
                )
            )
            // Replaces the whole insurance section on every call, not only the changed rows.
            activity.insuranceInfo.setData(itemData)
        }
        val insuredPeroson = ArrayList<TabData>()
        policyDetailBean?.insuredPerson?.let {
            if (it.isNotEmpty()) {
                insuredPeroson.add(
                    TabData(
                        activity.getString(R.string.rop_insured_name),
                        it[0].insuredName, TabData.TEXT
                    )
                )
                insuredPeroson.add(
                    TabData(
                        activity.getString(R.string.rop_insured_mobile),
                        it[0].insuredMobile, TabData.TEXT
                    )
                )
                insuredPeroson.add(
                    TabData(
                        activity.getString(R.string.rop_insured_email),
                        it[0].insuredEmail, TabData.TEXT
                    )
                )
                // Shows the KTP or passport number according to insuredNoType, chosen by getKtpNo.
                insuredPeroson.add(
                    TabData(
                        activity.getString(R.string.mar_insured_id),
                        getKtpNo(it[0]), TabData.TEXT
                    )
                )
                // Shows the raw picture id until the 101 response arrives, and the resolved path
                // after it.
                insuredPeroson.add(
                    TabData(
                        activity.getString(R.string.mar_KTP_KITAS),
                        it[0].insuredKtpPicture, TabData.PICTURE
                    )
                )
            }
            // Additional items are appended even when insuredPerson is empty. Types 3, 4 and 5 are
            // shown as pictures, using the path resolved by the additional picture response, and all other types
            // as text.
            if (this::infoCopyList.isInitialized) {
                // Rows follow infoCopyList order, the same order whose indexes were used in the
                // request codes.
                infoCopyList.forEach { item ->
                    if (item.additional_type == "3" ||
                        item.additional_type == "4" ||
                        item.additional_type == "5"
                    ) {
                        insuredPeroson.add(
                            TabData(
                                item.additional_name,
                                item.additional_content, TabData.PICTURE
                            )
                        )
                    } else {
                        insuredPeroson.add(
                            TabData(
                                item.additional_name,
                                item.additional_content, TabData.TEXT
                            )
                        )
                    }
                }
            }
            activity.insuredInfo.setData(insuredPeroson)
        }

        policyDetailBean?.information?.let {
            val goods = ArrayList<TabData>()
            goods.add(
                TabData(
                    activity.getString(R.string.mar_brand),
                    it.brand, TabData.TEXT
                )
            )
            goods.add(
                TabData(
                    activity.getString(R.string.mar_series_type),
                    it.type, TabData.TEXT
                )
            )
            goods.add(
                TabData(
                    activity.getString(R.string.mar_series_number),
                    it.imeiNumber, TabData.TEXT
                )
            )
            goods.add(
                TabData(
                    activity.getString(R.string.mar_invoice_number),
                    it.invoiceNumber, TabData.TEXT
                )
            )
            goods.add(
                TabData(
                    activity.getString(R.string.mar_invoice_date),
                    it.invoiceDate, TabData.TEXT
                )
            )
            // The price is formatted with its currency by TextUtil only when it is non-null. A
            // null price leaves the row's value null.
            goods.add(
                TabData(
                    activity.getString(R.string.mar_goods_price),
                    it.price?.let { it1 ->
                        TextUtil.addCommaForAmount(
                            it.currency,
                            it1
                        )
                    }, TabData.TEXT
                )
            )
            goods.add(
                TabData(
                    activity.getString(R.string.mar_purchase_date),
                    it.purchaseDate, TabData.TEXT
                )
            )
            // getTrack maps "1" to yes, "2" to no, and anything else to "-".
            goods.add(
                TabData(
                    activity.getString(R.string.car_sp4_corrinfo_istracking),
                    getTrack(it.isTrack), TabData.TEXT
                )
            )
            // The address row is added only when tracking is "1". It is built without an explicit
            // type argument.
            if (it.isTrack == "1") {
                goods.add(
                    TabData(
                        activity.getString(R.string.property_sp4_mail_address),
                        it.trackAddress
                    )
                )
            }
            // Reuses the series-number label for a picture row whose value is the IMEI path
            // resolved by the 102 response.
            goods.add(
                TabData(
                    activity.getString(R.string.mar_series_number),
                    it.imeiImagePath, TabData.PICTURE
                )
            )
            goods.add(
                TabData(
                    activity.getString(R.string.mar_invoice),
                    it.invoiceImagePath, TabData.PICTURE
                )
            )
            // Replaces the goods section. It is set together with the insurance section, since
            // both depend on information.
            activity.goodsInfo.setData(goods)
        }
    }

    /**
     * Example: null, "0" and "3" all give "-".
     */
    private fun getTrack(tracking: String?): String {
        var track = ""
        if (tracking == "1") {
            track = activity.getString(R.string.yes)
        } else if (tracking == "2") {
            track = activity.getString(R.string.no)
        } else {
            track = "-"
        }
        return track
    }

    /**
     * Returns the KTP number for type "1" and the passport number for type "2". Other types, and a
     * null number, give an empty string.
     */
    private fun getKtpNo(it: InsuredPerson): String {
        var name = ""
        if (it.insuredNoType == "1") {
            name = it.insuredKtpNo ?: ""
        } else if (it.insuredNoType == "2") {
            name = it.insuredPassportNo ?: ""
        }
        return name
    }

    /**
     * Null until the first 1000 response with a non-null result. Every reader uses safe calls, so
     * nothing is filled before then.
     */
    var policyDetailBean: MarPolicyDetailBean? = null


    /**
     * Fills the header views and the pay button from the detail. It runs once per detail response
     * and does not touch the rows.
     */
    private fun setData() {
        if (policyDetailBean == null) return
        val user = SharePrefsUtil.getInstance().user
        // The user is read once here and used for every date below. With no stored user, the
        // two-argument formatter is used.
        policyDetailBean?.information?.let {
            // Proof is editable only with pay_status 101 and policy_status 102, 103 or 104.
            // Example: status 103 with pay 102 gives false.
            activity.canEditProof = (
                    it.policy_status == 104 ||
                            it.policy_status == 102 ||
                            it.policy_status == 103) &&
                    it.pay_status == 101

            // An empty or null code shows the copy_null text instead of a blank.
            if (TextUtils.isEmpty(it.fuse_code)) {
                activity.binding.tvPolicyCode.setText(activity.getString(R.string.copy_null))
            } else
                activity.binding.tvPolicyCode.setText(it.fuse_code)
            if (TextUtils.isEmpty(it.company_policy_code)) {
                activity.binding.tvPolicyNumber.setText(activity.getString(R.string.copy_null))
            } else
                activity.binding.tvPolicyNumber.setText(it.company_policy_code)
            it.insuredName?.let { it1 ->
                activity.binding.tvInsName.setText(
                    it1
                )
            }
            // Status and pay status text come from StatusUtil via their Int values. A null value
            // leaves the earlier text.
            it.policy_status?.let { it1 ->
                activity.binding.tvStatus.setText(
                    StatusUtil.getPolicyStatusStr(
                        it1.toInt(), activity
                    )
                )
            }
            it.pay_status?.let { it1 ->
                activity.binding.tvPayStatus.setText(
                    StatusUtil.getPayStatusStr(
                        it1.toInt(), activity
                    )
                )
            }

            it.categoryShortName?.let { it1 -> activity.binding.tvTopCateName.setText(it1) }
            it.insurance_company_name?.let { it1 -> activity.binding.tvCmpName.setText(it1) }
            it.prodcut_name?.let { it1 -> activity.binding.tvProName.setText(it1) }
            // Starts with "-" and keeps it unless both dates are present and positive. For
            // example, an expire_time of 0 keeps "-".
            activity.binding.tvPolicyDate.setText("-")
            if (it.effective_time != null && it.expire_time != null && it.effective_time!!.toLong() > 0 && it.expire_time!!.toLong() > 0) {
                if (user != null) {
                    activity.binding.tvPolicyDate.setText(
                        FormatUtils.millis2Str(
                            it.effective_time!!.toLong(),
                            "dd/MM/yyyy", user.timeZone, user?.timeZoneStr
                        ) + " - " + FormatUtils.millis2Str(
                            it.expire_time!!.toLong(),
                            "dd/MM/yyyy", user.timeZone, user?.timeZoneStr
                        )
                    )
                } else {
                    activity.binding.tvPolicyDate.setText(
                        FormatUtils.millis2Str(
                            it.effective_time!!.toLong(),
                            "dd/MM/yyyy"
                        ) + " - " + FormatUtils.millis2Str(
                            it.expire_time!!.toLong(),
                            "dd/MM/yyyy"
                        )
                    )
                }
            } else {
                activity.binding.tvPolicyDate.setText("-")
            }

            // A null order_time leaves the view unchanged. Zero or below shows "-".
            if (it.order_time != null) {
                if (it.order_time!!.toLong() > 0) {
                    if (user != null) {
                        activity.binding.tvPolicytime.setText(
                            FormatUtils.millis2Str(
                                it.order_time!!.toLong(),
                                "dd/MM/yyyy (HH:mm)", user.timeZone, user?.timeZoneStr
                            )
                        )
                    } else {
                        activity.binding.tvPolicytime.setText(
                            FormatUtils.millis2Str(
                                it.order_time!!.toLong(),
                                "dd/MM/yyyy (HH:mm)"
                            )
                        )
                    }
                } else {
                    activity.binding.tvPolicytime.setText("-")
                }
            }
            // For quote statuses, as judged by StatusUtil.isQuote with 0 for a null status, the
            // order time is reset to "-" even after a time was set above.
            if (StatusUtil.isQuote(it.policy_status.default(0))) {
                activity.binding.tvPolicytime.setText("-")
            }
            // Follows the order-time rules: null leaves the view as it is, and zero or below shows
            // "-".
            if (it.payTime != null) {
                if (it.payTime!!.toLong() > 0) {
                    if (user != null) {
                        activity.binding.tvPaymenttime.setText(
                            FormatUtils.millis2Str(
                                it.payTime!!.toLong(),
                                "dd/MM/yyyy (HH:mm)", user.timeZone, user?.timeZoneStr
                            )
                        )
                    } else {
                        activity.binding.tvPaymenttime.setText(
                            FormatUtils.millis2Str(
                                it.payTime!!.toLong(),
                                "dd/MM/yyyy (HH:mm)"
                            )
                        )
                    }
                } else {
                    activity.binding.tvPaymenttime.setText("-")
                }
            }
            // When hideTag asks to hide downline info, the button is hidden and the method returns
            // before isQuote is set, so isQuote keeps its earlier value.
            if (activity.hideTag == "hide_downline_info") {
                //隐藏查看下级信息
                activity.binding.btnPayNow.visibility = View.GONE
                return
            }
            // Status 101 shows the button with the quote label and sets isQuote true. pay_status
            // 101 with policy_status 102, 103 or 104 shows it with isQuote false and leaves the
            // text as it was. Every other case hides it. Example: pay 101 with policy 104 makes it
            // visible with isQuote false.
            if ((it.policy_status != null && it.policy_status?.toInt() == 101)) {
                activity.binding.btnPayNow.visibility = View.VISIBLE
                activity.isQuote = true
                activity.binding.btnPayNow.text = activity.getString(R.string.pd_btn_quote)
            } else if (it.pay_status != null && it.pay_status?.toInt() == 101 &&
                (it.policy_status != null && it.policy_status?.toInt() == 102)
            ) {
                activity.binding.btnPayNow.visibility = View.VISIBLE
                activity.isQuote = false
            } else if (it.pay_status != null && it.pay_status?.toInt() == 101 &&
                (it.policy_status != null && it.policy_status?.toInt() == 104)
            ) {
                activity.binding.btnPayNow.visibility = View.VISIBLE
                activity.isQuote = false
            } else if (it.pay_status != null && it.pay_status?.toInt() == 101 &&
                (it.policy_status != null && it.policy_status?.toInt() == 103)
            ) {
                activity.binding.btnPayNow.visibility = View.VISIBLE
                activity.isQuote = false
            } else {
                activity.binding.btnPayNow.visibility = View.GONE
            }
        }


    }

}
