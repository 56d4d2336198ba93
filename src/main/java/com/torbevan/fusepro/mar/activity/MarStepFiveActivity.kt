/*
 * Shows the final summary screen of a five-step order flow and submits the order from it.
 * initParam reads each earlier step's serialized beans from the intent extras into lateinit
 * fields; any of them may be absent, so every later reader guards with isInitialized. initData
 * wires one adapter per section, fills them through setData, and asks the view model for the
 * payment types and the disclaimer. setPaymentTypeView and setDisclaimer are the public hooks that
 * apply a payment-type code and disclaimer text to the views. A click on pay later or pay now runs
 * checkData, then setOrderParam copies everything into marOrderParam before viewModel.toOrder is
 * called, and a "finishMar" event closes the screen.
 */
package com.torbevan.fusepro.mar.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.policy.AdditionInfo
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.MarStepFiveActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.mar.adapter.EmptyDataAdapter
import com.torbevan.fusepro.mar.bean.MarOrderParam
import com.torbevan.fusepro.mar.bean.MoveAllRiskFields
import com.torbevan.fusepro.mar.bean.PolicyCodeInfo
import com.torbevan.fusepro.mar.bean.ProductResultBean
import com.torbevan.fusepro.mar.bean.SeeProductInfoBean
import com.torbevan.fusepro.mar.bean.StepFourAllData
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.bean.StepThreeAllData
import com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode
import com.torbevan.fusepro.marineCargo.adapter.CargoDataAdapter
import com.torbevan.fusepro.marineCargo.adapter.CargoPhotoAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.widget.EditAddressDialog
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.SimpleTimeZone

/**
 * Implementing MyOnClickListener lets the MyRxView registrations in initData deliver clicks on the
 * two pay buttons and tvSeeDetail to myOnClick.
 */
class MarStepFiveActivity : BaseActivity<MarStepFiveActivityBinding, MarStepFiveViewMode>() ,MyOnClickListener{

    /**
     * These lateinit fields are set only when the matching extra is present; reading one that was
     * never set throws UninitializedPropertyAccessException, which is why setData, myOnClick and
     * setOrderParam test isInitialized first.
     */
    lateinit var productResultBean: ProductResultBean
    lateinit var stepOneAllData: StepOneAllData
    lateinit var stepThreeAllData: StepThreeAllData
    lateinit var listAddition: ArrayList<AdditionInfo>
    lateinit var stepFourAllData: StepFourAllData
    lateinit var stepFourPhotoList: ArrayList<PhotoInfo>
    lateinit var helper: RequestUIHelper
    lateinit var policyCodeInfo:PolicyCodeInfo

    lateinit var stepOneDataAdapter:CargoDataAdapter
    /**
     * setData appends rows to this list without clearing it; it is filled once, from initData.
     */
    var stepOneDataList: ArrayList<ChooseItemBean> = ArrayList<ChooseItemBean>()
    lateinit var insuredInfoAdapter:CargoDataAdapter
    lateinit var insuredPicAdapter: CargoPhotoAdapter
    var stepThreeDataList: ArrayList<ChooseItemBean> = ArrayList<ChooseItemBean>()
    lateinit var goodsInfoAdapter: CargoDataAdapter
    var stepFourDataList: ArrayList<ChooseItemBean> = ArrayList<ChooseItemBean>()
    lateinit var goodsInfoPicAdapter: CargoPhotoAdapter
    lateinit var additionAdapter: EmptyDataAdapter
    /**
     * toOrder takes no argument and the view model is built with this activity, so the order data
     * is held in this field; setOrderParam overwrites its fields before every order attempt.
     */
    var marOrderParam=MarOrderParam()
    /**
     * Filled from the stored user's currency, or empty when there is no user; it prefixes the
     * formatted total in setData, so it must be read before setData runs.
     */
    var currency=""

