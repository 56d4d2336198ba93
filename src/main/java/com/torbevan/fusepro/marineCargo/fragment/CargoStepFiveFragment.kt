/*
 * Shows a read-only summary of cargo insurance answers gathered on earlier steps and turns them
 * into an order request when the user picks a payment option. newInstance packs the earlier data
 * into the argument Bundle, initParam unpacks it, and initData sets up click handling and four
 * lists before setData fills them. A tap on either pay button runs setPlaceOrder, which builds a
 * fresh PlaceOrderBean from viewModel.productBean and then, by the type code "1", "2" or "3",
 * copies fields through setAirQueryData, setSeaQueryData or setLandQueryData. The caller then
 * stamps the payment type and calls viewModel.checkOrder. setPaymentTypeView, setDisclaimer and
 * showDoubleOrderPop are public and change the screen when called from outside.
 */
package com.torbevan.fusepro.marineCargo.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.CargoStepFiveFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.getCurrentLanguage
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.marineCargo.adapter.CargoDataAdapter
import com.torbevan.fusepro.marineCargo.adapter.CargoPhotoAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.GetProductListBean
import com.torbevan.fusepro.marineCargo.bean.MarineFields
import com.torbevan.fusepro.marineCargo.bean.PlaceOrderBean
import com.torbevan.fusepro.marineCargo.bean.TrackBean
import com.torbevan.fusepro.marineCargo.viewmode.CargoFiveViewMode
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.SimpleTimeZone

/**
 * Order summary page; it also acts as the MyOnClickListener for its own views, so the taps
 * registered in initData come back to myOnClick.
 */
