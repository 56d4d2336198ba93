/*
 * Loads one marine cargo policy by its fuse code and turns the responses into what the detail
 * activity shows. getPolicyDetail sends the first request with code 1000. When that result
 * arrives, onChanged stores the policy, fills the observable header fields and starts three more
 * requests with codes 1001, 1002 and 1003. Every result comes back through onChanged, which
 * branches on the code the request was sent with. The 1001 branch reads policyInfo from the 1000
 * branch. It also stores the field list that isFieldShow checks, so the detail result must arrive
 * first.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.titleOption.TitleOptionsItem
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.entity.ReconfirmComments
import com.torbevan.fusepro.coupon.entity.CouponInfo
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail
import com.torbevan.fusepro.marineCargo.bean.MCPolicyDetail
import com.torbevan.fusepro.marineCargo.bean.MCPolicyInfo
import com.torbevan.fusepro.marineCargo.bean.MarineFields
import com.torbevan.fusepro.marineCargo.bean.MarineFieldsResult

/**
 * Gets the activity in its constructor and keeps it for dialogs, strings, status text and the
 * section setters. It also acts as its own Observer of KtBaseResult, so every request result is
 * handled in onChanged.
 */
class CargoPolicyDetailViewModel(activity: ActivityMarineCargoPolicyDetail) :
    BaseViewModel(activity.application), Observer<KtBaseResult> {

    var mActivity: ActivityMarineCargoPolicyDetail = activity
    /**
     * Assigned only in the 1000 branch of onChanged. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var podetail: MCPolicyDetail
    /**
     * Set from podetail in the 1000 branch and read again in the 1001 branch. getMarineFields is
     * public, and a fields result that lands before any detail result would throw when this is
     * read.
     */
    lateinit var policyInfo: MCPolicyInfo

    /**
     * Header values for data binding. They start empty and are filled in the 1000 branch of
     * onChanged.
     */
    var fuseCode: ObservableField<String> = ObservableField("")
    var policyNumber: ObservableField<String> = ObservableField("")
    var insurerName: ObservableField<String> = ObservableField("")
    var policyStatus: ObservableField<String> = ObservableField("")
    var paymentStatus: ObservableField<String> = ObservableField("")
    var categoryName: ObservableField<String> = ObservableField("")
    var companyName: ObservableField<String> = ObservableField("")
    var productName: ObservableField<String> = ObservableField("")
    var coveragePeriod: ObservableField<String> = ObservableField("")
    /**
     * These three start as "-" so the screen shows a dash until the detail response sets a real
     * value.
     */
    var orderTime: ObservableField<String> = ObservableField("-")
    var paymentTime: ObservableField<String> = ObservableField("-")
    var coverageType: ObservableField<String> = ObservableField("-")
    var reviewed: ObservableField<String> = ObservableField("")

    /**
     * Subscribes to the base class's datas and error LiveData with the activity as lifecycle
     * owner. Results and errors stop arriving when the activity's lifecycle ends.
     */
    override fun onCreate() {
        super.onCreate()
        datas.observe(mActivity, this)
        // On any error the loading dialog is closed first. A message is shown only when the
        // throwable has a non-null message, so an error with no message closes the dialog
        // silently.
        error.observe(mActivity, {
            mActivity.dismissDialog()
            it?.apply {
                throwable.message?.let { it1 -> showMsg(it1) }
            }
        })
    }

    /**
     * Starting point of the screen's loading. It shows the dialog, builds the body with fastjson
     * and sends it with code 1000, which makes onChanged take the detail branch.
     */
    fun getPolicyDetail(policyCode: String) {
        mActivity.showDialog("")
        val map = hashMapOf<String, Any?>()
        map.apply {
            put("fusePolicyCode", policyCode)
            // Sends the app's language setting so the server can localise text in the response.
            put("languageType", getLanguageForRequest())
        }
        uniformDispose(CargoApi.getPolicyDetail(JSON.toJSONString(map)), 1000)
    }

    /**
     * Closes the loading dialog before branching on the result code. A null result or an unmatched
     * code does nothing else, so the screen just keeps its current values.
     */
    override fun onChanged(result: KtBaseResult?) {
        mActivity.dismissDialog()
        when (result?.myCode) {
            1000 -> {
                // Gson maps the raw JSON in resultObj straight onto MCPolicyDetail. Fields missing
                // from the JSON keep their class defaults.
                podetail = Gson().fromJson(result.resultObj, MCPolicyDetail::class.java)
                // The !! throws NullPointerException when the response has no policyInfo. That
                // leaves policyInfo unset and skips everything below.
                policyInfo = podetail.policyInfo!!
                // The three follow-up requests go out before the header is filled. Their results
                // come back later through this same method, after policyInfo has been assigned
                // above.
                checkBind(policyInfo.mainPolicyNumber)
                checkComments(policyInfo.fuseCode)
                getMarineFields(policyInfo.conveyanceTypeId, policyInfo.productCode)

                fuseCode.set(policyInfo.fuseCode)
                // An empty or null insurance number shows the copy_null string in place of a
                // blank.
                if (TextUtils.isEmpty(policyInfo.insuranceNumber)) {
                    policyNumber.set(mActivity.getString(R.string.copy_null))
                } else {
                    policyNumber.set(policyInfo.insuranceNumber)
                }
                insurerName.set(policyInfo.name)
                // The numeric status codes are turned into text by the activity, not here.
                policyStatus.set(mActivity.getStatusStr(policyInfo.policyStatus))
                paymentStatus.set(mActivity.getPayStatusStr(policyInfo.payStatus))
                categoryName.set(policyInfo.categoryShortName)
                companyName.set(policyInfo.insuranceCompany)
                productName.set(policyInfo.prodcut)
                coverageType.set(policyInfo.conveyanceType)
                // The user from shared preferences gives the time zone, so every timestamp on this
                // screen is formatted in the user's saved zone, not the device's.
                val user = SharePrefsUtil.getInstance().user
                // The period is shown only when both timestamps are positive. For example
                // effective 1 Jan and expiry 31 Dec become "01/01/yyyy - 31/12/yyyy". If either is
                // 0, a single "-" is shown.
                if (policyInfo.effectiveTime > 0 && policyInfo.expireTime > 0) {
                    val start = FormatUtils.millis2Str(
                        policyInfo.effectiveTime,
                        "dd/MM/yyyy",
                        user.timeZone,
                        user.timeZoneStr
                    )
                    val end = FormatUtils.millis2Str(
                        policyInfo.expireTime,
                        "dd/MM/yyyy",
                        user.timeZone,
                        user.timeZoneStr
                    )
                    coveragePeriod.set("$start - $end")
                } else {
                    coveragePeriod.set("-")
                }
                // Order time includes hours and minutes. A non-positive value falls back to "-".
                if (policyInfo.orderTime > 0) {
                    orderTime.set(
                        FormatUtils.millis2Str(
                            policyInfo.orderTime,
                            "dd/MM/yyyy (HH:mm)",
                            user.timeZone,
                            user.timeZoneStr
                        )
                    )
                } else {
                    orderTime.set("-")
                }

                // This check must stay after the order-time formatting. A quote status overwrites
                // any formatted order time with "-".
                if (StatusUtil.isQuote(policyInfo.policyStatus)) {
                    orderTime.set("-")
                }

                // Payment time is formatted the same way as order time, and 0 or less gives "-".
                if (policyInfo.payTime > 0) {
                    paymentTime.set(
                        FormatUtils.millis2Str(
                            policyInfo.payTime,
                            "dd/MM/yyyy (HH:mm)",
                            user.timeZone,
                            user.timeZoneStr
                        )
                    )
                } else {
                    paymentTime.set("-")
                }

                // The pay button needs both checks. payStatus must be 101 and policyStatus must be
                // 102, 103 or 104. For example payStatus 101 with policyStatus 101 shows no
                // button.
                if (policyInfo.payStatus == 101) {
                    if (policyInfo.policyStatus == 103 || policyInfo.policyStatus == 104 || policyInfo.policyStatus == 102) {
                        mActivity.showPayBtn()
                    }
                }
                // Every status except 101 adds a TitleOptionsItem of kind 3 to the activity's
                // items list. The list is appended to, so a second detail result adds a second
                // item.
                if (policyInfo.policyStatus != 101) {
                    mActivity.items.add(TitleOptionsItem(mActivity, 3))
                }

                // operationStatus 101 or 104 shows the "no" review text. Every other value,
                // including unknown ones, shows "yes".
                if (policyInfo.operationStatus == 101 || policyInfo.operationStatus == 104) {
                    reviewed.set(mActivity.getString(R.string.pd_reviewby_ins_no))
                } else {
                    reviewed.set(mActivity.getString(R.string.pd_reviewby_ins_yes))
                }
            }

            // Field configuration branch. It stores the list of field codes and then builds the
            // insurance, shipment and insured sections, showing only the rows whose codes appear
            // in that list.
            1001 -> {
                // This is assigned before any isFieldShow call below, and isFieldShow depends on
                // it. Gson decodes the JSON array into a list of MarineFieldsResult.
                fields = Gson().fromJson(
                    result.resultObj, object : TypeToken<List<MarineFieldsResult?>?>() {}.type
                )
                val insList = arrayListOf<TabData>()
                // A missing user gives an empty currency, so amounts are still formatted, just
                // without a currency prefix.
                val currency = SharePrefsUtil.getInstance().user?.currency ?: ""

                // Insurance rows are added in a fixed order, and the activity shows them in the
                // order of this list. Amount rows go through addCommaForAmount with the currency.
                insList.add(
                    TabData(
                        mActivity.getString(R.string.car_sp6_item3),
                        policyInfo.insuranceCompany
                    )
                )
                insList.add(
                    TabData(
                        mActivity.getString(R.string.car_sp6_item5),
                        policyInfo.prodcut
                    )
                )
                insList.add(
                    TabData(
                        mActivity.getString(R.string.total_sum_insured),
                        TextUtil.addCommaForAmount(currency, policyInfo.totalSumInsured)
                    )
                )
                insList.add(
                    TabData(
                        mActivity.getString(R.string.ins_info_item4),
                        TextUtil.addCommaForAmount(currency, policyInfo.basicAmount)
                    )
                )
                insList.add(
                    TabData(
                        mActivity.getString(R.string.ins_info_item5),
                        TextUtil.addCommaForAmount(currency, policyInfo.serviceFee)
                    )
                )
                insList.add(
                    TabData(
                        mActivity.getString(R.string.ins_info_item6),
                        TextUtil.addCommaForAmount(currency, policyInfo.adminFee)
                    )
                )
                insList.add(
                    TabData(
                        mActivity.getString(R.string.ins_info_item8),
                        TextUtil.addCommaForAmount(currency, policyInfo.policyAmount)
                    )
                )
                // The discount row appears only for a positive discount. The discounted total
                // below is always shown, even when it equals the policy amount.
                if (policyInfo.discountAmount > 0) {
                    insList.add(
                        TabData(
                            mActivity.getString(R.string.ins_info_item9),
                            TextUtil.addCommaForAmount(currency, policyInfo.discountAmount)
                        )
                    )
                }
                insList.add(
                    TabData(
                        mActivity.getString(R.string.ins_info_item11),
                        TextUtil.addCommaForAmount(currency, policyInfo.policyDiscountedAmount)
                    )
                )
                // The tracking row is always present. getTrack turns the raw flag into yes, no or
                // "-".
                insList.add(
                    TabData(
                        mActivity.getString(R.string.car_sp4_corrinfo_istracking),
                        getTrack(policyInfo.isTrack)
                    )
                )
                // The address row is added only when tracking is "1". A "2" or any other value
                // shows the tracking row with no address.
                if (policyInfo.isTrack == "1") {
                    insList.add(
                        TabData(
                            mActivity.getString(R.string.property_sp4_mail_address),
                            policyInfo.trackAddress
                        )
                    )
                }

                // Sends the finished insurance list to the activity. The same list is not touched
                // after this.
                mActivity.setInsuranceInfo(insList)
                val shipData = arrayListOf<TabData>()
                val shipPic = arrayListOf<PhotoInfo>()
                // Field code that controls whether the insured business row is shown
                var marineFieldsCodeBusiness = ""
                val user = SharePrefsUtil.getInstance().user
                // conveyanceTypeId picks which transport rows are built: 1, 2 or 3. Any other
                // value leaves shipData and shipPic empty and the business code unset.
                when (policyInfo.conveyanceTypeId) {
                    // The first branch always adds flight number, flight name and airline number.
                    // Every later row and photo is added only if its code is in fields.
                    1 -> {
                        marineFieldsCodeBusiness = MarineFields.AirInsuredBusiness.id
                        // One date variable is reused for the two date rows. Each row resets it to
                        // "-" first, so a missing transhipment date never shows the departure
                        // date.
                        var date = ""
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.Flight_Number),
                                policyInfo.flightNumber
                            )
                        )
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.Flight_Name),
                                policyInfo.flightName
                            )
                        )
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.Airline_Number),
                                policyInfo.airlineNumber
                            )
                        )
                        if (isFieldShow(MarineFields.AirInterestDetails.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.interest),
                                    policyInfo.interestDetails
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.AirTypeofGoods.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.type_of_goods),
                                    policyInfo.typeOfGoods
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.AirShippingFrom.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.shipping_from),
                                    policyInfo.shippingFrom
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.AirShippingTo.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.shipping_to),
                                    policyInfo.shippingTo
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.AirEstimatedDateofDeparture.id)) {
                            // Shows "-" unless the departure timestamp is positive, in which case
                            // it is formatted as a day-only date.
                            date = "-"
                            if (policyInfo.estimatedDateDeparture > 0) {
                                date = FormatUtils.millis2Str(
                                    policyInfo.estimatedDateDeparture,
                                    "dd/MM/yyyy",
                                    user.timeZone,
                                    user.timeZoneStr
                                )
                            }

                            shipData.add(
                                TabData(mActivity.getString(R.string.Estimate_date), date)
                            )
                        }

                        if (isFieldShow(MarineFields.AirConsignee.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.str_Consignee),
                                    policyInfo.consignee
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.AirtranshipmentDate.id)) {
                            // Reset here so that a non-positive transhipment date shows "-" rather
                            // than the value left from the departure row.
                            date = "-"
                            if (policyInfo.transhipmentDate > 0) {
                                date = FormatUtils.millis2Str(
                                    policyInfo.transhipmentDate,
                                    "dd/MM/yyyy",
                                    user.timeZone,
                                    user.timeZoneStr
                                )
                            }

                            shipData.add(
                                TabData(mActivity.getString(R.string.Transhipment_Date), date)
                            )
                        }
                        // Photo entries go into a separate list from the text rows. Each PhotoInfo
                        // gets the title, the stored value from policyInfo and the constant 2.
                        if (isFieldShow(MarineFields.AirAWB.id)) {
                            shipPic.add(
                                PhotoInfo(
                                    mActivity.getString(R.string.str_AWB),
                                    policyInfo.awb,
                                    2
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.AirInvoice.id)) {
                            shipPic.add(
                                PhotoInfo(
                                    mActivity.getString(R.string.cargo_str_Invoice),
                                    policyInfo.invoice,
                                    2
                                )
                            )
                        }
                    }
                    // The second branch always adds ship type, material, classification and
                    // manufacture year, then adds the configurable rows in the same gated style.
                    2 -> {
                        marineFieldsCodeBusiness = MarineFields.SEA_INSURED_BUSINESS.id
                        shipData.add(
                            TabData(mActivity.getString(R.string.ship_type), policyInfo.shipType)
                        )
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.ship_material),
                                policyInfo.shipMaterial
                            )
                        )
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.ship_classification),
                                policyInfo.shipClassification
                            )
                        )
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.ship_manufactured),
                                policyInfo.shipManufacturedYear
                            )
                        )
                        if (isFieldShow(MarineFields.SEA_InterestDetails.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.interest),
                                    policyInfo.interestDetails
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_TYPE_OF_GOODS.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.type_of_goods),
                                    policyInfo.typeOfGoods
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_ShippingFrom.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.shipping_from),
                                    policyInfo.shippingFrom
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_ShippingTo.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.shipping_to),
                                    policyInfo.shippingTo
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_EstimatedDateofDeparture.id)) {
                            // This branch declares its own local date. It starts as "-" and is
                            // replaced only by a positive timestamp.
                            var date = "-"
                            if (policyInfo.estimatedDateDeparture > 0) {
                                date = FormatUtils.millis2Str(
                                    policyInfo.estimatedDateDeparture,
                                    "dd/MM/yyyy",
                                    user.timeZone,
                                    user.timeZoneStr
                                )
                            }

                            shipData.add(
                                TabData(mActivity.getString(R.string.Estimate_date), date)
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_ShipName.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.Shipping_Name),
                                    policyInfo.shipName
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_IMONumber.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.IMO_Number),
                                    policyInfo.imoNumber
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_VoyageNumber.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.Voyage_Number),
                                    policyInfo.voyageNumber
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_CountryFlags.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.Country_Flag),
                                    policyInfo.countryFlag
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_Consignee.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.str_Consignee),
                                    policyInfo.consignee
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_BillofLading.id)) {
                            shipPic.add(
                                PhotoInfo(
                                    mActivity.getString(R.string.Bill_of_Lading),
                                    policyInfo.billOfLading,
                                    2
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.SEA_Invoice.id)) {
                            shipPic.add(
                                PhotoInfo(
                                    mActivity.getString(R.string.cargo_str_Invoice),
                                    policyInfo.invoice,
                                    2
                                )
                            )
                        }
                    }
                    // The third branch always adds transportation type and plate number. The rest
                    // depends on the field list.
                    3 -> {
                        marineFieldsCodeBusiness = MarineFields.LandInsuredBusiness.id
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.Transhipment_Type),
                                policyInfo.transportationType
                            )
                        )
                        shipData.add(
                            TabData(
                                mActivity.getString(R.string.Plate_Number),
                                policyInfo.plateNumber
                            )
                        )

                        if (isFieldShow(MarineFields.LandInterestDetails.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.interest),
                                    policyInfo.interestDetails
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.LandTypeofGoods.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.type_of_goods),
                                    policyInfo.typeOfGoods
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.LandShippingFrom.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.shipping_from),
                                    policyInfo.shippingFrom
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.LandShippingTo.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.shipping_to),
                                    policyInfo.shippingTo
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.LandEstimatedDateofDeparture.id)) {
                            // Same rule as the other branches: a non-positive departure timestamp
                            // shows "-".
                            var date = "-"
                            if (policyInfo.estimatedDateDeparture > 0) {
                                date = FormatUtils.millis2Str(
                                    policyInfo.estimatedDateDeparture,
                                    "dd/MM/yyyy",
                                    user.timeZone,
                                    user.timeZoneStr
                                )
                            }

                            shipData.add(
                                TabData(mActivity.getString(R.string.Estimate_date), date)
                            )
                        }
                        if (isFieldShow(MarineFields.LandConsignee.id)) {
                            shipData.add(
                                TabData(
                                    mActivity.getString(R.string.str_Consignee),
                                    policyInfo.consignee
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.LandBillofLading.id)) {
                            shipPic.add(
                                PhotoInfo(
                                    mActivity.getString(R.string.Bill_of_Lading),
                                    policyInfo.billOfLading,
                                    2
                                )
                            )
                        }
                        if (isFieldShow(MarineFields.LandInvoice.id)) {
                            shipPic.add(
                                PhotoInfo(
                                    mActivity.getString(R.string.cargo_str_Invoice),
                                    policyInfo.invoice,
                                    2
                                )
                            )
                        }
                    }
                }
                // The text rows and photo rows for the chosen transport type are handed over
                // together. For an unmatched type both lists are empty.
                mActivity.setShipInfo(shipData,shipPic)
                // Insured rows are all optional. Name, mobile and address use shared codes, and
                // the business row uses the code chosen by the transport branch above.
                val insuredData = arrayListOf<TabData>()
                if (isFieldShow(MarineFields.INSURED_NAME.id)) {
                insuredData.add(
                    TabData(
                        mActivity.getString(R.string.renewal_item4),
                        policyInfo.insuredName
                    )
                )
                }
                if (isFieldShow(MarineFields.INSURED_MOBILE.id)) {
                insuredData.add(
                    TabData(
                        mActivity.getString(R.string.insured_mobile),
                        policyInfo.insuredMobile
                    )
                )}
                if (isFieldShow(MarineFields.INSURED_ADDRESS.id)) {
                insuredData.add(
                    TabData(
                        mActivity.getString(R.string.insured_address),
                        policyInfo.insuredAddress
                    )
                ) }
                // marineFieldsCodeBusiness was set in the transport branch, so the business row
                // follows the setting for that transport type.
                if (isFieldShow(marineFieldsCodeBusiness)) {
                insuredData.add(
                    TabData(
                        mActivity.getString(R.string.insured_business),
                        policyInfo.insuredBusiness
                    )
                ) }
                // An empty list is still passed when no insured field is enabled.
                mActivity.setInsuredInfo(insuredData)
            }

            // Coupon branch for the checkBind result. A JSON null or an empty list clears the
            // coupon, and a non-empty list shows only its first element.
            1002 -> {
                // Closes the dialog a second time, after the one at the top of onChanged.
                mActivity.dismissDialog()
                if (!result.resultObj.isJsonNull) {
                    val coupon = Gson().fromJson<List<CouponInfo>>(
                        result.resultObj,
                        object : TypeToken<List<CouponInfo>>() {}.type
                    )
                    // For example a list of three coupons shows coupon[0], and the other two are
                    // ignored.
                    if (coupon.isNotEmpty()) {
                        mActivity.setCoupon(coupon[0])
                    } else {
                        mActivity.setCoupon(null)
                    }
                } else {
                    mActivity.setCoupon(null)
                }
            }

            // Comments branch for the checkComments result. A JSON null clears the comments, and
            // anything else is decoded as one ReconfirmComments object.
            1003 -> {
                if (!result.resultObj.isJsonNull) {
                    val comments = Gson().fromJson<ReconfirmComments>(
                        result.resultObj,
                        object : TypeToken<ReconfirmComments>() {}.type
                    )
                    mActivity.setComments(comments)
                } else {
                    mActivity.setComments(null)
                }
            }
        }
    }

    /**
     * Maps the tracking flag to display text. For example "1" gives the yes string, "2" gives the
     * no string, and "", "0" or any other value gives "-".
     */
    private fun getTrack(tracking: String): String {
        var track = "-"
        if (tracking == "1") {
            track = mActivity.getString(R.string.yes)
        } else if (tracking == "2") {
            track = mActivity.getString(R.string.no)
        }
        return track
    }

    /**
     * Asks which fields are configured for a transport type and product. The caller passes
     * conveyanceTypeId as enumType, and code 1001 routes the reply to the section-building branch.
     */
    fun getMarineFields(enumType: Int, productCode: String) {
        mActivity.showDialog("")
        val map = hashMapOf<String, Any?>()
        map.apply {
            put("enumType", enumType)
            put("productCode", productCode)
        }
        // The body is built with fastjson here and in getPolicyDetail, while checkBind and
        // checkComments use Gson. Both produce a plain JSON object from the map.
        uniformDispose(CargoApi.getFields(JSON.toJSONString(map)), 1001)
    }

    /**
     * Sends the given code as fusePolicyCode with result code 1002. onChanged passes
     * mainPolicyNumber here, not fuseCode, and shows any returned coupon.
     */
    fun checkBind(code: String) {
        mActivity.showDialog("")
        val packagesMap = HashMap<String, Any?>()
        packagesMap["fusePolicyCode"] = code
        val requestBody = Gson().toJson(packagesMap)
        uniformDispose(CargoApi.checkBind(requestBody), 1002)
    }

    /**
     * Sends the fuse code with a fixed policySource of "1" through MarApi, not CargoApi. Code 1003
     * routes the reply to the comments branch.
     */
    fun checkComments(code: String) {
        mActivity.showDialog("")
        val packagesMap = HashMap<String, Any?>()
        packagesMap["fusePolicyCode"] = code
        packagesMap["policySource"] = "1"
        val requestBody = Gson().toJson(packagesMap)
        uniformDispose(MarApi.checkComments(requestBody), 1003)
    }


    /**
     * Set only by the 1001 branch of onChanged. Calling isFieldShow before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fields: List<MarineFieldsResult>
    /**
     * Linear scan for an exact, case-sensitive match on fieldsCode that returns at the first hit.
     * For example codes [A, B] with fieldId B return true, and an empty list returns false for
     * every id.
     */
    fun isFieldShow(fieldId: String): Boolean {
        for (marineFieldsResult in fields) {
            if (marineFieldsResult.fieldsCode == fieldId) {
                return true
            }
        }
        return false
    }
}
