/*
 * Runs step three of a five-step flow, where the user enters the insured's contact details, the
 * cover start date, a KTP or KITAS number, an ID photo and additional information items, then
 * moves on to step four. initParam reads the extras passed in from earlier steps. initData wires
 * up two lists and asks the view model for the field configuration and the additional info items.
 * setEmptyData builds the rows from viewModel.result, so it must run only after that result is
 * loaded. Clicks arrive through myOnClick and the adapter callbacks. Next runs checkData, then
 * setParam, then sends every gathered object to MarStepFourActivity in one Bundle.
 */
package com.torbevan.fusepro.mar.activity

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.policy.AdditionInfo
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.MarStepThreeActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.mar.adapter.MarDataAdapter
import com.torbevan.fusepro.mar.bean.MoveAllRiskFields
import com.torbevan.fusepro.mar.bean.PolicyCodeInfo
import com.torbevan.fusepro.mar.bean.ProductQueryBean
import com.torbevan.fusepro.mar.bean.ProductResultBean
import com.torbevan.fusepro.mar.bean.QuoteInsuredBean
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.bean.StepThreeAllData
import com.torbevan.fusepro.mar.viewmode.MarStepThreeViewMode
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter
import com.torbevan.fusepro.utils.TimeTool
import java.io.File
import java.io.Serializable

/**
 * Serves as the click target for three sources: onItemClick handles the main rows, onPicClick,
 * onDelClick, onDateClick and onChooseYearClick handle the additional info rows, and myOnClick
 * handles views registered through MyRxView.
 */