class CargoStepFiveFragment : BaseFragment<CargoStepFiveFragmentBinding, CargoFiveViewMode>(),
    MyOnClickListener {
    /**
     * Coverage type code as passed in; "1", "2" and "3" choose the air, sea and land field
     * mappings in setPlaceOrder.
     */
    var type: String = ""
    /**
     * Earlier answers matched by their title text when the order is built, and shown in the
     * product info list.
     */
    lateinit var stepTwoList: ArrayList<ChooseItemBean>
    var productCode: String = ""
    /**
     * Earlier answers matched by fieldsCode when the order is built; getOtherData splits them
     * between the insured list and the other list.
     */
    lateinit var stepFourList: ArrayList<ChooseItemBean>
    /**
     * Uploaded documents; an entry counts for the order only when both affixId and picPath are
     * non-empty.
     */
    lateinit var photoList: ArrayList<PhotoInfo>
    var discountPrice: Long = 0L
    var discountRate: Double = 0.0
    var paymentType: Int = 0
    var typeStr: String = ""
    /**
     * stepTwoList with a leading row for typeStr; this is what the product info list shows.
     */
    lateinit var stepTwoListShow: ArrayList<ChooseItemBean>
    lateinit var otherList: ArrayList<ChooseItemBean>
    lateinit var insuredList: ArrayList<ChooseItemBean>
    /**
     * Built anew on each setPlaceOrder call, so date parsing in the field mappers works only after
     * setPlaceOrder has run.
     */
    private var format: SimpleDateFormat? = null
    /**
     * Replaced by a new instance on every setPlaceOrder call, so values set on it beforehand are
     * lost.
     */
    lateinit var placeOrderBean: PlaceOrderBean
    /**
     * Optional; left uninitialized when no track data was passed, which is why every read checks
     * isInitialized first.
     */
    lateinit var trackBean: TrackBean
    lateinit var getProductListBean: GetProductListBean
    lateinit var stepTwoAdapter: CargoDataAdapter
    lateinit var otherAdapter: CargoDataAdapter
    lateinit var InsuredAdapter: CargoDataAdapter
    lateinit var picAdapter: CargoPhotoAdapter


    companion object {
        /**
         * Stores every value in the argument Bundle under the keys that initParam reads back.
         * trackBean may be null, and putSerializable then stores a null entry.
         */
        fun newInstance(
            type: String,
            stepTwoList: ArrayList<ChooseItemBean>,
            getProductListBean: GetProductListBean,
            productCode: String,
            stepFourList: java.util.ArrayList<ChooseItemBean>,
            photoList: java.util.ArrayList<PhotoInfo>,
            discountPrice: Long,
            discountRate: Double,
            paymentType: Int,
            typeStr: String,
            trackBean: TrackBean?
        ): CargoStepFiveFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putSerializable("stepTwoList", stepTwoList)
            args.putSerializable("getProductListBean", getProductListBean)
            args.putString("productCode", productCode)
            args.putSerializable("stepFourList", stepFourList)
            args.putSerializable("photoList", photoList)
            args.putLong("discountPrice", discountPrice)
            args.putDouble("discountRate", discountRate)
            args.putInt("paymentType", paymentType)
            args.putString("typeStr", typeStr)
            args.putSerializable("trackBean", trackBean)
            val fragment = CargoStepFiveFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Hands the fragment to the view model, which lets it read productBean and totalPrice and call
     * back into this screen.
     */
    override fun initViewModel(): CargoFiveViewMode {
        return CargoFiveViewMode(this)
    }

    override fun initParam() {
        // Every argument except trackBean is read with !! or a non-null cast, so this fragment has
        // to be created through newInstance with all keys filled.
        type = this.arguments?.getString("type")!!
        this.stepTwoList = this.arguments
            ?.getSerializable("stepTwoList") as ArrayList<ChooseItemBean>
        getProductListBean = this.arguments
            ?.getSerializable("getProductListBean") as GetProductListBean
        this.productCode = arguments?.getString("productCode")!!
        this.stepFourList = this.arguments
            ?.getSerializable("stepFourList") as ArrayList<ChooseItemBean>
        this.photoList =
            this.arguments?.getSerializable("photoList") as ArrayList<PhotoInfo>
        this.discountPrice = arguments?.getLong("discountPrice")!!
        this.discountRate = arguments?.getDouble("discountRate")!!
        this.paymentType = arguments?.getInt("paymentType")!!
        this.typeStr = arguments?.getString("typeStr")!!
        (arguments?.getSerializable("trackBean") as TrackBean?)?.let { this.trackBean = it }
        // Both lists start empty here and are filled only in setData; each later call to setData
        // appends to them.
        otherList = ArrayList<ChooseItemBean>()
        insuredList = ArrayList<ChooseItemBean>()
    }

    override fun initData() {
        // Each registration passes this fragment as the listener, so taps come in through
        // myOnClick. The pay buttons also carry a label and a code string.
        MyRxView.getInstance().setMyRxViews(binding.tvSeeDetail, this)
        MyRxView.getInstance().setMyRxViews(binding.btnPayLater, "PAY LATER","21807", this)
        MyRxView.getInstance().setMyRxViews(binding.btnPayNow, "PAY NOW","21806", this)
        MyRxView.getInstance().setMyRxViews(binding.tvCmpagreement, this)
        // Both pay buttons are enabled only while the terms box is checked; unchecking disables
        // them again.
        binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnPayLater.setEnabled(isChecked)
            binding.btnPayNow.setEnabled(isChecked)
        }
        // The adapters must exist before setData below, because setData hands its lists straight
        // to them.
        stepTwoAdapter = CargoDataAdapter(mActivity)
        binding.recyclerProInfo.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerProInfo.adapter = stepTwoAdapter

        otherAdapter = CargoDataAdapter(mActivity)
        binding.recyclerOther.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerOther.adapter = otherAdapter

        InsuredAdapter = CargoDataAdapter(mActivity)
        binding.recyclerInsuredInfo.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerInsuredInfo.adapter = InsuredAdapter
        picAdapter = CargoPhotoAdapter(mActivity)
        binding.recyclerPic.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerPic.adapter = picAdapter

        // The rows are filled from the arguments first, and only then is the payment type
        // requested for productCode.
        setData()
        viewModel.getPaymentType(productCode)
    }

    /**
     * Chooses which pay buttons are visible: 1 shows only PAY LATER, 2 shows only PAY NOW, 3 shows
     * both, and any other value hides both, so nothing can be paid.
     */
    fun setPaymentTypeView(type: Int) {
        when (type) {
            1 -> {
                binding.btnPayNow.setVisibility(View.GONE)
                binding.btnPayLater.setVisibility(View.VISIBLE)
            }

            2 -> {
                binding.btnPayNow.setVisibility(View.VISIBLE)
                binding.btnPayLater.setVisibility(View.GONE)
            }

            3 -> {
                binding.btnPayNow.setVisibility(View.VISIBLE)
                binding.btnPayLater.setVisibility(View.VISIBLE)
            }

            else -> {
                binding.btnPayNow.setVisibility(View.GONE)
                binding.btnPayLater.setVisibility(View.GONE)
            }
        }
    }

    /**
     * "1" for pay later and "2" for pay now; it is copied into placeOrderBean.paymentType after
     * setPlaceOrder returns.
     */
    var payType: String = ""
    /**
     * Builds the request from scratch: product amounts and codes, location, tracking data, then
     * the coverage-specific fields. A type outside "1" to "3" gets only the common fields.
     */
    fun setPlaceOrder() {
        placeOrderBean = PlaceOrderBean()
        // Dates in the answers are day-first; the mappers append a midnight time so that each
        // value matches this full pattern.
        format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val user: Customer? = SharePrefsUtil.getInstance().user
        if (user != null) {
            // SimpleTimeZone takes a raw offset in milliseconds, so the stored offset is
            // multiplied by 1000. For example, 25200 becomes 25200000 ms, seven hours ahead of
            // UTC. With no stored user the device default zone is kept.
            format!!.timeZone = SimpleTimeZone(
                user.timeZone * 1000, user.timeZoneStr
            )
        }
        // Requires that the view model already holds productBean; a tap on pay before it is loaded
        // throws here.
        val productBean = viewModel.productBean!!
        placeOrderBean.adminFee = TextUtil.getFormateLong(productBean.adminFee).toString()
        placeOrderBean.agentTypeCode = productBean.agentTypeCode.toString()
        placeOrderBean.basicAmount = TextUtil.getFormateLong(productBean.basicPremium).toString()
        placeOrderBean.buyPlatform = "1"
        placeOrderBean.coverageType = type
        placeOrderBean.channelCode = productBean.channelCode.toString()
        placeOrderBean.currency = "IDR"
        // The discount amount sent is whatever total the view model currently holds, not
        // discountPrice from the arguments.
        placeOrderBean.discountAmount = viewModel.totalPrice.toString()
        placeOrderBean.insuranceCompanyCode = productBean.insuranceCompanyCode.toString()
        // The location is looked up again for each coordinate; when none is available, latitude
        // and longitude stay unset.
        if (LocationUtil.getLocation(mActivity) != null) {
            placeOrderBean.latitude = LocationUtil.getLocation(
                mActivity
            ).getLatitude().toString()
            placeOrderBean.longitude = LocationUtil.getLocation(
                mActivity
            ).getLongitude().toString()
        }
        placeOrderBean.productCode = productBean.productCode.toString()
        placeOrderBean.serviceFee = TextUtil.getFormateLong(productBean.serviceFee).toString()
        // The policy amount is price plus admin fee plus service fee. For example, 100000 + 5000 +
        // 2000 gives "107000". Any of the three being null throws.
        val l = productBean.price!!.toLong() + productBean.adminFee!!.toLong()
        placeOrderBean.policyAmount = (l + productBean.serviceFee!!.toLong()).toString()
        // Tracking, rewards, address and mailing info are copied only when track data was passed
        // in.
        if (this::trackBean.isInitialized) {
            placeOrderBean.tracking = trackBean.tracking
            placeOrderBean.trackRewards = trackBean.trackRewards
            placeOrderBean.trackAddress = trackBean.trackAddress
            placeOrderBean.mailingInfo = trackBean.mailingInfo
        }
        when (type) {
            "1" -> {
                setAirQueryData()
            }

            "2" -> {
                setSeaQueryData()
            }

            "3" -> {
                setLandQueryData()
            }
        }
    }

    /**
     * Copies the step-two and step-four answers plus the two document attachments into the order
     * for coverage type "2".
     */
    private fun setSeaQueryData() {
        var bean: ChooseItemBean
        var i = 0
        val stepTwoListSize = stepTwoList.size
        while (i < stepTwoListSize) {
            bean = stepTwoList.get(i)
            // Titles are compared with string resources in the current language, so a row matches
            // only if it was titled with that same resource. For the four ship rows the value
            // comes from getProductListBean, and the row's own text is ignored.
            if (bean.title == getString(R.string.ship_type)) {
                placeOrderBean.shipType = getProductListBean.shipType.toString()
            } else if (bean.title == getString(R.string.ship_material)) {
                placeOrderBean.shipMaterial = getProductListBean.shipMaterial.toString()
            }else if (bean.title == getString(R.string.ship_classification)) {
                    placeOrderBean.shipClassification =
                        getProductListBean.shipClassification.toString()
            } else if (bean.title == getString(R.string.ship_manufactured_year)) {
                placeOrderBean.shipManufacturedYear =
                    getProductListBean.shipManufacturedYear.toString()
            } else if (bean.title == getString(R.string.total_sum_insured)) {
                // Sum insured is the only step-two value here that is taken from the row's text.
                placeOrderBean.totalSumInsured = bean.txtContent
            }
            ++i
        }
        var j = 0
        val stepFourListSize = stepFourList.size
        while (j < stepFourListSize) {
            bean = stepFourList.get(j)
            // The step-four answers are matched by field code; a code with no branch is skipped
            // without error.
            if (bean.fieldsCode == MarineFields.INSURED_NAME.id) {
                placeOrderBean.insuredName = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.INSURED_MOBILE.id) {
                placeOrderBean.insuredMobile = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.INSURED_ADDRESS.id) {
                placeOrderBean.insuredAddress = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_INSURED_BUSINESS.id) {
                placeOrderBean.insuredBusiness = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_TYPE_OF_GOODS.id) {
                // Type of goods sends the selected id rather than the displayed text.
                placeOrderBean.typeOfGoodsId = bean.selectId
            } else if (bean.fieldsCode == MarineFields.SEA_InterestDetails.id) {
                placeOrderBean.interestDetails = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_ShippingFrom.id) {
                placeOrderBean.shippingFrom = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_ShippingTo.id) {
                placeOrderBean.shippingTo = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_EstimatedDateofDeparture.id) {
                // An empty date is skipped and stays unset. Otherwise it becomes epoch
                // milliseconds at midnight in the formatter's zone, and text that does not parse
                // throws.
                if (!TextUtils.isEmpty(bean.txtContent)) {
                    val date: Date = format!!.parse(bean.txtContent + " 00:00:00")!!
                    placeOrderBean.estimatedDateDeparture = date.time.toString()
                }
            } else if (bean.fieldsCode == MarineFields.SEA_ShipName.id) {
                placeOrderBean.shipName = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_IMONumber.id) {
                placeOrderBean.imoNumber = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_VoyageNumber.id) {
                placeOrderBean.voyageNumber = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_CountryFlags.id) {
                placeOrderBean.countryFlag = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.SEA_Consignee.id) {
                placeOrderBean.consignee = bean.txtContent
            }
            ++j
        }
        // The photo list is scanned in full, so if two entries share a field id, the last usable
        // one wins.
        for (cPhotoInfo in photoList) {
            if (cPhotoInfo.fieldId == MarineFields.SEA_BillofLading.id) {
                if (!(TextUtils.isEmpty(cPhotoInfo.affixId) || TextUtils.isEmpty(
                        cPhotoInfo.picPath
                    ))
                ) {
                    placeOrderBean.billOfLading = cPhotoInfo.affixId
                }
            } else if (cPhotoInfo.fieldId == MarineFields.SEA_Invoice.id) {
                if (!(TextUtils.isEmpty(cPhotoInfo.affixId) || TextUtils.isEmpty(
                        cPhotoInfo.picPath
                    ))
                ) {
                    placeOrderBean.invoice = cPhotoInfo.affixId
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the disclaimer text is requested again each time the user
        // comes back to this page.
        viewModel.getDisclaimer()
    }

    /**
     * Same three passes as the sea mapping, using the land field codes for coverage type "3"; the
     * transport type comes from getProductListBean and the plate number from the row text.
     */
    private fun setLandQueryData() {
        var bean: ChooseItemBean
        var i = 0
        val stepTwoListSize = stepTwoList.size
        while (i < stepTwoListSize) {
            bean = stepTwoList.get(i)
            if (bean.title == getString(R.string.transportation_type)) {
                placeOrderBean.transportationType = getProductListBean.transportationType.toString()
            } else if (bean.title == getString(R.string.plate_number)) {
                placeOrderBean.plateNumber = bean.txtContent
            } else if (bean.title == getString(R.string.total_sum_insured)) {
                placeOrderBean.totalSumInsured = bean.txtContent
            }
            ++i
        }
        var j = 0
        val stepFourListSize = stepFourList.size
        while (j < stepFourListSize) {
            bean = stepFourList.get(j)
            if (bean.fieldsCode == MarineFields.INSURED_NAME.id) {
                placeOrderBean.insuredName = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.INSURED_MOBILE.id) {
                placeOrderBean.insuredMobile = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.INSURED_ADDRESS.id) {
                placeOrderBean.insuredAddress = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.LandInsuredBusiness.id) {
                placeOrderBean.insuredBusiness = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.LandTypeofGoods.id) {
                placeOrderBean.typeOfGoodsId = bean.selectId
            } else if (bean.fieldsCode == MarineFields.LandInterestDetails.id) {
                placeOrderBean.interestDetails = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.LandShippingFrom.id) {
                placeOrderBean.shippingFrom = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.LandShippingTo.id) {
                placeOrderBean.shippingTo = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.LandEstimatedDateofDeparture.id) {
                if (!TextUtils.isEmpty(bean.txtContent)) {
                    val date: Date = format!!.parse(bean.txtContent + " 00:00:00")!!
                    placeOrderBean.estimatedDateDeparture = date.time.toString()
                }
            } else if (bean.fieldsCode == MarineFields.LandConsignee.id) {
                placeOrderBean.consignee = bean.txtContent
            }
            ++j
        }
        for (cPhotoInfo in photoList) {
            if (cPhotoInfo.fieldId == MarineFields.LandBillofLading.id) {
                if (!(TextUtils.isEmpty(cPhotoInfo.affixId) || TextUtils.isEmpty(
                        cPhotoInfo.picPath
                    ))
                ) {
                    placeOrderBean.billOfLading = cPhotoInfo.affixId
                }
            } else if (cPhotoInfo.fieldId == MarineFields.LandInvoice.id) {
                if (!(TextUtils.isEmpty(cPhotoInfo.affixId) || TextUtils.isEmpty(
                        cPhotoInfo.picPath
                    ))
                ) {
                    placeOrderBean.invoice = cPhotoInfo.affixId
                }
            }
        }
    }

    /**
     * Same three passes for coverage type "1", with flight fields taken from the row text. It has
     * an extra transhipment date, converted the same way as the departure date, and sends the AWB
     * upload instead of a bill of lading.
     */
    private fun setAirQueryData() {
        var bean: ChooseItemBean
        var i = 0
        val stepTwoListSize = stepTwoList.size
        while (i < stepTwoListSize) {
            bean = stepTwoList.get(i)
            if (bean.title == getString(R.string.airline_number)) {
                placeOrderBean.airlineNumber = bean.txtContent
            } else if (bean.title == getString(R.string.flight_name)) {
                placeOrderBean.flightName = bean.txtContent
            } else if (bean.title == getString(R.string.flight_number)) {
                placeOrderBean.flightNumber = bean.txtContent
            } else if (bean.title == getString(R.string.total_sum_insured)) {
                placeOrderBean.totalSumInsured = bean.txtContent
            }
            ++i
        }
        var j = 0
        val stepFourListSize = stepFourList.size
        while (j < stepFourListSize) {
            bean = stepFourList.get(j)
            if (bean.fieldsCode == MarineFields.INSURED_NAME.id) {
                placeOrderBean.insuredName = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.INSURED_MOBILE.id) {
                placeOrderBean.insuredMobile = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.INSURED_ADDRESS.id) {
                placeOrderBean.insuredAddress = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.AirInsuredBusiness.id) {
                placeOrderBean.insuredBusiness = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.AirTypeofGoods.id) {
                placeOrderBean.typeOfGoodsId = bean.selectId
            } else if (bean.fieldsCode == MarineFields.AirInterestDetails.id) {
                placeOrderBean.interestDetails = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.AirShippingFrom.id) {
                placeOrderBean.shippingFrom = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.AirShippingTo.id) {
                placeOrderBean.shippingTo = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.AirEstimatedDateofDeparture.id) {
                if (!TextUtils.isEmpty(bean.txtContent)) {
                    val date: Date = format!!.parse(bean.txtContent + " 00:00:00")!!
                    placeOrderBean.estimatedDateDeparture = date.time.toString()
                }
            } else if (bean.fieldsCode == MarineFields.AirConsignee.id) {
                placeOrderBean.consignee = bean.txtContent
            } else if (bean.fieldsCode == MarineFields.AirtranshipmentDate.id) {
                if (!TextUtils.isEmpty(bean.txtContent)) {
                    val date: Date = format!!.parse(bean.txtContent + " 00:00:00")!!
                    placeOrderBean.transhipmentDate = date.time.toString()
                }
            }
            ++j
        }
        for (cPhotoInfo in photoList) {
            if (cPhotoInfo.fieldId == MarineFields.AirAWB.id) {
                if (!(TextUtils.isEmpty(cPhotoInfo.affixId) || TextUtils.isEmpty(
                        cPhotoInfo.picPath
                    ))
                ) {
                    placeOrderBean.awb = cPhotoInfo.affixId
                }
            } else if (cPhotoInfo.fieldId == MarineFields.AirInvoice.id) {
                if (!(TextUtils.isEmpty(cPhotoInfo.affixId) || TextUtils.isEmpty(
                        cPhotoInfo.picPath
                    ))
                ) {
                    placeOrderBean.invoice = cPhotoInfo.affixId
                }
            }
        }
    }

    /**
     * Fills the three text lists and the photo list from the arguments. An empty source list
     * leaves its adapter without data.
     */
    private fun setData() {
        when (type) {
            "1" -> {
                binding.tvTypeinfotitle.setText(getString(R.string.str_shipping_info))
            }

            "2" -> {
                binding.tvTypeinfotitle.setText(getString(R.string.str_shipping_info))
            }

            "3" -> {
                binding.tvTypeinfotitle.setText(getString(R.string.str_shipping_info))
            }
        }
        // A heading row with typeStr is put before the step-two answers, so the shown list is
        // always one row longer than stepTwoList.
        stepTwoListShow = ArrayList()
        stepTwoListShow.add(
            ChooseItemBean(
                getString(R.string.cargo_content_title1), typeStr
            )
        )
        for (bean in stepTwoList) {
            stepTwoListShow.add(bean)
        }
        if (this::stepTwoListShow.isInitialized && stepTwoListShow.size > 0) {
            stepTwoAdapter.setData(stepTwoListShow)
        }
        if (this::stepFourList.isInitialized && stepFourList.size > 0) {
            // Fills otherList and insuredList from stepFourList and then adds the tracking rows to
            // the insured section.
            getOtherData(stepFourList)
            otherAdapter.setData(otherList)
            insuredList.add(
                ChooseItemBean(
                    getString(R.string.car_sp4_corrinfo_istracking),
                    getTrack(if (this::trackBean.isInitialized) trackBean.tracking else null)
                )
            )
            // The mailing address row is added only when tracking is "1", and it requires
            // trackAddress to be non-null.
            if (this::trackBean.isInitialized && trackBean.tracking == "1") {
                insuredList.add(
                    ChooseItemBean(
                        getString(R.string.property_sp4_mail_address),
                        trackBean.trackAddress!!
                    )
                )
            }
            InsuredAdapter.setData(insuredList)
        }
        if (this::photoList.isInitialized && photoList.size > 0) {
            picAdapter.setData(photoList)
        }
    }

    /**
     * Turns a tracking code into the text to show: "1" gives yes, "2" gives no, and null or any
     * other value gives "-".
     */
    private fun getTrack(tracking: String?): String {
        var track = "-"
        if (tracking == "1") {
            track = getString(R.string.yes)
        } else if (tracking == "2") {
            track = getString(R.string.no)
        }
        return track
    }

    /**
     * Each item goes to exactly one list. Name, mobile, address and the three insured-business
     * codes go to insuredList; every other field goes to otherList, in their original order.
     */
    private fun getOtherData(stepFourList: ArrayList<ChooseItemBean>) {
        for (bean in stepFourList) {
            if (bean.fieldsCode != MarineFields.INSURED_NAME.id && bean.fieldsCode != MarineFields.INSURED_MOBILE.id && bean.fieldsCode != MarineFields.INSURED_ADDRESS.id && bean.fieldsCode != MarineFields.LandInsuredBusiness.id && bean.fieldsCode != MarineFields.SEA_INSURED_BUSINESS.id && bean.fieldsCode != MarineFields.AirInsuredBusiness.id) {
                otherList.add(bean)
            } else {
                insuredList.add(bean)
            }

        }
    }

    /**
     * Departure date text passed to the product detail page; it keeps its last value between taps.
     */
    var startDateStr = ""
    /**
     * Handles taps on the views registered in initData. Both pay paths end in
     * viewModel.checkOrder; the pay now path goes through a confirmation dialog first.
     */
    override fun myOnClick(v: View?) {
        val bundle = Bundle()
        when (v?.id) {
            R.id.tvSeeDetail -> {
                var bean: ChooseItemBean
                var index = 0
                val size = stepFourList.size
                // If several departure-date fields are present, the last one in stepFourList wins;
                // with none, the earlier value stays.
                while (index < size) {
                    bean = stepFourList.get(index)
                    if (bean.fieldsCode == MarineFields.AirEstimatedDateofDeparture.id || bean.fieldsCode == MarineFields.SEA_EstimatedDateofDeparture.id || bean.fieldsCode == MarineFields.LandEstimatedDateofDeparture.id) {
                        this.startDateStr = bean.txtContent
                    }
                    ++index
                }

                val dataa = Bundle()
                // The product detail page gets the current productBean, the discount price and the
                // start date text.
                dataa.putSerializable("ProductInfo", viewModel.productBean)
                ARouter.getInstance().build("/marineCargo/SeeProductInfoActivity").with(dataa)
                    .withLong("DiscountPrice", discountPrice)
                    .withString("StartDateStr", startDateStr).navigation(mActivity)
            }

            R.id.btnPayLater -> {
                payType = "1"
                this.setPlaceOrder()
                // This must come after setPlaceOrder, because that call replaces placeOrderBean
                // and would drop a payment type set earlier.
                placeOrderBean.paymentType = payType
                viewModel.checkOrder()
            }

            R.id.btnPayNow -> {
                showPaynowHintDialog()

            }

            R.id.tvCmpagreement ->
            {
                StartPageInfor.getInstance().type = "Terms"
                // The insurer name may be null here; it is URL-encoded into the query of the terms
                // page address.
                val CompanyName = viewModel.productBean?.insuranceCompanyName

                bundle.putString("viewTitle", getString(R.string.bs_details))
                try {
                    bundle.putString(
                        "loadUrl",
                        "https://insurer-portal.example/html/companyprivacy/companyprivacy.html?"+ URLEncoder.encode(CompanyName, "utf-8")
                    )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                // Extra flags and the current app language are passed to the web page route along
                // with the title and address.
                bundle.putBoolean("notAddClintType", true)
                bundle.putString("tag", "finish")
                val mlocaleLanguage = context?.let { getCurrentLanguage(it) }
                bundle.putString("tag_login", mlocaleLanguage)
                pageJump("/common/ActivityPayResultWeb", bundle)
            }
        }
    }


    /**
     * Shows the English text when the request language is en_US and the contentId text otherwise.
     * A null result leaves the current text unchanged.
     */
    fun setDisclaimer(result: DisclaimerContent?) {
        if (result != null) {
            val s = if ("en_US" == FuseApplication.INS.languageForRequest) {
                result.contentEn
            } else {
                result.contentId
            }
            binding.tvCondition.setText(TextUtil.checkNull(s))
        }
    }

    /**
     * The confirm dialog for pay now has a blank title and cannot be dismissed by back or by an
     * outside tap. Its message is loaded remotely, with the loading indicator shown during the
     * request.
     */
    private fun showPaynowHintDialog() {
        val generalMsgDialog = GeneralMsgDialog(this@CargoStepFiveFragment.childFragmentManager, true)
        generalMsgDialog.setTitie("")
        generalMsgDialog.setCancelable(false)
        generalMsgDialog.setOutsideCancelable(false)
        generalMsgDialog.setCancelText(getString(R.string.tx_cancle))
        generalMsgDialog.setOkText(getString(R.string.tx_continue))
        generalMsgDialog.getRemoteMsg(object : RequestUIHelper {
            override fun onRequestStart() {
                this@CargoStepFiveFragment.showDialog("")
            }

            override fun onRequestEnd() {
                this@CargoStepFiveFragment.dismissDialog()
            }

            // Each failure callback shows the message when one is given and always hides the
            // loading indicator.
            override fun onUserFailure(errorcode: String?) {
                if (errorcode != null) {
                    this@CargoStepFiveFragment.showMsg(errorcode)
                }

                this@CargoStepFiveFragment.dismissDialog()
            }

            override fun onUserLocked(isLocked: Boolean, reason: String?) {
                if (isLocked && reason != null) {
                    this@CargoStepFiveFragment.showMsg(reason)
                }

                this@CargoStepFiveFragment.dismissDialog()
            }

            override fun onNetWorkException(msgRes: Int) {
                val msg = this@CargoStepFiveFragment.getString(msgRes)
                this@CargoStepFiveFragment.showMsg(msg)
                this@CargoStepFiveFragment.dismissDialog()
            }
        })
        // On continue, the order is built with pay type "2", and the payment type is set after
        // setPlaceOrder for the same reason as on the pay later path.
        generalMsgDialog.setOkButtonOnClickListener {
            payType = "2"
            this@CargoStepFiveFragment.setPlaceOrder()
            this@CargoStepFiveFragment.placeOrderBean.paymentType = payType
            this@CargoStepFiveFragment.viewModel.checkOrder()
            generalMsgDialog.dismiss()
        }
    }

    /**
     * Shows a reminder dialog. For type 1 it has only a cancel choice and both callbacks just
     * close it. For any other type it offers proceed anyway, which closes it and calls
     * viewModel.orderPolicy.
     */
    fun showDoubleOrderPop(type :Int) {
        val dialog = GeneralFrameDialog.getInstance()
        dialog.setTitles(getString(R.string.friendly_remind))
        if (type==1){
            dialog.setWithCancel(false)
            dialog.setContens(getString(R.string.pop1_str))
            dialog.leftContent(getString(R.string.coupon_tips_cancel))
            dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdSubmit() {
                    dialog.dismiss()
                }
                override fun gdCancel() {
                    dialog.dismiss()
                }
            })
        }else{
            dialog.setContens(getString(R.string.pop2_str))
            dialog.leftContent(getString(R.string.coupon_tips_cancel))
            dialog.rightContent(getString(R.string.proceed_anyway))
            dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdSubmit() {
                    dialog.dismiss()
                    viewModel.orderPolicy()
                }

                override fun gdCancel() {
                    dialog.dismiss()
                }

            })
        }
        dialog.show(childFragmentManager,"pop")

    }
    /**
     * Page identifier used for tracking this screen.
     */
    override fun setThisPage(): BpPageInfor {
        //设置此页面的埋点id
        return  BpPageInfor("11806", "Insurance detail")
    }

    /**
     * Only the layout resource id is returned; inflation and binding are left to the base class.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.cargo_step_five_fragment
    }


}
