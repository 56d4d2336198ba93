/*
 * Gathers goods details and photos for step four of a five-step form, then hands them, with the
 * data from earlier steps, to the next screen. initParam copies serialized extras into fields, and
 * initData relies on them: it splits goodsPriceRange into numeric bounds and builds the rows from
 * the field rules in fieldResultBean. Text and date rows live in MarDataAdapter and photo rows in
 * PropertyPicAdapter. Date picks are also copied into purchaseDate and invoiceDate, and photos are
 * compressed and uploaded through the view model. On NEXT, checkData validates the rows, setParam
 * copies their text into stepFourAllData, and a bundle is routed to MarStepFiveActivity.
 */
package com.torbevan.fusepro.mar.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.policy.AdditionInfo
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.DateSelector
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.MarStepFourActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter
import com.torbevan.fusepro.mar.adapter.MarDataAdapter
import com.torbevan.fusepro.mar.bean.FieldResultBean
import com.torbevan.fusepro.mar.bean.MoveAllRiskFields
import com.torbevan.fusepro.mar.bean.PolicyCodeInfo
import com.torbevan.fusepro.mar.bean.ProductQueryBean
import com.torbevan.fusepro.mar.bean.ProductResultBean
import com.torbevan.fusepro.mar.bean.StepFourAllData
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.bean.StepThreeAllData
import com.torbevan.fusepro.mar.viewmode.MarStepFourViewMode
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.propertyIns.adapter.PropertyPicAdapter
import java.io.File
import java.text.SimpleDateFormat

