/*
 * Collects a billboard insurance order from a form, checks it, and then starts uploading its
 * pictures through the view model. initData wires clicks, the currency and the amount watchers.
 * onClick sends each tap to a date selector, an address dialog, a bottom list, the picture picker
 * or the company multi-choice screen, whose answer comes back in onActivityResult. On submit,
 * checkData must pass before setOrderParam copies the form into orderBean. Then either the
 * existing-policy picture or the first form photo is uploaded. orderBean, file/url and the photo
 * upload fields are shared by these steps and by callers from outside.
 */
package com.torbevan.fusepro.otherIns.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.eventbus.PolicySearch
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.baselibrary.utils.AmountUnit
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.BillboardInsuranceActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.activity.ActivityMultChooseList
import com.torbevan.fusepro.common.activity.NewNaveActivity
import com.torbevan.fusepro.common.entity.MultChooseItem
import com.torbevan.fusepro.otherIns.entity.OrderBillboardBean
import com.torbevan.fusepro.otherIns.fragment.CarMotoPhotosFragment
import com.torbevan.fusepro.otherIns.viewMode.BillboardInsViewModel
import com.torbevan.fusepro.widget.EditAddressDialog
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone

/**
 * The screen acts as its own click listener and date-selector listener, so every wired view and
 * every chosen date comes back through onClick and okClick.
 */