    override fun initParam() {

        // Each extra is read on its own, so a missing bundle or key leaves only that field
        // uninitialized; getSerializable returns null for a missing key, and a value of the wrong
        // class would make the cast throw.
        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("productResultBean")
                if (null != parcelable)
                    productResultBean = parcelable as ProductResultBean
            }
        }

        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("stepOneAllData")
                if (null != parcelable)
                    stepOneAllData = parcelable as StepOneAllData
            }
        }

        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("stepThreeAllData")
                if (null != parcelable)
                    stepThreeAllData = parcelable as StepThreeAllData
            }
        }

        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("additionalInfo")
                if (null != parcelable)
                    // The cast is unchecked: only the list class is verified at runtime, not the
                    // element type.
                    listAddition = parcelable as ArrayList<AdditionInfo>
            }
        }

        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("stepFourAllData")
                if (null != parcelable)
                    stepFourAllData = parcelable as StepFourAllData
            }
        }

        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("stepFourPicData")
                if (null != parcelable)
                    stepFourPhotoList = parcelable as ArrayList<PhotoInfo>
            }
        }

        intent?.apply {
            extras?.apply {
                val parcelable = this.getSerializable("policyCodeInfo")
                if (null != parcelable)
                    policyCodeInfo = parcelable as PolicyCodeInfo
            }
        }

        // All callbacks are empty, so requests made by hardCopyView through this helper show no
        // loading indicator or error here.
        helper=object :RequestUIHelper{
            override fun onRequestStart() {
            }

            override fun onRequestEnd() {
            }

            override fun onUserFailure(errorcode: String?) {
            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {
            }

            override fun onNetWorkException(msgRes: Int) {
            }

        }

        // Observing with this activity as the lifecycle owner ties the observer to this screen's
        // lifecycle; any post on "finishMar" closes the step.
        LiveEventBus.get().with("finishMar").observe(this){
            finish()
        }


    }

    /**
     * The view model receives the activity itself, which is how it can reach this screen's fields
     * and public methods.
     */
    override fun initViewModel(): MarStepFiveViewMode = MarStepFiveViewMode(this)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mar_step_five_activity

    override fun initData() {
        // The title comes from the category stored in the application-level paramHolder, not from
        // the intent.
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)
        binding.tvStep.text = getString(R.string.mar_step,5,5)

        // The two pay buttons are registered with a label and a code, tvSeeDetail without; all
        // three report to myOnClick.
        MyRxView.getInstance().setMyRxViews(binding.btnPayLater,"PAY LATER","21508",this)
        MyRxView.getInstance().setMyRxViews(binding.btnPayNow,"PAY NOW","21507",this)
        MyRxView.getInstance().setMyRxViews(binding.tvSeeDetail,this)
        // Every section gets its own adapter and a vertical LinearLayoutManager; the adapters must
        // exist before setData, which fills them.
        stepOneDataAdapter= CargoDataAdapter(this)
        binding.recyclerBase.layoutManager=LinearLayoutManager(this)
        binding.recyclerBase.adapter=stepOneDataAdapter
        insuredInfoAdapter= CargoDataAdapter(this)
        binding.recyclerInsuredInfo.layoutManager=LinearLayoutManager(this)
        binding.recyclerInsuredInfo.adapter=insuredInfoAdapter
        insuredPicAdapter= CargoPhotoAdapter(this)
        binding.recyclerPicInsuredInfo.layoutManager=LinearLayoutManager(this)
        binding.recyclerPicInsuredInfo.adapter= insuredPicAdapter
        additionAdapter= EmptyDataAdapter(this)
        binding.recyclerAdditionInfo.layoutManager=LinearLayoutManager(this)
        binding.recyclerAdditionInfo.adapter=additionAdapter
        goodsInfoAdapter= CargoDataAdapter(this)
        binding.recyclerGoodsInfo.layoutManager=LinearLayoutManager(this)
        binding.recyclerGoodsInfo.adapter=goodsInfoAdapter
        goodsInfoPicAdapter= CargoPhotoAdapter(this)
        binding.recyclerPicGoodsInfo.layoutManager=LinearLayoutManager(this)
        binding.recyclerPicGoodsInfo.adapter= goodsInfoPicAdapter
        // The helper and address listener are attached before setData, which may switch
        // hardCopyView on and set its reward text.
        binding.hardCopyView.setRequestHelper(helper)
        binding.hardCopyView.setOnAddressChoosedListener(listener)
        // Read before setData because the total shown there is formatted with this currency.
        currency= SharePrefsUtil.getInstance().user?.currency?: ""
        setData()
        // Both pay buttons follow the agreement checkbox; their visibility is set separately by
        // setPaymentTypeView, so a button can be used only when it is visible and the box is
        // checked.
        binding.cbAgreements.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnPayNow.isEnabled=isChecked
            binding.btnPayLater.isEnabled=isChecked
        }
        viewModel.getDisclaimer()
    }

    private fun setData() {
        if (this::productResultBean.isInitialized){
            productResultBean.insuranceCompanyName?.apply {
                binding.tvCmpname.text=this
            }
            productResultBean.productName?.apply {
                binding.tvProname.text=this
            }
           // The total is the sum of three parsed longs, for example selling 100000 + admin 5000 +
           // service 2500 = 107500, which is then formatted with the currency prefix.
           val total=TextUtil.getFormateLong(productResultBean.sellingPrice)+TextUtil.getFormateLong(productResultBean.adminFee)+TextUtil.getFormateLong(productResultBean.serviceFee)
            binding.tvTotal.text=TextUtil.addCommaForAmount(currency,total)
            // Without a product code no payment-type request is made from here.
            productResultBean.productCode?.apply {
                viewModel.getPaymentType(this)
            }
            productResultBean.epolicyConfig?.apply {
                // Config 1 shows the hard-copy view with the e-policy reward balance, 2 shows it
                // with the no-reward layout, and any other value hides it and shows the e-policy
                // alert instead.
                when(this.toInt()){
                    1->{
                        binding.hardCopyView.visibility=View.VISIBLE
                        binding.hardCopyView.setBalanceText(TextUtil.getFormateDouble(productResultBean.epolicyRewards))
                        binding.frgAlertEpolicy.visibility=View.GONE
                    }
                    2->{
                        binding.hardCopyView.visibility=View.VISIBLE
                        binding.hardCopyView.setNoRewardView()
                        binding.frgAlertEpolicy.visibility=View.GONE
                    }else->{
                    binding.hardCopyView.visibility=View.GONE
                    binding.frgAlertEpolicy.visibility=View.VISIBLE
                }
                }
                // Runs for every config value, but only when epolicyConfig is non-null.
                binding.hardCopyView.setNeed(false)
            }
        }



        // A row is added only for a non-null value, so the list keeps the fixed order coverage,
        // plan, cover period, goods type minus any missing entries.
        if (this::stepOneAllData.isInitialized){
            stepOneAllData.coverageValue?.apply {
                stepOneDataList.add(ChooseItemBean(getString(R.string.mar_coverage),this))
            }

            stepOneAllData.planValue?.apply {
                stepOneDataList.add(ChooseItemBean(getString(R.string.mar_plan),this))
            }

            stepOneAllData.coverPeriodValue?.apply {
                stepOneDataList.add(ChooseItemBean(getString(R.string.mar_cover_period),this))
            }

            stepOneAllData.goodTypeValue?.apply {
                stepOneDataList.add(ChooseItemBean(getString(R.string.mar_good_type),this))
            }
            stepOneDataAdapter.setData(stepOneDataList)
        }

        if (this::stepThreeAllData.isInitialized){
            stepThreeAllData.insuredName?.apply {
                stepThreeDataList.add(ChooseItemBean(getString(R.string.mar_insured_name),this))
            }

            stepThreeAllData.insuredMobile?.apply {
                stepThreeDataList.add(ChooseItemBean(getString(R.string.mar_insured_mobile),this))
            }

            stepThreeAllData.insuredEmail?.apply {
                stepThreeDataList.add(ChooseItemBean(getString(R.string.mar_insured_email),this))
            }


            stepThreeAllData.startTime?.apply {
                stepThreeDataList.add(ChooseItemBean(getString(R.string.mar_Start_Time),this))
            }

            stepThreeAllData.endTime?.apply {
                stepThreeDataList.add(ChooseItemBean(getString(R.string.mar_Expiration_Time),this))
            }

            stepThreeAllData.insuredPassportNo?.apply {
                stepThreeDataList.add(ChooseItemBean(getString(R.string.mar_insured_id),this))
            }


            insuredInfoAdapter.setData(stepThreeDataList)

            // This list holds at most one photo, the KTP picture, and is empty when no path was
            // passed.
            val infoList=ArrayList<PhotoInfo>()

            stepThreeAllData.ktpPicPath?.apply {
                val photoInfo=PhotoInfo(getString(R.string.mar_ktp_number_hint))
                photoInfo.setPicPath(this)
                infoList.add(photoInfo)
            }
            insuredPicAdapter.setData(infoList)

        }

        if (this::listAddition.isInitialized){
            val tabList=ArrayList<TabData>()

            for (info in listAddition) {
                val tabData: TabData
                // Additional types 3, 4 and 5 become picture tabs built from showPath; every other
                // type becomes a text tab built from content.
                when (info.additionalType) {
                    3,4,5->{
                        tabData= TabData(info.additionalName,info.showPath,TabData.PICTURE)

                    }else->{
                    tabData= TabData(info.additionalName,info.content,TabData.TEXT)

                }
                }
                tabList.add(tabData)
            }
            additionAdapter.setData(tabList)

        }

        if (this::stepFourAllData.isInitialized){
            stepFourAllData.brand?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_brand),this))
            }

            stepFourAllData.seriesType?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_series_type),this))
            }

            stepFourAllData.imeiNumber?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_series_number),this))
            }

            stepFourAllData.invoiceNumber?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_invoice_number),this))
            }

            // The only row built with the four-argument constructor; its last flag is true when
            // the price string is non-empty.
            stepFourAllData.goodsPrice?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_goods_price),this,false,this.isNotEmpty()))
            }

            stepFourAllData.purchaseDate?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_purchase_date),this))
            }

            stepFourAllData.invoiceDate?.apply {
                stepFourDataList.add(ChooseItemBean(getString(R.string.mar_invoice_date),this))
            }


            goodsInfoAdapter.setData(stepFourDataList)

        }
        // The step-four photos are shown as received, with no filtering by field.
        if (this::stepFourPhotoList.isInitialized){
            goodsInfoPicAdapter.setData(stepFourPhotoList)
        }

    }

    /**
     * Builds a confirmation dialog for pay now; its message is loaded remotely, with a loading
     * indicator while the request runs and any error or lock reason shown as a message.
     */
    private fun showPaynowHintDialog() {
        val dialog = GeneralMsgDialog(supportFragmentManager, true)
        dialog.setTitie("")
        // Neither back nor an outside tap closes it, so the user has to choose cancel or continue.
        dialog.setCancelable(false)
        dialog.setOutsideCancelable(false)
        dialog.setCancelText(getString(R.string.tx_cancle))
        dialog.setOkText(getString(R.string.tx_continue))
        dialog.getRemoteMsg(object : RequestUIHelper {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }

            override fun onUserFailure(errorcode: String?) {
                errorcode?.apply {
                    showMsg(this)
                }
                dismissDialog()
            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {
                // The lock reason is shown only when the user is locked and a reason was given;
                // the loading indicator is dismissed either way.
                if (isLocked&&lockedReason!=null){
                    showMsg(lockedReason)
                }
                dismissDialog()
            }

            override fun onNetWorkException(msgRes: Int) {
                showMsg(getString(msgRes))
                dismissDialog()
            }
        })

        // Continue fills in the same order fields as pay later, but with payment type "2", then
        // submits and closes the dialog; cancel submits nothing.
        dialog.setOkButtonOnClickListener {
            marOrderParam.paymentType="2"
            payType=2
            setOrderParam()
            viewModel.toOrder()
            dialog.dismiss()

        }
    }

    /**
     * Stays 0 until a payment path runs: 1 for pay later, 2 for pay now.
     */
    var payType=0

    /**
     * A null argument leaves the condition text unchanged; otherwise the English content is used
     * only when the request language is "en_US", and contentId in every other case.
     */
    fun setDisclaimer(it:DisclaimerContent?){
        it?.apply {
            val text=if ("en_US"==FuseApplication.INS.getLanguageForRequest()) contentEn else contentId
            binding.tvCondition.text=TextUtil.checkNull(text)

        }
    }

    /**
     * Identifies this page as "11506" / "Order Detail" for click tracking.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11506", "Order Detail")
    }

    /**
     * Code 1 shows only pay later, 2 only pay now, 3 both, and any other value hides both buttons.
     */
    fun setPaymentTypeView(it:Int){
        when(it){
            1->{
                binding.btnPayLater.visibility=View.VISIBLE
                binding.btnPayNow.visibility=View.GONE
            }
            2->{
                binding.btnPayLater.visibility=View.GONE
                binding.btnPayNow.visibility=View.VISIBLE
            }
            3->{
                binding.btnPayLater.visibility=View.VISIBLE
                binding.btnPayNow.visibility=View.VISIBLE
            }else->{
            binding.btnPayLater.visibility=View.GONE
            binding.btnPayNow.visibility=View.GONE
        }
        }
    }

    /**
     * A confirmed address is ignored here because setOrderParam reads the address straight from
     * hardCopyView; only a failure is reported.
     */
    private val listener = object : EditAddressDialog.OnAddressChoosedListener{
        override fun onAddressConfirm(post: String, provence: String, city: String, address: String) {
        }

        override fun onAddressFail(msg: String) {
            showMsg(msg)
        }
    }

    /**
     * Pay later submits at once after checkData, while pay now goes through the confirmation
     * dialog first; tvSeeDetail opens the detail route only when a product bean was passed, adding
     * the policy dates when step-three data exists.
     */
    override fun myOnClick(v: View?) {
        when(v?.id){
            R.id.btnPayLater ->{
                if (checkData()){
                    marOrderParam.paymentType="1"
                    payType=1
                    setOrderParam()
                    viewModel.toOrder()
                }

            }R.id.btnPayNow ->{
            if (checkData()){
                showPaynowHintDialog()
            }

        }R.id.tvSeeDetail ->{
            if (this::productResultBean.isInitialized){
                val bean= SeeProductInfoBean()
                bean.apply {
                    adminFee= productResultBean.adminFee
                    serviceFee= productResultBean.serviceFee
                    sellingPrice= productResultBean.sellingPrice
                    companyName= productResultBean.insuranceCompanyName
                    productName= productResultBean.productName
                    companyPicPath= productResultBean.companyLogo
                    productPicture= productResultBean.productPicture
                    productLogo= productResultBean.productLogo
                    if (this@MarStepFiveActivity::stepThreeAllData.isInitialized){
                        startDate= stepThreeAllData.startTime
                        endDate= stepThreeAllData.endTime

                    }

                }
                val bundle=Bundle()
                bundle.putSerializable("seeProductInfoBean",bean)
                ARouter.getInstance().build("/mar/MarSeeDetailActivity").with(bundle).navigation()
            }
        }
        }
    }

    private fun setOrderParam() {
        marOrderParam.apply {
            // buyCount, buyPlatform and orderType are constants for every order from this screen.
            buyCount="1"
            buyPlatform="1"
            currency="IDR"
            // getLocation is called again for each coordinate; when it returns null, latitude and
            // longitude are sent as empty strings.
            latitude=if (LocationUtil.getLocation(mActivity)!=null)LocationUtil.getLocation(mActivity).latitude.toString() else ""
            longitude=if (LocationUtil.getLocation(mActivity)!=null)LocationUtil.getLocation(mActivity).longitude.toString() else ""
            orderType="MoveAble"
            // The policy code is copied into the request only when it was passed to this screen.
            if (this@MarStepFiveActivity::policyCodeInfo.isInitialized){
                policyCodeInfo = (this@MarStepFiveActivity.policyCodeInfo)
            }
            // The tracking, address and mailing fields are read from hardCopyView whether or not
            // it is visible.
            this.trackAddress=binding.hardCopyView.getAddress()
            this.tracking=binding.hardCopyView.getTracking().toString()
            this.mailingInfo=binding.hardCopyView.getMailingInfo()
            if (this@MarStepFiveActivity::stepThreeAllData.isInitialized){
                // Both dates default to the current time; if the start parse throws, the end date
                // is not parsed either, so both stay at now, and if only the end fails, the start
                // keeps its parsed value.
                var start = Date()
                var end = Date()
                var dateFormat =SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                /** 设置时区为用户的时区 */
                SharePrefsUtil.getInstance().user?.apply {
                    // SimpleTimeZone takes its offset in milliseconds, so the stored offset is
                    // treated as seconds, e.g. 25200 × 1000 = 25,200,000 ms, seven hours ahead of
                    // UTC; with no stored user the device's default zone is used.
                    dateFormat.timeZone = SimpleTimeZone(this.timeZone*1000, this.timeZoneStr)
                }
                try {
                    // The step-three dates carry only day, month and year, so midnight is appended
                    // to fit the pattern, and the policy starts at 00:00:00 in the user's zone.
                    start=dateFormat.parse(stepThreeAllData.startTime+" 00:00:00")
                    end=dateFormat.parse(stepThreeAllData.endTime+" 00:00:00")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Both times are sent as epoch milliseconds.
                this.effectiveTime=start.time
                this.expireTime=end.time
                this.insuredNoType= stepThreeAllData.insuredNoType.toString()

                // Type 1 sends the ID number and its attachment as KTP fields, type 2 sends the
                // same two values as passport fields, and any other type sends neither.
                when(stepThreeAllData.insuredNoType){
                    1->{
                        this.insuredPersonktpNo= stepThreeAllData.insuredPassportNo
                        this.insuredPersonktpNoPic= stepThreeAllData.ktpAffixId
                    }
                    2->{
                        this.insuredPassportNo= stepThreeAllData.insuredPassportNo
                        this.passportPicture= stepThreeAllData.ktpAffixId
                    }
                }
                this.insuredPersonEmail= stepThreeAllData.insuredEmail
                this.insuredPersonMobile= stepThreeAllData.insuredMobile
                this.insuredPersonName= stepThreeAllData.insuredName

            }
            // Each AdditionInfo is copied into the request's own AdditionalInfo type, with the
            // numeric type sent as a string.
            if (this@MarStepFiveActivity::listAddition.isInitialized){
                val listAdd=ArrayList<com.torbevan.fusepro.mar.bean.AdditionalInfo>()
                for (info in listAddition){
                    val add=com.torbevan.fusepro.mar.bean.AdditionalInfo()
                    add.apply {
                        additionalContent=info.content
                        additionalName=info.additionalName
                        additionalType=info.additionalType.toString()
                    }
                    listAdd.add(add)
                }
                this.additionalInfo=listAdd
            }

            if (this@MarStepFiveActivity::productResultBean.isInitialized){
                this.agentTypeCode=productResultBean.agentTypeCode
                this.agentTypeName=productResultBean.agentTypeName
                this.config_link=productResultBean.config_link
                this.productGeneralId=productResultBean.productGeneralId
                // The selling price is sent as a parsed long and the e-policy reward as a parsed
                // double, each as a string.
                this.sellingPrice= TextUtil.getFormateLong(productResultBean.sellingPrice).toString()
                this.trackRewards= TextUtil.getFormateDouble(productResultBean.epolicyRewards).toString()

            }
            if (this@MarStepFiveActivity::stepFourAllData.isInitialized){
                this.brand=stepFourAllData.brand
                this.imeiNumber=stepFourAllData.imeiNumber
                this.invoiceDate=stepFourAllData.invoiceDate
                this.invoiceNumber=stepFourAllData.invoiceNumber
                this.price=stepFourAllData.goodsPrice
                this.purchaseDate=stepFourAllData.purchaseDate
                this.type=stepFourAllData.seriesType
            }
            // The request uses the step-one keys, while setData shows the display values of the
            // same choices.
            if (this@MarStepFiveActivity::stepOneAllData.isInitialized){
                this.coverPeriod=stepOneAllData.coverPeriodKey
                this.coverage=stepOneAllData.coverageKey
                this.goodType=stepOneAllData.goodTypeKey
                this.plan=stepOneAllData.planKey
                this.sumInsured=stepOneAllData.sumInsuredRangeKey
            }
            // Photos are matched by field id: the IMEI or serial image and the invoice image go to
            // their own fields, other photos are ignored, and a later match overwrites an earlier
            // one.
            if (this@MarStepFiveActivity::stepFourPhotoList.isInitialized){
                for (info in stepFourPhotoList){
                    if (info.fieldId==MoveAllRiskFields.IMAGE_IMEI_SERIAL_NUMBER.id){
                        this.imeiImage = (info.affixId)
                    }else if (info.fieldId==MoveAllRiskFields.IMAGE_INVOICE.id){
                        this.invoiceImage = (info.affixId)

                    }
                }

            }

        }
    }

    /**
     * The address is validated only when the hard-copy view is visible and reports that tracking
     * is needed; in every other case ordering goes ahead.
     */
    private fun checkData(): Boolean {
        if (binding.hardCopyView.visibility== View.VISIBLE){
            if (binding.hardCopyView.needTracking()){
                return binding.hardCopyView.checkAddressContent()
            }
        }


        return true
    }
}