class MarStepFourActivity : BaseActivity<MarStepFourActivityBinding, MarStepFourViewMode>(),
    OnContentClickListener, EditPhotoGridEcvAdapter.OnEditListener,MyOnClickListener {
    lateinit var productListBean: ProductQueryBean
    lateinit var productResultBean: ProductResultBean
    lateinit var stepOneAllData: StepOneAllData
    lateinit var stepThreeAllData: StepThreeAllData
    lateinit var fieldResultBean: FieldResultBean
    lateinit var picAdapter: PropertyPicAdapter
    lateinit var policyCodeInfo: PolicyCodeInfo
    lateinit var photoList: ArrayList<PhotoInfo>
    /**
     * Index of the photo row last tapped in OnEditClick, saved before the camera flow starts.
     */
    var currentpos: Int = 0
    /**
     * Built on first access with no locking, so it must only be touched from the main thread.
     */
    val adapter: MarDataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MarDataAdapter(this)
    }
    lateinit var list : ArrayList<ChooseItemBean>
    /**
     * Starts empty so that NEXT can forward it even when the extra was not sent.
     */
    var listAddition: ArrayList<AdditionInfo> = arrayListOf()
    lateinit var goodsPriceRange: String
    /**
     * Price bounds as digit strings with commas removed, filled by initData; both stay empty when
     * no range was given.
     */
    var minNumber = ""
    var maxNumber = ""
    var stepFourAllData : StepFourAllData = StepFourAllData()
    /**
     * Text chosen in the date pickers, kept so checkData can compare the two dates; both stay
     * empty until the user picks them.
     */
    var purchaseDate = ""
    var invoiceDate = ""
    override fun initViewModel(): MarStepFourViewMode {
        return MarStepFourViewMode(this)
    }

    /**
     * Each extra is read on its own, so a missing key leaves its lateinit field uninitialized
     * rather than failing the whole read.
     */
    override fun initParam() {
        intent?.extras?.run {
            getSerializable("FieldResultBean")?.let {
                fieldResultBean = it as FieldResultBean
            }
        }
        intent?.extras?.run {
            getSerializable("productListBean")?.let {
                productListBean = it as ProductQueryBean
            }
        }
        intent?.extras?.run {
            // With a default of an empty string this assigns whenever extras exist, so
            // goodsPriceRange is initialized even without a range.
            getString("goodsPriceRange","")?.let{
                goodsPriceRange=it
            }
        }
        intent?.extras?.run {
            getSerializable("productResultBean")?.let {
                productResultBean = it as ProductResultBean
            }
        }
        intent?.extras?.run {
            getSerializable("stepOneAllData")?.let {
                stepOneAllData = it as StepOneAllData
            }
        }
        intent?.extras?.run {
            getSerializable("stepThreeAllData")?.let {
                stepThreeAllData = it as StepThreeAllData
            }
        }
        intent?.extras?.run {
            getSerializable("additionalInfo")?.let {
                listAddition = it as ArrayList<AdditionInfo>
            }
        }
        intent?.extras?.run {
            getSerializable("policyCodeInfo")?.let {
                policyCodeInfo = it as PolicyCodeInfo
            }
        }
        // Bound to this activity's lifecycle, so any later screen that posts "finishMar" closes
        // this step too.
        LiveEventBus.get().with("finishMar").observe(this@MarStepFourActivity, { _ ->
            finish()
        })
    }

    override fun initData() {
        binding.myTitle.setTitleText(
            FuseApplication.INS.paramHolder.getHomeGridItem().getCategoryName()
        )
        binding.tvStep.text = getString(R.string.mar_step, 4, 5)
        // Routes btnNext clicks to myOnClick, with "NEXT" and "21506" passed along for the click
        // tracking.
        MyRxView.getInstance()
            .setMyRxViews(binding.btnNext, "NEXT", "21506", this@MarStepFourActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = (this)
        picAdapter = PropertyPicAdapter(this, this)
        binding.recyclerPic.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerPic.adapter = picAdapter
        // Splits at the first dash, for example "1,000 - 5,000" gives minP "1,000 " and maxP "
        // 5,000", which become "1000" and "5000"; any text after a second dash stays in maxP.
        if (this::goodsPriceRange.isInitialized && goodsPriceRange.contains("-")){
            var indexSpl = goodsPriceRange.indexOf("-")
            var minP = goodsPriceRange.substring(0,indexSpl)
            var maxP = goodsPriceRange.substring(minP.length + 1,goodsPriceRange.length)
            minNumber = minP.replace(",","").trim()
            maxNumber = maxP.replace(",","").trim()
            Log.e("min is",minNumber)
            Log.e("max is",maxNumber)
        }
       // Without the field rules no rows are built, so list and photoList stay unset and btnNext
       // is not made visible here.
       if (this::fieldResultBean.isInitialized){
           setEmptyData()
       }
    }
    /**
     * Adds one row per field in a fixed order, skipping hidden fields and marking required ones.
     * All rows start with empty content.
     */
    private fun setEmptyData() {
        list = arrayListOf()
        photoList = arrayListOf()
        if (isFieldShow(MoveAllRiskFields.BRAND.id)){//brand
            val title = getString(R.string.mar_brand)
            val isMust = isMustInput(MoveAllRiskFields.BRAND.id)
            // inputType 1 is used for the free-text rows and 2 for the price row.
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = true,
                    isMustInput = isMust,
                    inputType = 1,
                    fieldsCode = MoveAllRiskFields.BRAND.id
                )
            )
        }
        if (isFieldShow(MoveAllRiskFields.SERIES_TYPE.id)){//series
            val title = getString(R.string.mar_series_type)
            val isMust = isMustInput(MoveAllRiskFields.SERIES_TYPE.id)
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = true,
                    isMustInput = isMust,
                    inputType = 1,
                    fieldsCode = MoveAllRiskFields.SERIES_TYPE.id
                )
            )
        }
        if (isFieldShow(MoveAllRiskFields.IMEI_SERIAL_NUMBER.id)){//series number
            val title = getString(R.string.mar_series_number)
            val isMust = isMustInput(MoveAllRiskFields.IMEI_SERIAL_NUMBER.id)
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = true,
                    isMustInput = isMust,
                    inputType = 1,
                    fieldsCode = MoveAllRiskFields.IMEI_SERIAL_NUMBER.id
                )
            )
        }
        if (isFieldShow(MoveAllRiskFields.INVOICE_NUMBER.id)){//invoice number
            val title = getString(R.string.mar_invoice_number)
            val isMust = isMustInput(MoveAllRiskFields.INVOICE_NUMBER.id)
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = true,
                    isMustInput = isMust,
                    inputType = 1,
                    fieldsCode = MoveAllRiskFields.INVOICE_NUMBER.id
                )
            )
        }
        if (isFieldShow(MoveAllRiskFields.GOODS_PRICE.id)){//goods price
            val title = getString(R.string.mar_goods_price)
            val isMust = isMustInput(MoveAllRiskFields.GOODS_PRICE.id)
            // minNumber and maxNumber hold whole numbers, or stay empty without a range, which
            // gives 0: no bound.
            var min = minNumber.toLongOrNull() ?: 0L
            // For example, a range of "1,000 - 5,000" yields min 1000 and max 5000, while an
            // unparseable bound becomes 0.
            var max = maxNumber.toLongOrNull() ?: 0L
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = true,
                    hasIdr = true,
                    isMustInput = isMust,
                    inputType = 2,
                    minNumberValue = min,
                    maxNumberValue = max,
                    fieldsCode = MoveAllRiskFields.GOODS_PRICE.id
                )
            )
        }
        if (isFieldShow(MoveAllRiskFields.PURCHASE_DATE.id)){//purchase date
            val title = getString(R.string.mar_purchase_date)
            val isMust = isMustInput(MoveAllRiskFields.PURCHASE_DATE.id)
            // Date rows are not typed in; onItemClick opens a picker for these field codes.
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = false,
                    isMustInput = isMust,
                    fieldsCode = MoveAllRiskFields.PURCHASE_DATE.id
                )
            )
        }
        if (isFieldShow(MoveAllRiskFields.INVOICE_DATE.id)){//invoice date
            val title = getString(R.string.mar_invoice_date)
            val isMust = isMustInput(MoveAllRiskFields.INVOICE_DATE.id)
            list.add(
                ChooseItemBean(
                    title,
                    "",
                    isInput = false,
                    isMustInput = isMust,
                    fieldsCode = MoveAllRiskFields.INVOICE_DATE.id
                )
            )
        }
        // setParam and checkData later read the rows back from adapter.data, not from list.
        adapter.setData(list)
        //photo
        if (isFieldShow(MoveAllRiskFields.IMAGE_IMEI_SERIAL_NUMBER.id)){//Product IMEI No./ Serial No. Bar Code
            val title = getString(R.string.mar_series_number)
            val isMust = isMustInput(MoveAllRiskFields.IMAGE_IMEI_SERIAL_NUMBER.id)
            // Photo rows start with an empty path, which checkData treats as not yet uploaded.
            photoList.add(PhotoInfo(title, isMust, "", "").setFieldId(MoveAllRiskFields.IMAGE_IMEI_SERIAL_NUMBER.id))
        }
        if (isFieldShow(MoveAllRiskFields.IMAGE_INVOICE.id)){//invoice
            val title = getString(R.string.mar_invoice)
            val isMust = isMustInput(MoveAllRiskFields.IMAGE_INVOICE.id)
            photoList.add(PhotoInfo(title, isMust, "", "").setFieldId(MoveAllRiskFields.IMAGE_INVOICE.id))
        }
        picAdapter.setData(photoList)
        binding.btnNext.visibility = View.VISIBLE
    }
    /**
     * A field is hidden when its code appears in fieldResultBean.dis; an empty list or no match
     * means the field is shown.
     */
    private fun isFieldShow(fieldId: String): Boolean {
        // 判断是不是隐藏
        if (fieldResultBean.dis.isNotEmpty())
            fieldResultBean.dis.forEach { feilds ->
                if (feilds.fields_code == fieldId) return false
            }
        return true
    }


    /**
     * A field is required only when it is in mastList with fields_type "2". The same code with any
     * other type, or no entry, leaves it optional.
     */
    private fun isMustInput(fieldId: String): Boolean {
        if (fieldResultBean.mastList.isNotEmpty())
            fieldResultBean.mastList.forEach { feilds ->
                if (feilds.fields_code == fieldId && feilds.fields_type == "2") return true
            }
        return false
    }

    override fun myOnClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                // Validation runs first, so stepFourAllData is only filled and forwarded when
                // every check passes.
                if (!checkData()) return
                setParam()
                val bundle = Bundle()
                bundle.putSerializable("productResultBean", productResultBean)
                bundle.putSerializable("stepOneAllData", stepOneAllData)
                bundle.putSerializable("stepThreeAllData", stepThreeAllData)
                bundle.putSerializable("additionalInfo", listAddition)
                bundle.putSerializable("stepFourAllData", stepFourAllData)
                // The photo rows go on as their own list, carrying the paths and upload data set
                // on them in this screen.
                bundle.putSerializable("stepFourPicData", photoList)
                // Only forwarded when it arrived in the extras, so the next screen may not receive
                // this key.
                if (this::policyCodeInfo.isInitialized){
                    bundle.putSerializable("policyCodeInfo",policyCodeInfo)
                }
                ARouter.getInstance().build("/mar/MarStepFiveActivity").with(bundle).navigation()
            }
        }
    }

    /**
     * Matches each row by fieldsCode and copies its text into the matching property. Rows for
     * hidden fields are absent, so their properties keep whatever stepFourAllData already held.
     */
    private fun setParam() {
        var list = adapter.data
        list.forEach {
            val fieldId = it.fieldsCode
            if (fieldId == MoveAllRiskFields.BRAND.id){
                stepFourAllData.brand = it.txtContent
            }else if (fieldId == MoveAllRiskFields.SERIES_TYPE.id){
                stepFourAllData.seriesType = it.txtContent
            }else if (fieldId == MoveAllRiskFields.IMEI_SERIAL_NUMBER.id){
                stepFourAllData.imeiNumber = it.txtContent
            }else if (fieldId == MoveAllRiskFields.INVOICE_NUMBER.id){
                stepFourAllData.invoiceNumber = it.txtContent
            }else if (fieldId == MoveAllRiskFields.GOODS_PRICE.id){
                stepFourAllData.goodsPrice = it.txtContent
            }else if (fieldId == MoveAllRiskFields.PURCHASE_DATE.id){
                stepFourAllData.purchaseDate = it.txtContent
            }else if (fieldId == MoveAllRiskFields.INVOICE_DATE.id){
                stepFourAllData.invoiceDate = it.txtContent
            }
        }
    }

    /**
     * Checks run in this order: required text rows, the price lower bound, date order, then
     * required photos. The first failure shows a message and stops.
     */
    private fun checkData(): Boolean {
        val itemList = adapter.data
        for (item in itemList) {
            if (item.isMustInput && TextUtils.isEmpty(item.txtContent)) {
                val msg = getString(R.string.rop_data_hint, item.title)
                showMsg(msg)
                return false
            }else if (item.fieldsCode == MoveAllRiskFields.GOODS_PRICE.id){
                try {
                    if(!TextUtils.isEmpty(item.txtContent)){
                        // Only the lower bound is compared here. For example, with minNumber
                        // "1000", a price of "500" gives 500 < 1000 and is rejected. An empty
                        // minNumber makes toLong throw, which the catch swallows, so no bound
                        // applies.
                        if (item.txtContent.toLong() < minNumber.toLong()){
                            showMsg("Goods price is must in ${goodsPriceRange}")
                            return false
                        }
                    }
                }catch (e: java.lang.Exception){
                    // a price that cannot be parsed is not checked against the range
                }

            }
        }
        // Runs only when both dates were picked on this screen. A result of 0 means the invoice
        // date is before the purchase date. Equal dates (2) and unparseable text (3) pass.
        if (!TextUtils.isEmpty(purchaseDate) && !TextUtils.isEmpty(invoiceDate)){
            var result = comparedate(purchaseDate,invoiceDate)
            if (result == 0){
                showMsg("Invoice Date must after Purchase Date")
                return false
            }
        }

        val picList = picAdapter.data
        for (item in picList) {
            // A photo row counts as missing when its picPath is empty, which is also the state
            // that OnDeleteClick restores.
            if (item.isMustInput && TextUtils.isEmpty(item.picPath)) {
                val msg = getString(R.string.hint_common_upload_hint, item.itemName)
                showMsg(msg)
                return false
            }
        }
        return true
    }

    /**
     * Returns 0 if Date2 is before Date1, 1 if after, 2 if equal and 3 if a date cannot be parsed.
     */
    fun comparedate(Date1: String, Date2: String): Int {
        // The picker text must match this day/month/year pattern, otherwise parse throws and the
        // method returns 3.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return try {
            val dt1 = sdf.parse(Date1)
            val dt2 = sdf.parse(Date2)
            // Compares the two dates as epoch milliseconds, so equal days with the same text give
            // 2.
            if (dt2!!.time < dt1!!.time) {
                return 0
            } else if (dt2.time > dt1.time) {
                return 1
            } else {
                return 2
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return 3
        }
    }

    /**
     * Opens a date picker only for the purchase and invoice date rows; taps on other rows do
     * nothing here.
     */
    override fun onItemClick(textView: TextView, position: Int) {
        val bean = adapter.data.get(position)
        if (bean.fieldsCode == MoveAllRiskFields.PURCHASE_DATE.id){
            DateSelector(mActivity, textView, -1, true, false)
                .setOkClickListener(object : DateSelector.OkClickListener {
                    override fun okClick(v: View?, time: String?) {
                        if (time != null) {
                            // The choice is written both to the visible TextView and to the field
                            // that checkData compares.
                            textView.text = time
                            purchaseDate = time
                        }
                    }

                    override fun okClickWithFlag(v: View?, time: String?, flag: String?) {}
                })
        }else if (bean.fieldsCode == MoveAllRiskFields.INVOICE_DATE.id){
            DateSelector(mActivity, textView, -1)
                .setOkClickListener(object : DateSelector.OkClickListener {
                    override fun okClick(v: View?, time: String?) {
                        if (time != null) {
                            textView.text = time
                            invoiceDate = time
                        }
                    }

                    override fun okClickWithFlag(v: View?, time: String?, flag: String?) {}
                })
        }

    }

    /**
     * Clearing picPath makes a required photo row fail checkData again until a new picture is
     * uploaded.
     */
    override fun OnDeleteClick(position: Int, tag: String?) {
        photoList[position].picPath = null
        photoList[position].pictype = 1
        photoList[position].affixId = ""
        // Redraws only the cleared row.
        picAdapter.notifyItemChanged(position)
    }

    /**
     * A row that already has a picture opens a preview. An empty row first asks for the camera and
     * storage permissions.
     */
    override fun OnEditClick(position: Int, tag: String?) {
        currentpos = position
        val path = photoList[position].picPath
        if (!TextUtils.isEmpty(path)) {
            PictureBrowsing.getInstance().setUrl(path, this@MarStepFourActivity)
        } else {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe { bt ->
                    if (bt) {
                        showPicDialog()
                    } else {
                        val msgAllow = getString(R.string.hint_permission_allow)
                        showMsg(msgAllow)
                    }
                }
        }
    }

    /**
     * The picture's path is compressed and the resulting file is handed to viewModel.upLoadPic;
     * compression errors are ignored, so no upload happens.
     */
    private fun showPicDialog() {
        var picFragment = TakePhotosFragment.getInstance()
        picFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                CompressUtils(
                    this@MarStepFourActivity, uir,
                    object : CompressUtils.OnCompressResult {
                        override fun onSuccess(file: File) {
                            // Skips the upload when the picture path string is empty.
                            if (uir.length > 0 && file.path.length >= 0) {
                                viewModel.upLoadPic(file)
                            }
                        }

                        override fun onStart() {}

                        override fun onError(e: Throwable) {}
                    }
                ).compress()
            }
        })
        picFragment.show(supportFragmentManager, "TakePhotosFragment")
    }

    /**
     * Tags this screen as page "11505" for the tracking that BpPageInfor feeds.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11505", "Goods Information")
    }

    /**
     * Layout that provides the views reached through binding, such as recyclerView, recyclerPic
     * and btnNext.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_step_four_activity
    }
}