class MarStepThreeActivity : BaseActivity<MarStepThreeActivityBinding, MarStepThreeViewMode>(), OnContentClickListener,
    ExinfoRcvAdapter.OnpicClickListener, MyOnClickListener {

    /**
     * Holds the main rows (insured fields, start time, expiration time) as ChooseItemBean items;
     * the adapter is created on first use, which happens in initData on the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MarDataAdapter(this) }
    /**
     * Bundle.getString with a default returns "" for a missing key, so this and the other string
     * fields get a value whenever the intent has extras, even if that value is empty.
     */
    lateinit var groupCode: String
    lateinit var productCode: String
    /**
     * Always kept in step with which of rbnKtp and rbnKitas is selected; checkData picks the
     * ID-number rule from it, and setParam copies it into stepThreeAllData.
     */
    var insuredNoType: Int = 1      /*（被保人证件类型）1ktp证件  2kitas证件*/
    /**
     * Filled by setParam just before navigation and sent to step four under the key
     * "stepThreeAllData".
     */
    var  stepThreeAllData : StepThreeAllData = StepThreeAllData()
    /**
     * Snapshot of the additional info rows, taken on each Next tap; setParam clears it before
     * refilling, so repeated taps never add the same rows twice.
     */
    var listAddition : ArrayList<AdditionInfo> = arrayListOf()

    lateinit var list: ArrayList<ChooseItemBean>
    /**
     * Path of the ID photo; an empty value means no photo, which checkData rejects when the photo
     * is required.
     */
    var picPath: String = ""
    var affixId: String = ""
    /**
     * When true, tapping the photo slot previews picPath instead of asking for permissions and
     * opening the picker.
     */
    var isSelectPhoto : Boolean = false
    /**
     * False when the picture flow starts from the ID photo slot, true when it starts from an
     * additional info row, whose position is then kept in index.
     */
    var isAdditionPic : Boolean = false
    var index=0
    override fun initViewModel() = MarStepThreeViewMode(this)
    /**
     * Starts as null and is replaced by an empty mutable list in initData before ExinfoRcvAdapter
     * is built with it.
     */
    var otherInfos: List<AdditionInfo>? = null
    lateinit var exadapter: ExinfoRcvAdapter

    /**
     * This and the lateinit fields below are set only when the matching serializable extra exists;
     * Next reads productListBean, goodsPriceRange, productResultBean and stepOneAllData without a
     * check, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productListBean: ProductQueryBean
    lateinit var goodsPriceRange: String
    lateinit var quoteInsuredBean: QuoteInsuredBean
    lateinit var dialog: AlertDialog
    lateinit var productResultBean: ProductResultBean
    lateinit var stepOneAllData: StepOneAllData
    lateinit var policyCodeInfo: PolicyCodeInfo

    /**
     * Reads each extra by key; a serializable extra that is missing leaves its field unassigned
     * rather than null.
     */
    override fun initParam() {
        intent?.extras?.getString("productCode", "")?.let { productCode = it }
        intent?.extras?.getString("groupCode", "")?.let { groupCode = it }
        intent?.extras?.getSerializable("productListBean")?.let { productListBean = it as ProductQueryBean }
        intent?.extras?.getString("goodsPriceRange", "")?.let { goodsPriceRange = it }
        intent?.extras?.getSerializable("productResultBean")?.let { productResultBean = it as ProductResultBean }
        intent?.extras?.getSerializable("stepOneAllData")?.let { stepOneAllData = it as StepOneAllData }
        intent?.extras?.getSerializable("quoteInsuredBean")?.let { quoteInsuredBean = it as QuoteInsuredBean }
        intent?.extras?.getSerializable("policyCodeInfo")?.let { policyCodeInfo = it as PolicyCodeInfo }

        // A post on the "finishMar" channel from anywhere closes this screen; the observer is tied
        // to this activity's lifecycle, so it stops when the activity is destroyed.
        LiveEventBus.get().with("finishMar").observe(this@MarStepThreeActivity) {
            finish()
        }

    }

    /**
     * otherInfos must be assigned before exadapter is built, because the adapter is given that
     * list.
     */
    override fun initData() {
        otherInfos= mutableListOf()
        binding.myTitle.setTitleText(FuseApplication.INS.getParamHolder().getHomeGridItem().categoryName)
        binding.tvStep.text= getString(R.string.mar_step, 3, 5)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = (this)

        exadapter= ExinfoRcvAdapter(this, otherInfos,this)
        binding.recyclerAdditional.layoutManager = LinearLayoutManager(mActivity)


        binding.recyclerAdditional.adapter=exadapter

        // Starts with KTP selected, matching insuredNoType = 1.
        binding.rbnKtp.isSelected=true
        binding.rbnKitas.isSelected=false
        insuredNoType=1

        // Sends taps on these views to myOnClick; the Next button also carries a tracking name and
        // code.
        MyRxView.getInstance().setMyRxViews(binding.rbnKtp, this@MarStepThreeActivity)
        MyRxView.getInstance().setMyRxViews(binding.rbnKitas, this@MarStepThreeActivity)
        MyRxView.getInstance().setMyRxViews(binding.btnNext,"NEXT","21505", this@MarStepThreeActivity)
        MyRxView.getInstance().setMyRxViews(binding.itemPhotoSdv, this@MarStepThreeActivity)
        MyRxView.getInstance().setMyRxViews(binding.ivDeletePic, this@MarStepThreeActivity)

        // Field configuration is requested only with a product code, and additional info only with
        // a group code; with no extras at all, neither request is made.
        if (this::productCode.isInitialized) viewModel.getData()
        if (this::groupCode.isInitialized) viewModel.getAdditionalInfo()
    }

    /**
     * Rebuilds the main rows from scratch. Each insured field is added only if isFieldShow allows
     * it, and it is prefilled from quoteInsuredBean. The start and expiration rows are always
     * added and always required, and the expiration row is display-only. The method then shows or
     * hides the ID-number and ID-photo sections, with their required or optional labels.
     */
    fun setEmptyData() {
        list = arrayListOf()
        if (isFieldShow(MoveAllRiskFields.INSURED_NAME.id)){
            list.add(ChooseItemBean(getString(R.string.mar_insured_name), getInsuredName(), true, false, 1, isMustInput = isMustInput(MoveAllRiskFields.INSURED_NAME.id),fieldsCode = MoveAllRiskFields.INSURED_NAME.id))
        }
        if (isFieldShow(MoveAllRiskFields.INSURED_MOBILE.id)){
            list.add(ChooseItemBean(getString(R.string.mar_insured_mobile), getInsuredMobile(), true, false, 2, 30, isMustInput = isMustInput(MoveAllRiskFields.INSURED_MOBILE.id),fieldsCode = MoveAllRiskFields.INSURED_MOBILE.id))
        }
        if (isFieldShow(MoveAllRiskFields.INSURED_EMAIL.id)){
            list.add(ChooseItemBean(getString(R.string.mar_insured_email), getInsuredEmail(), true, false, 32, isMustInput =isMustInput(MoveAllRiskFields.INSURED_EMAIL.id), fieldsCode = MoveAllRiskFields.INSURED_EMAIL.id))
        }

        // The start and expiration rows have no fieldsCode, so onItemClick, setParam and checkData
        // find them by their title strings.
        list.add(ChooseItemBean(getString(R.string.mar_Start_Time), "", false, false, isMustInput = true))
        list.add(ChooseItemBean(getString(R.string.mar_Expiration_Time), "", false, false, onlyShow = true, isMustInput = true))
        adapter.setData(list)

        if (isFieldShow(MoveAllRiskFields.INSURED_KTP_KITAS.id)){
            binding.rlInsuredId.isVisible= true
            binding.rbnKtp.isSelected=true
            binding.rbnKitas.isSelected=false
            if (isMustInput(MoveAllRiskFields.INSURED_KTP_KITAS.id)){
                binding.tvKtpMust.isVisible =true
                binding.tvOptional.isVisible =false
            }else{
                binding.tvKtpMust.isVisible =false
                binding.tvOptional.isVisible =true
            }
        }else{
            // Hiding rlInsuredId also turns off the ID-number check, because checkData only tests
            // that section while it is visible.
            binding.rlInsuredId.isVisible= false
            binding.tvKtpMust.isVisible =false
        }

        if (isFieldShow(MoveAllRiskFields.IMAGE_KTP_KITAS.id)){
            binding.llKtpImage.isVisible= true
            if (isMustInput(MoveAllRiskFields.IMAGE_KTP_KITAS.id)){
                binding.tvKtpPicMust.isVisible =true
                binding.tvKtpPicOptional.isVisible =false
            }else{
                binding.tvKtpPicMust.isVisible =false
                binding.tvKtpPicOptional.isVisible =true
            }
        }else{
            binding.llKtpImage.isVisible= false
        }
        binding.btnNext.isVisible = true
    }

    /**
     * Without quoteInsuredBean the row starts empty; the string template would show a null
     * insuredName as the text "null". The mobile and email getters below follow the same rule.
     */
    private fun getInsuredName(): String {
        if (this::quoteInsuredBean.isInitialized) {
            return "${quoteInsuredBean.insuredName}"
        }
        return ""
    }

    private fun getInsuredMobile(): String {
        if (this::quoteInsuredBean.isInitialized) {
            return "${quoteInsuredBean.insuredMobile}"
        }
        return ""
    }
    private fun getInsuredEmail(): String {
        if (this::quoteInsuredBean.isInitialized) {
            return "${quoteInsuredBean.insuredEmail}"
        }
        return ""
    }

    /**
     * A field is hidden only if its code appears in result.dis; when dis is empty, every field is
     * shown.
     */
    private fun isFieldShow(fieldId: String): Boolean {
        if (viewModel.result.dis.isNotEmpty()){
            for (feilds in viewModel.result.dis){
                if (feilds.fields_code==(fieldId)){
                    return false
                }
            }
        }
        return true
    }

    /**
     * A field is required only if mastList holds its code with fields_type "2"; the same code with
     * any other type counts as optional.
     */
    private fun isMustInput(fieldId: String): Boolean {
        if (viewModel.result.mastList.isNotEmpty()){
            for (feilds in viewModel.result.mastList){
                if (feilds.fields_code==(fieldId)&&feilds.fields_type=="2"){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only the Start Time row reacts. The picked date goes into the tapped TextView, and the
     * expiration row is then recomputed from that date.
     */
    override fun onItemClick(textView: TextView, position: Int) {
        val bean = adapter.data[position]
        val title = bean.title
        when (title) {
            getString(R.string.mar_Start_Time) -> {
                val selector = DateSelector(mActivity, textView, false)
                selector.setOkClickListener(object : DateSelector.OkClickListener {
                    override fun okClick(view: View?, time: String?) {
                        textView.text = time
                        // Without productListBean there is no coverPeriod, so the expiration row
                        // is left unchanged.
                        if (this@MarStepThreeActivity::productListBean.isInitialized) {
                            // This local counter hides the index field; it tracks the adapter
                            // position of each row so that only the expiration row is refreshed.
                            var index = 0
                            for (bean in adapter.data) {
                                val title = bean.title
                                if (title == getString(R.string.mar_Expiration_Time)) {
                                    val bean = adapter.data[index]
                                    bean.txtContent = getExpirationTime(time)
                                    adapter.notifyItemChanged(index)
                                }
                                index++
                            }
                        }
                    }

                    override fun okClickWithFlag(view: View?, time: String?, flag: String?) {}
                })
                selector.setTitle(title)
            }
        }
    }

    /**
     * Maps coverPeriod "1", "2", "3" and "4" to the offsets 3, 6, 9 and 12 given to
     * TimeTool.enddate, then applies TimeTool.enddate again with -1 and 0. A null time or any
     * other code gives "".
     */
    fun getExpirationTime(time: String?) = time?.run {
        when (productListBean.coverPeriod) {
            "1" -> TimeTool.enddate(TimeTool.enddate(this, 3, 1), -1, 0)
            "2" -> TimeTool.enddate(TimeTool.enddate(this, 6, 1), -1, 0)
            "3" -> TimeTool.enddate(TimeTool.enddate(this,9, 1),  -1, 0)
            "4" -> TimeTool.enddate(TimeTool.enddate(this, 12, 1),-1, 0)
            else -> ""
        }
    }?:""


    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.rbnKtp ->{
                binding.rbnKtp.isSelected=true
                binding.rbnKitas.isSelected=false
                insuredNoType=1
            }
            R.id.rbnKitas ->{
                binding.rbnKtp.isSelected=false
                binding.rbnKitas.isSelected=true
                insuredNoType=2
            }
            // Resets isAdditionPic so a picture taken here belongs to the ID slot. With no photo
            // yet, it asks for camera and storage permission; if granted it opens the picker, and
            // if refused it shows a hint.
            R.id.item_photo_sdv ->{
                isAdditionPic=false
                if (!isSelectPhoto){
                    RxPermissions(this@MarStepThreeActivity)
                        .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe {
                            if (it){
                                showPicDialog()
                            }else {
                                showMsg(getString(R.string.hint_permission_allow))
                            }
                        }
                }else {
                    PictureBrowsing.getInstance().setUrl(picPath, this@MarStepThreeActivity)
                }
            }
            // Clears every piece of ID photo state together; the stored size becomes "0 MB", and a
            // required photo will fail checkData again.
            R.id.ivDeletePic -> {
                binding.ivDeletePic.isVisible = false
                picPath = ""
                affixId = ""
                isSelectPhoto = false
                binding.tvSize1.text="0 MB"
                binding.itemPhotoSdv.setImageBitmap(null)
            }
            // Validation runs first and stops on the first failure. setParam must then run before
            // the Bundle is built, because the Bundle carries stepThreeAllData and listAddition.
            R.id.btnNext ->{
                if (!checkData()){
                    return
                }
                setParam()
                val bundle = Bundle()
                bundle.putSerializable("FieldResultBean",viewModel.result)
                bundle.putSerializable("productListBean", productListBean)
                bundle.putString("goodsPriceRange", goodsPriceRange)
                bundle.putSerializable("productResultBean", productResultBean)
                bundle.putSerializable("stepOneAllData", stepOneAllData)
                bundle.putSerializable("stepThreeAllData", stepThreeAllData)
                // An ArrayList is Serializable, so this cast succeeds.
                bundle.putSerializable("additionalInfo", listAddition as Serializable)
                // policyCodeInfo is the only object sent conditionally, since it may never have
                // been received.
                if (this::policyCodeInfo.isInitialized) {
                    bundle.putSerializable("policyCodeInfo", policyCodeInfo)
                }
                ARouter.getInstance().build("/mar/MarStepFourActivity").with(bundle).navigation()
            }
        }
    }

    /**
     * Insured rows are matched by fieldsCode and the date rows by title. A row that was hidden
     * leaves the matching stepThreeAllData field as it was.
     */
    private fun setParam(){
        for (bean in adapter.data) {
            if (bean.fieldsCode==MoveAllRiskFields.INSURED_NAME.id) stepThreeAllData.insuredName = bean.txtContent
            if (bean.fieldsCode==MoveAllRiskFields.INSURED_MOBILE.id) stepThreeAllData.insuredMobile = bean.txtContent
            if (bean.fieldsCode==MoveAllRiskFields.INSURED_EMAIL.id) stepThreeAllData.insuredEmail = bean.txtContent
            if (bean.title==getString(R.string.mar_Start_Time)) stepThreeAllData.startTime = bean.txtContent
            if (bean.title==getString(R.string.mar_Expiration_Time)) stepThreeAllData.endTime = bean.txtContent

        }
        stepThreeAllData.insuredNoType = insuredNoType
        stepThreeAllData.insuredPassportNo = binding.etKtpContent.text.toString().trim()
        // The file size is read back from the text on screen, for example "0 MB" after a delete.
        stepThreeAllData.ktpFileSize = binding.tvSize1.text.toString().trim()
        stepThreeAllData.ktpPicPath = picPath
        stepThreeAllData.ktpAffixId = affixId
        listAddition.clear()
        listAddition.addAll(exadapter.data)
    }

    /**
     * Checks in a fixed order: the main rows, then the ID number, then the ID photo, then the
     * additional info rows. It returns false at the first failure, after showing a message that
     * names the field.
     */
    private fun checkData(): Boolean {
        for (bean in adapter.data) {
            if (bean.isMustInput&&bean.txtContent.isEmpty()){
                showMsg(getString(R.string.rop_data_hint, bean.title))
                return false
            }
            // Email is checked for format only when it is filled in; if it is empty, only the
            // required check above applies.
            if(bean.txtContent.isNotEmpty()&&bean.title == getString(R.string.mar_insured_email)){
                if (!TextUtil.complileEmail(bean.txtContent)){
                    showMsg(getString(R.string.rop_data_hint, bean.title))
                    return false
                }
            }
        }

        if (binding.rlInsuredId.isVisible){
            // For KTP, a required number must be non-empty and pass compileKtp; an optional number
            // may be empty, but if filled in it must pass compileKtp.
            if (insuredNoType==1){
                if (binding.tvKtpMust.isVisible){
                    if (!TextUtil.compileKtp(binding.etKtpContent.text.toString().trim()) || TextUtils.isEmpty(binding.etKtpContent.text.toString().trim())) {
                        showMsg(getString(R.string.identity_hint_ktp))
                        return false
                    }
                }else {
                    if (!TextUtil.compileKtp(binding.etKtpContent.text.toString().trim()) && !TextUtils.isEmpty(binding.etKtpContent.text.toString().trim())) {
                        showMsg(getString(R.string.identity_hint_ktp))
                        return false
                    }
                }
            }else {
                // For KITAS there is no format check; a required number only needs to be
                // non-empty.
                if (binding.tvKtpMust.isVisible){
                    if (TextUtils.isEmpty(binding.etKtpContent.text.toString().trim())){
                        showMsg(getString(R.string.rop_data_hint, getString(R.string.mar_ktp_number_hint)))
                        return false
                    }
                }

            }
        }

        // Only picPath is checked, so a chosen photo counts even if affixId is empty.
        if (binding.llKtpImage.isVisible ){
            if (binding.tvKtpPicMust.isVisible){
                if (TextUtils.isEmpty(picPath)){
                    showMsg(getString(R.string.rop_data_hint, getString(R.string.mar_KTP_KITAS)))
                    return false
                }
            }
        }

        if (exadapter.data.size>0){
            for (info in exadapter.data){
                if (info.isMustInput){
                    // Types 3, 4 and 5 are checked by showPath and get the upload message; every
                    // other type is checked by content.
                    if (info.additionalType==5||info.additionalType==3 ||info.additionalType==4){
                        if (TextUtils.isEmpty(info.showPath)){
                            showMsg(getString(R.string.hint_common_upload_hint, TextUtil.checkNull(info.additionalName)))
                            return false
                        }
                    }else{
                        if (TextUtils.isEmpty(info.content)){
                            showMsg(getString(R.string.hint_common_hint, TextUtil.checkNull(info.additionalName)))
                            return false
                        }
                    }
                }
            }
        }
        return true
    }


    /**
     * The picker returns a URI string. The image is compressed and then passed to
     * viewModel.upLoadPic, but only when the URI is non-empty. A compression error produces no
     * message.
     */
    private fun showPicDialog() {
        val takePhotosFragment = TakePhotosFragment.getInstance()
        takePhotosFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                CompressUtils(this@MarStepThreeActivity, uir, object : CompressUtils.OnCompressResult {
                    override fun onSuccess(file: File) {
                        if (uir.isNotEmpty() && file.path.length >= 0) {
                            viewModel.upLoadPic(file)
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onStart() {}
                }).compress()
            }
        })
        takePhotosFragment.show(supportFragmentManager,"TakePhotosFragment")
    }

    /**
     * Year choice has no effect on this screen.
     */
    override fun onChooseYearClick(position: Int, info: AdditionInfo) {
    }

    /**
     * Stores the row position and marks the flow as coming from an additional info row before
     * anything opens. A row that already has showPath is previewed; otherwise the permission and
     * picker path starts.
     */
    override fun onPicClick(position: Int, info: AdditionInfo?) {
        index=position
        isAdditionPic=true
        if((exadapter.data[position]).showPath!=null){
            PictureBrowsing.getInstance().setUrl((exadapter.data[position]).showPath.toString(), this@MarStepThreeActivity)
        }else{
            RxPermissions(this@MarStepThreeActivity)
                .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it){
                        showPicDialog()
                    }else {
                        showMsg(getString(R.string.hint_permission_allow))
                    }
                }


        }

    }

    /**
     * Clearing showPath makes a required upload row fail checkData again, and the next tap on it
     * opens the picker.
     */
    override fun onDelClick(position: Int, info: AdditionInfo?) {
        (exadapter.data[position]).showPath=null
        exadapter.notifyItemChanged(position)

    }

    /**
     * The picked date is stored as the row's content, which is what checkData tests for rows that
     * are not uploads.
     */
    override fun onDateClick(position: Int, info: AdditionInfo?) {
        val listener = object : DateSelector.OkClickListener {
            override fun okClick(view: View, time: String) {
                val bean = exadapter.data[position]
                bean.content =time
                exadapter.notifyItemChanged(position)
            }

            override fun okClickWithFlag(view: View, time: String, flag: String) {
            }
        }
        DateSelector(this, -1).setOkClickListener(listener)
    }

    /**
     * Page identifier and name used for tracking.
     */
    override fun setThisPage(): BpPageInfor = BpPageInfor("11504", "Insured's Information")

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_step_three_activity
    }

}