class BillboardInsActivity : BaseActivity<BillboardInsuranceActivityBinding, BillboardInsViewModel>(),
    View.OnClickListener, DateSelector.OkClickListener {
    /**
     * All callbacks are empty. It is only passed on to EditAddressDialog, so request start, end
     * and failure events from address loading change nothing on this screen.
     */
    lateinit var helper: RequestUIHelper
    var startDateMillis = 0L
    /**
     * Holds the last numeric value reported by the sum-insured watcher. checkData rejects an order
     * while it is 0, even if the field has text.
     */
    var totalAmount = 0L
    /**
     * Built from property_inscmp_list on the first tap, then replaced by the list returned from
     * the multi-choice screen. This lets a second visit start from the earlier picks.
     */
    lateinit var multChooseItems: ArrayList<MultChooseItem>
    /**
     * file and url are assigned together, both when compression succeeds and when the picture is
     * deleted. When file is initialized, url is too, which setOrderParam relies on.
     */
    lateinit var file: File
    lateinit var url: String
    /**
     * Fallback when neither AmountUnit nor the stored user supplies a currency.
     */
    var currency = "IDR"
    var orderBean: OrderBillboardBean = OrderBillboardBean()
    /**
     * Tells okClick which field the picked date belongs to. Only the start-date tap sets it.
     */
    var isStartDate = true
    var listAffixId = ArrayList<String>()
    /**
     * photoList, totalNum and index describe the photo upload run started in getAffixIdList: the
     * paths copied from the fragment, how many there are, and the position to upload.
     */
    var photoList = ArrayList<String>()
    /**
     * The photo grid whose paths are checked by checkData and uploaded by getAffixIdList.
     */
    lateinit var fragment: CarMotoPhotosFragment
    var totalNum = 0
    var index = 0
    /**
     * policyType and productName are lateinit and may never be set, so every read is guarded with
     * isInitialized.
     */
    lateinit var policyType: String
    lateinit var productName: String
    lateinit var takePhotosFragment: TakePhotosFragment
    override fun initViewModel(): BillboardInsViewModel = BillboardInsViewModel(this)
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.billboard_insurance_activity
    }

    override fun initParam() {
        // getString with a default gives "" for a missing key, so both fields get a value whenever
        // the intent has extras. They stay uninitialized only when there are no extras at all.
        intent?.extras?.getString("policyType", "")?.let { policyType = it }
        intent?.extras?.getString("productName", "")?.let { productName = it }
    }

    override fun initData() {
        // The fragment must be created here before checkData or getAffixIdList read it, or the
        // lateinit access throws.
        fragment = CarMotoPhotosFragment.getInstance("", true, 32)
        supportFragmentManager.beginTransaction().add(R.id.flFragment, fragment).commit()
        // Each view below sends its clicks through MyRxView into onClick. A view that is not
        // listed here does nothing when tapped.
        MyRxView.getInstance().setRxViews(binding.tvStartDateContent, this)
        MyRxView.getInstance().setRxViews(binding.tvExpirationDateContent, this)
        MyRxView.getInstance().setRxViews(binding.tvAddressContent, this)
        MyRxView.getInstance().setRxViews(binding.tvLocationOfRiskContent, this)
        MyRxView.getInstance().setRxViews(binding.tvExistingInsContent, this)
        MyRxView.getInstance().setRxViews(binding.ivExistingPolicy, this)
        MyRxView.getInstance().setRxViews(binding.ivExistingPolicyDel, this)
        MyRxView.getInstance().setRxViews(binding.tvPreferenceInsCompanyContent, this)
        MyRxView.getInstance().setRxViews(binding.tvInsCompanyContent, this)
        MyRxView.getInstance().setRxViews(binding.mrlSubmit, this)
        if (::productName.isInitialized) {
            binding.myTitle.setTitleText(productName)
        }
        // Currency comes from AmountUnit first, then from the stored user. If both are null it
        // stays "IDR" and the title gets no right-click listener.
        AmountUnit.getInstance().currencyBean?.let {
            currency = it.currency
            binding.myTitle.setRightText(AmountUnit.getInstance().currencyBean.getCurrency())
            binding.myTitle.setOnRightClickListener {
                DialogUnitListFragment.getInstance().show(supportFragmentManager, "CURRENCY")
            }
        } ?: run {
            var user = SharePrefsUtil.getInstance().user
            user?.apply {
                this@BillboardInsActivity.currency = this.currency
                binding.myTitle.setRightText(this.currency)
                binding.myTitle.setOnRightClickListener {
                    DialogUnitListFragment.getInstance().show(supportFragmentManager, "CURRENCY")
                }
            }
        }
        // The currency dialog sends its pick under the "CURRENCYDialog" key. The observer updates
        // the title, the field and both unit labels, and default() turns a null name into a value.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean::class.java).observe(this) {
            binding.myTitle.setRightText(it?.name.default())
            this@BillboardInsActivity.currency = it?.name.default()
            setUpCurrency(this@BillboardInsActivity.currency)
        }
        // Writes the starting currency into the unit labels once, since the observer only runs on
        // later picks.
        setUpCurrency(this@BillboardInsActivity.currency)

        binding.tvStartDateContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any change to the start date wipes the expiration date, so it can never be left
            // paired with an older start date.
            override fun afterTextChanged(p0: Editable?) {
                binding.tvExpirationDateContent.setText("")
            }

        })

        helper = object : RequestUIHelper {
            override fun onRequestStart() {

            }

            override fun onRequestEnd() {

            }

            override fun onNetWorkException(msgRes: Int) {

            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {

            }

            override fun onUserFailure(errorcode: String?) {

            }

        }
        // On each finished input the watcher's value is stored twice: as text in orderBean and as
        // a number in totalAmount for the zero check.
        binding.edTotalSumInsuredContent.addTextChangedListener(
            AmountTextWhatcher(binding.edTotalSumInsuredContent)
                .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                    orderBean.totalSumInsured = it.toString()
                    totalAmount = it!!
                    Log.e("totalAmount==", totalAmount.toString())
                })
        )
        // Third-party liability is only copied into orderBean. checkData never requires it.
        binding.edThirdPartyContent.addTextChangedListener(
            AmountTextWhatcher(binding.edThirdPartyContent)
                .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                    orderBean.thirdPartyLiability = it.toString()
                })
        )

        // While checked, the location of risk mirrors the address, and tapping that field is
        // ignored in onClick. Unchecking clears it rather than keeping the copied text.
        binding.cbSameAs.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvLocationOfRiskContent.text = binding.tvAddressContent.text.toString()
            } else {
                binding.tvLocationOfRiskContent.text = ""
            }
        }

    }

    private fun setUpCurrency(currency: String?) {
        binding.tvTotalSumInsuredIdr.text = currency
        binding.tvThirdPartyIdr.text = currency
    }

    /**
     * Handles dates from the date selector. The start text is set before the expiration text
     * because the start watcher clears the expiration. Swapping the two lines would leave the
     * expiration blank.
     */
    override fun okClick(view: View?, time: String?) {
        if (isStartDate) {
            binding.tvStartDateContent.text = time
            // The start timestamp comes from FormatUtils.endDate(time, 1, 0). The expiration shown
            // below comes from the same helper with a last argument of 1.
            startDateMillis = FormatUtils.date2Millis(FormatUtils.endDate(time, 1, 0))
            binding.tvExpirationDateContent.text = FormatUtils.endDate(time, 1, 1)
        } else {
            binding.tvExpirationDateContent.text = time
        }
    }

    override fun okClickWithFlag(view: View?, time: String?, flag: String?) {

    }

    /**
     * The bundle is filled only in the insurance-company branch.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        when (v?.id) {
            R.id.tvStartDateContent -> { //日期选择框
                isStartDate = true
                // Allowed range runs from now to six months ahead, using getMaxDate with unit 1
                // (months) and cycle 6.
                DateSelector.Builder(this)
                    .setInitDateStr(binding.tvStartDateContent.text.toString().trim())
                    .minDateOffset(-1)
                    .setMinDate(Calendar.getInstance().timeInMillis)
                    .setMaxDate(getMaxDate(FormatUtils.millis2Str(Calendar.getInstance().timeInMillis), 1, 6))
                    .setSelectorListener(this)
                    .create()
            }
            // The expiration date is only derived from the start date in okClick, so tapping it
            // opens nothing.
            R.id.tvExpirationDateContent -> {
                return
            }
            R.id.tvAddressContent -> {  //选择省市区
                // A confirmed address is joined as "address city province". It is also written to
                // the location of risk while the same-as box is checked, so the two stay in step.
                EditAddressDialog(
                    this, helper,
                    object : EditAddressDialog.OnAddressChoosedListener {
                        override fun onAddressFail(msg: String?) {
                            if (msg != null) {
                                showMsg(msg)
                            }
                        }

                        override fun onAddressConfirm(
                            post: String?,
                            provence: String?,
                            city: String?,
                            address: String?
                        ) {
                            binding.tvAddressContent.text = "$address $city $provence"
                            if (binding.cbSameAs.isChecked) {
                                binding.tvLocationOfRiskContent.text = "$address $city $provence"
                            }
                        }
                    }
                )
            }
            R.id.tvLocationOfRiskContent -> {  //选择省市区
                if (binding.cbSameAs.isChecked) return
                EditAddressDialog(this, helper, object : EditAddressDialog.OnAddressChoosedListener {
                    override fun onAddressFail(msg: String?) {
                        if (msg != null) {
                            showMsg(msg)
                        }
                    }

                    override fun onAddressConfirm(post: String?, provence: String?, city: String?, address: String?) {
                        binding.tvLocationOfRiskContent.text = "$address $city $provence"
                    }
                })
            }
            // Keys "1" (yes) and "2" (no) are what showBottomDialog reads to show or hide the
            // existing-policy picture row.
            R.id.tvExistingInsContent -> { //是否有保险
                val list: MutableMap<String, String> = HashMap()
                var string: String = getString(R.string.pd_reviewby_ins_yes)
                list["1"] = string
                string = getString(R.string.pd_reviewby_ins_no)
                list["2"] = string
                var title = getString(R.string.billboard_existing_insurance)
                showBottomDialog(title, list, binding.tvExistingInsContent)
            }
            R.id.ivExistingPolicy -> {
                // Once a picture has been picked, a tap opens it in the viewer instead of the
                // picker. After a delete, url is empty, so a tap opens the picker again.
                if (::url.isInitialized && url.isNotEmpty()) {
                    PictureBrowsing.getInstance().setUrl(url, this)
                } else {
                    selectImg()
                }
            }
            // Deleting resets the preview and size label. url becomes "" rather than
            // uninitialized, so the upload and validation checks fall back to their url.isEmpty
            // tests.
            R.id.ivExistingPolicyDel -> {
                binding.ivExistingPolicy.setImageResource(R.mipmap.bg_add_pic)
                binding.ivExistingPolicyDel.visibility = View.GONE
                binding.tvExistingPolicyPhotoSize.text = "0 KB"
                url = ""
                file = File("")
            }
            R.id.tvPreferenceInsCompanyContent -> {
                // Items are keyed "1", "2"… in array order. showBottomDialog treats key "1", the
                // first entry, as the choice that needs no further company pick.
                val goals = resources.getStringArray(R.array.pre_cmp_item)
                if (goals.isNotEmpty()) {
                    val list = HashMap<String, String>()
                    for ((index, goal) in goals.withIndex()) {
                        list[(index + 1).toString()] = goal
                    }
                    var title = getString(R.string.billboard_preference_ins_company)
                    showBottomDialog(title, list, binding.tvPreferenceInsCompanyContent)
                }
            }

            R.id.tvInsCompanyContent -> { //保险公司
                // The list is built only once and only when the array has entries. If the array
                // were empty, multChooseItems would stay uninitialized and the putSerializable
                // below would throw.
                if (!::multChooseItems.isInitialized) {
                    val goals = resources.getStringArray(R.array.property_inscmp_list)
                    if (goals.isNotEmpty()) {
                        multChooseItems = ArrayList<MultChooseItem>()
                        for (i in goals.indices) {
                            multChooseItems.add(MultChooseItem(goals[i]))
                        }
                    }
                }
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title))
                bundle.putSerializable("data", multChooseItems)
                // Request code 69 is the one onActivityResult matches to read the chosen
                // companies.
                startActivity(ActivityMultChooseList::class.java, false, bundle, 69)
            }
            R.id.mrlSubmit -> { //提交保险订单
                // checkData shows its own message on failure, so nothing is built or uploaded for
                // an invalid form.
                if (!checkData()) return
                setOrderParam()
            }
        }
    }

    private fun setOrderParam() {
        var effectiveDate = Date()
        var expireDate = Date()
        // Dates are parsed as midnight in the user's zone. SimpleTimeZone takes milliseconds, so
        // timeZone is scaled from seconds: 25200 becomes a raw offset of +7 h. Without a stored
        // user the device's default zone is used.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val user = SharePrefsUtil.getInstance().user
        user?.apply {
            val simpleTimeZone =
                SimpleTimeZone(
                    this.timeZone * 1000,
                    this.timeZoneStr
                )
            simpleDateFormat.timeZone = simpleTimeZone
        }
        // If a date fails to parse it keeps the current time from above. When the start date
        // fails, the expiration parse is skipped too, so both end up as the current time.
        try {
            effectiveDate = simpleDateFormat.parse(binding.tvStartDateContent.text.toString().trim() + " 00:00:00")
            try {
                expireDate = simpleDateFormat.parse(binding.tvExpirationDateContent.text.toString().trim() + " 00:00:00")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        orderBean.effectiveTime = effectiveDate.time
        orderBean.expireTime = expireDate.time
        orderBean.insuredName = binding.edInsuredNameContent.text.toString()
        orderBean.picEmail = binding.edEmailPicContent.text.toString()
        orderBean.address = binding.tvAddressContent.text.toString()
        orderBean.locationOfRisk = binding.tvLocationOfRiskContent.text.toString()
        orderBean.typeOfBillboard = binding.edBillBoardTypeContent.text.toString()
        orderBean.sizeDimension = binding.edBillBoardSizeContent.text.toString()
        orderBean.lossesRecordYears = binding.edLossRecordContent.text.toString()
        orderBean.setCurrency(currency)
        orderBean.clientType = 1
        if (::policyType.isInitialized) {
            orderBean.setPolicyType(policyType)
        }
        if (::productName.isInitialized) {
            orderBean.setProductName(productName)
        }
        // The existing-policy picture is uploaded first when one is picked. Otherwise the form
        // photos are uploaded directly. url is safe to read here because it is set whenever file
        // is.
        if (::file.isInitialized && url.isNotEmpty()) {
            viewModel.upLoadPic(file)
        } else {
            getAffixIdList()
        }
    }

    /**
     * Copies the fragment's paths into a fresh list, records the count in totalNum and uploads the
     * entry at index, which starts at 0. An empty grid uploads nothing, but checkData has already
     * required at least one photo.
     */
    fun getAffixIdList() {
        //判断需要上传附件
        if (fragment.getPhotosUrl().size > 0) {
            photoList = ArrayList<String>()
            totalNum = fragment.getPhotosUrl().size
            for (path in fragment.getPhotosUrl()) {
                photoList.add(path)
            }
            viewModel.upLoadPic(photoList[index])
        }
    }

    /**
     * Checks fields from top to bottom and stops at the first failure with one message. The
     * existing-policy picture and the insurance company are required only while their rows are
     * visible, which showBottomDialog controls. The sum insured must be non-empty and also
     * non-zero as a number.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(binding.tvStartDateContent.text.toString())) {
            var hint = getString(R.string.toast_hint_select, getString(R.string.billboard_start_date))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.tvExpirationDateContent.text.toString())) {
            var hint = getString(R.string.toast_hint_select, getString(R.string.billboard_expiration_date))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.edInsuredNameContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.renewal_item4))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.edEmailPicContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.billboard_email_pic))
            showMsg(hint)
            return false
        }
        if (!TextUtil.complileEmail(binding.edEmailPicContent.text.toString())) {
            var hint = getString(R.string.billboard_email_error)
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.tvAddressContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.car_sp4_corrinfo_address))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.tvLocationOfRiskContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.billboard_location_of_risk))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.edBillBoardTypeContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.billboard_type))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.edBillBoardSizeContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.billboard_size))
            showMsg(hint)
            return false
        }
        if (TextUtils.isEmpty(binding.edTotalSumInsuredContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.billboard_total_sum_insured))
            showMsg(hint)
            return false
        }
        if (binding.llExistingPolicy.visibility == View.VISIBLE && (!::file.isInitialized || !::url.isInitialized || url.isEmpty())) {
            var hint = getString(R.string.toast_hint_upload, getString(R.string.car_sp5_item_preview))
            showMsg(hint)
            return false
        }

        if (binding.rlInsCompany.visibility == View.VISIBLE && TextUtils.isEmpty(binding.tvInsCompanyContent.text.toString())) {
            var hint = getString(R.string.toast_hint_input, getString(R.string.sre_ins_cmp))
            showMsg(hint)
            return false
        }
        if (totalAmount == 0L) {
            var hint = getString(R.string.billboard_total_zero)
            showMsg(hint)
            return false
        }

        if (fragment.getPhotosUrl().size == 0) {
            var hint = getString(R.string.billboard_at_least_one_photo)
            showMsg(hint)
            return false
        }
        return true
    }

    /**
     * The title decides which side effect runs, because it is compared with the two resource
     * strings. A title that matches neither only sets the text, and changing either resource
     * string breaks the match.
     */
    fun showBottomDialog(string: String, listMap: Map<String, String>, textView: TextView) {
        val dialog = CargoBottomListDialog(this, string, listMap)
        dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, item: ItemBean, position: Int) {
                textView.text = item.value
                var isExistingInsurance = string == getString(R.string.billboard_existing_insurance)
                var isPreferenceInsCompany = string == getString(R.string.billboard_preference_ins_company)
                if (isExistingInsurance) {
                    binding.llExistingPolicy.visibility = if (item.key == "1") View.VISIBLE else View.GONE
                } else if (isPreferenceInsCompany) {
                    // Key "1", the first preference entry, hides the company row and takes the
                    // entry's text as the company. Any other key shows the row and copies whatever
                    // company text is there now. onActivityResult overwrites it when a company is
                    // chosen later.
                    binding.rlInsCompany.visibility = if (item.key == "1") View.GONE else View.VISIBLE
                    if (item.key == "1") {
                        orderBean.insuranceCompany = item.value
                    } else {
                        orderBean.insuranceCompany = binding.tvInsCompanyContent.text.toString()
                    }
                }
            }

        })
        dialog.show()
    }

    /**
     * Builds a success dialog that cannot be dismissed by tapping outside. Its only button closes
     * it and moves to the policy list.
     */
    fun showHintDialog() {
        var dialog: GeneralMsgDialog = GeneralMsgDialog(supportFragmentManager)
        dialog.setOutsideCancelable(false)
        dialog.setDialogIcon(R.mipmap.icon_thankyou)
        dialog.setTitie(getString(R.string.pd_dialog_report_title))
        dialog.setMsg(getString(R.string.hint_other_order_success, orderBean.insuredName), true)
        dialog.setBottomClickListener {
            dialog.dismiss()
            goPolicyList()
        }
    }

    /**
     * Posts an event with type "other" and an empty status before opening NewNaveActivity with
     * routeIndex 1.
     */
    private fun goPolicyList() {
        val search = PolicySearch()
        search.status = ""
        search.type = "other"
        EventBusUtils.post(EventMessage(EventCode.POLICY_TYPE_STATUS, search))
        val bundle = Bundle()
        bundle.putInt("routeIndex", 1)
        startActivity(
            NewNaveActivity::class.java,
            true, bundle
        )
    }

    private fun selectImg() {
        // A new picker fragment is created on each call, and its callback is set before it is
        // shown.
        takePhotosFragment = TakePhotosFragment.getInstance()
        takePhotosFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                // url and file are set together only when compression succeeds. If permission is
                // denied or compression fails, both keep their previous values.
                // Storage permissions are requested before compression. If they are denied, the
                // picture is never compressed or shown.
                RxPermissions(mActivity)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .subscribe label@{ granted ->
                        if (granted) {
                            CompressUtils(this@BillboardInsActivity, uir, object : CompressUtils.OnCompressResult {
                                override fun onStart() {
                                    // 开始
                                }

                                // The preview is bound from the original uri, while the size label
                                // reports the compressed file. That compressed file is the one
                                // later uploaded.
                                override fun onSuccess(f: File) {
                                    val picPath: String = f.path
                                    if (uir.isNotEmpty() && picPath.length >= 0) {
                                        GlideHelper.getInstance().bindImage(binding.ivExistingPolicy, uir)
                                        binding.tvExistingPolicyPhotoSize.text = FileUtils.getFileLength(f)
                                        binding.ivExistingPolicyDel.visibility = View.VISIBLE
                                        file = f
                                        url = uir
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // 压缩错误
                                }

                            })
                                .compress()
                        }
                    }
            }
        })
        takePhotosFragment.show(supportFragmentManager, "TakePhotosFragment")
    }

    /**
     * Parses time as dd/MM/yyyy, falling back to now on failure. It moves the date by cycle days
     * (unit 0), months (1) or years (2); any other unit leaves it unchanged. It then formats the
     * result back to dd/MM/yyyy, dropping the clock time, before converting it to millis. For
     * example, the 31st plus 6 months, landing in a 30-day month, is clamped by Calendar to the
     * 30th.
     */
    private fun getMaxDate(time: String, cycleUnit: Int, cycle: Int): Long {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        var d: Date = Date()
        try {
            d = sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(d)

        when (cycleUnit) {
            0 -> calendar.add(Calendar.DAY_OF_MONTH, cycle)
            1 -> calendar.add(Calendar.MONTH, cycle)
            2 -> calendar.add(Calendar.YEAR, cycle)
            else -> {}
        }
        return FormatUtils.date2Millis(sdf.format(calendar.getTime()))
    }

    /**
     * Only a successful result for request 69 is read. The "content" text becomes the shown and
     * stored company, and the returned "data" list replaces multChooseItems for the next visit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 69) {
                data?.extras?.getString("content", "")?.let {
                    binding.tvInsCompanyContent.text = it
                    orderBean.setInsuranceCompany(it)
                }
                data?.extras?.getSerializable("data")?.let {
                    multChooseItems = it as ArrayList<MultChooseItem>
                }
            }
        }
    }

    override fun setThisPage(): BpPageInfor = BpPageInfor("")

}
