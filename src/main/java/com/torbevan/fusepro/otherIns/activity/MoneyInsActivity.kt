/*
 * Collects a money-insurance request on one screen and sends it through MoneyInsViewModel. Field
 * taps arrive at onClick, which opens date, list, address, photo and insurer pickers; their
 * callbacks fill the text views and parts of the shared orderParam. On submit, checkData checks
 * the form top to bottom and stops at the first gap, then setOrderParam copies the remaining
 * fields. It then either uploads the existing-policy photo or places the order directly.
 * showHintDialog and goPolicyList give the success prompt and the route to the policy list.
 */
package com.torbevan.fusepro.otherIns.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.example.baselibrary.enyity.Customer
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
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.MoneyInsuranceActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.activity.ActivityMultChooseList
import com.torbevan.fusepro.common.activity.NewNaveActivity
import com.torbevan.fusepro.common.entity.MultChooseItem
import com.torbevan.fusepro.otherIns.entity.MoneyInsOrderParam
import com.torbevan.fusepro.otherIns.viewMode.MoneyInsViewModel
import com.torbevan.fusepro.widget.EditAddressDialog
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone

class MoneyInsActivity : BaseActivity<MoneyInsuranceActivityBinding, MoneyInsViewModel>(),
    View.OnClickListener, DateSelector.OkClickListener {
    /**
     * Callbacks that all do nothing; it is only handed to EditAddressDialog, and it is assigned in
     * initData, so address pickers can open only after initData has run.
     */
    lateinit var helper: RequestUIHelper
    /**
     * Set in okClick from the chosen start date; nothing else in this class reads it.
     */
    var startDateMillis: Long = 0
    /**
     * Holds the last value reported by the amount watcher; checkData treats 0 as not entered even
     * when the field has text.
     */
    var totalAmount: Long = 0
    var maximumAmount: Long = 0
    var estimatedAmount: Long = 0
    /**
     * Shared order being built: list dialogs, onActivityResult and setOrderParam each write parts
     * of it before the view model is called.
     */
    var orderParam: MoneyInsOrderParam =
        MoneyInsOrderParam()
    /**
     * Tells okClick which field the picked date belongs to; the expiration field never opens a
     * picker, so only onClick's start-date branch sets it.
     */
    var isStartDate = true
    /**
     * Compressed policy photo from selectImg; it is checked with isInitialized because no photo
     * may ever be chosen.
     */
    lateinit var file: File
    /**
     * Set by the delete icon and cleared by a new photo; together with file it decides both the
     * photo validation and whether submit uploads first.
     */
    private var policyPhotoDeleted = false
    lateinit var takePhotosFragment: TakePhotosFragment
    /**
     * Built on the first insurer tap from a string array, then replaced by the list the chooser
     * returns, so earlier choices are passed back on the next open.
     */
    lateinit var multChooseItems: ArrayList<MultChooseItem>
    /**
     * Default unit; initData overrides it from AmountUnit's currency bean, or else from the saved
     * user, and the currency dialog can change it later.
     */
    var currency = "IDR"
    override fun initViewModel(): MoneyInsViewModel {
        return MoneyInsViewModel(this)
    }

    /**
     * Both names come from intent extras in initParam; if there are no extras they stay
     * uninitialized, which is why every read is guarded by isInitialized.
     */
    lateinit var policyType: String
    lateinit var productName: String
    override fun initParam() {
        intent?.extras?.getString("policyType", "")?.let { policyType = it }
        intent?.extras?.getString("productName", "")?.let { productName = it }
    }

    /**
     * Wires the whole form: label texts, click routing, checkbox sections, amount watchers, the
     * start-date reset and the currency unit.
     */
    override fun initData() {
        if (this::productName.isInitialized) binding.myTitle.setTitleText(productName)
        binding.edLineOfBusinessContent.hint =
            getString(R.string.toast_hint_input, getString(R.string.money_line_of_business))
        binding.tvLossRecord.text =
            getString(R.string.money_loss_record) + " " + getString(R.string.str_optional2)
        binding.tvPreferenceInsCompany.text =
            getString(R.string.money_preference_ins_company) + " " + getString(R.string.str_optional2)
        helper = object : RequestUIHelper {
            override fun onRequestStart() {
            }

            override fun onRequestEnd() {
            }


            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {
            }

            override fun onUserFailure(errorcode: String?) {
            }

            override fun onNetWorkException(msgRes: Int) {
            }
        }
        // Every tappable view reports to this activity, so all taps end up in the single onClick
        // switch below.
        MyRxView.getInstance().setRxViews(binding.tvStartDateContent, this)
        MyRxView.getInstance().setRxViews(binding.tvExpirationDateContent, this)
        MyRxView.getInstance().setRxViews(binding.tvLineOfBusinessContent, this)
        MyRxView.getInstance().setRxViews(binding.tvLocationOfRiskContent, this)
        MyRxView.getInstance().setRxViews(binding.tvDeliveryFromContent, this)
        MyRxView.getInstance().setRxViews(binding.tvDeliveryToContent, this)
        MyRxView.getInstance().setRxViews(binding.tvExistingInsContent, this)
        MyRxView.getInstance().setRxViews(binding.ivExistingPolicy, this)
        MyRxView.getInstance().setRxViews(binding.ivExistingPolicyDel, this)
        MyRxView.getInstance().setRxViews(binding.tvPreferenceInsCompanyContent, this)
        MyRxView.getInstance().setRxViews(binding.tvInsCompanyContent, this)
        MyRxView.getInstance().setRxViews(binding.mrlSubmit, this)
        // The checkbox only shows or hides its section; checkData later reads isChecked to decide
        // which amounts are required.
        binding.cbCashInSafe.setOnCheckedChangeListener { compoundButton, b ->
            binding.rlCashInSafeBody.visibility = if (b) View.VISIBLE else View.GONE
        }
        binding.cbCashInTransit.setOnCheckedChangeListener { compoundButton, b ->
            binding.llCashInTransitBody.visibility = if (b) View.VISIBLE else View.GONE
        }
        // Each watcher calls back with the parsed amount as a Long; the callback stores it both as
        // a string in orderParam and as a number for validation.
        binding.edTotalSumInsuredContent.addTextChangedListener(
            AmountTextWhatcher(binding.edTotalSumInsuredContent)
                .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                    orderParam.nominalSavedAmount = it.toString()
                    totalAmount = it
                }))
        binding.edMaximumContent.addTextChangedListener(
            AmountTextWhatcher(binding.edMaximumContent)
                .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                    // Concatenating with an empty string gives the same text as toString in the
                    // sibling listeners.
                    orderParam.maximumShipmentAmount = "" + it
                    maximumAmount = it
                }))
        binding.edEstimatedContent.addTextChangedListener(
            AmountTextWhatcher(binding.edEstimatedContent)
                .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                    orderParam.nominalTotalMoney = it.toString()
                    estimatedAmount = it
                }))
        // Any change to the start date clears the expiration date; okClick relies on this order by
        // writing the start first and the derived expiration after it.
        binding.tvStartDateContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvExpirationDateContent.setText("")
            }

        })
        // The currency bean is preferred; only without it does the saved user's currency apply,
        // and with neither the title gets no right text and no currency picker.
        if (AmountUnit.getInstance().currencyBean != null) {
            currency = AmountUnit.getInstance().currencyBean.currency
            binding.myTitle.setRightText(AmountUnit.getInstance().currencyBean.currency)
            binding.myTitle.setOnRightClickListener {
                DialogUnitListFragment.getInstance()
                    .show(supportFragmentManager, "CURRENCY")
            }

        } else {
            val user: Customer? =
                SharePrefsUtil.getInstance().user
            if (user != null) {
                currency = user.currency
                binding.myTitle.setRightText(user.currency)
                binding.myTitle.setOnRightClickListener {
                    DialogUnitListFragment.getInstance()
                        .show(supportFragmentManager, "CURRENCY")
                }
            }
        }
        // The currency dialog answers through this bus key; the observer is bound to this
        // activity's lifecycle and refreshes the title, the stored currency and the three unit
        // labels.
        LiveEventBus.get()
            .with("CURRENCYDialog", PropertyFilterBean::class.java)
            .observe(this) {
                binding.myTitle.setRightText(it?.name.default())
                currency = it?.name.default()
                setUpCurrency(currency)
            }
        setUpCurrency(currency)
    }

    /**
     * The three amount fields share one unit label each, all showing the same currency.
     */
    private fun setUpCurrency(currency: String) {
        binding.tvTotalSumInsuredIdr.text = currency
        binding.tvMaximumIdr.text = currency
        binding.tvEstimatedIdr.text = currency
    }

    override fun onClick(v: View?) {
        // Only the insurer branch fills this bundle; the other branches ignore it.
        val bundle = Bundle()
        when (v?.id) {
            R.id.tvStartDateContent -> {
                isStartDate = true
                // The start date can range from today to six months ahead: getMaxDate(today, 1, 6)
                // adds 6 to the month, so the 15th of March allows up to the 15th of September.
                DateSelector.Builder(this)
                    .setInitDateStr(binding.tvStartDateContent.text.toString().trim())
                    .minDateOffset(-1)
                    .setMinDate(Calendar.getInstance().timeInMillis)
                    .setMaxDate(
                        getMaxDate(
                            FormatUtils.millis2Str(Calendar.getInstance().timeInMillis),
                            1,
                            6
                        )
                    )
                    .setSelectorListener(this)
                    .create()

            }
            // The expiration date is not picked by hand; okClick derives it from the start date.
            R.id.tvExpirationDateContent -> {
                return

            }
            // Each entry is both key and value, and the LinkedHashMap keeps resource order;
            // picking the array's last entry opens the free-text field in showBottomDialog.
            R.id.tvLineOfBusinessContent -> {
                val lineArray = resources.getStringArray(R.array.health_line_of_business)
                if (lineArray.isNotEmpty()) {
                    val insMap = LinkedHashMap<String, String>()
                    lineArray.forEach {
                        insMap[it] = it
                    }
                    showBottomDialog(
                        getString(R.string.money_line_of_business),
                        insMap,
                        binding.tvLineOfBusinessContent
                    )

                }
            }
            // The three address fields share one dialog, which writes the result into whichever
            // view was tapped.
            R.id.tvLocationOfRiskContent -> {
                showAdsBottomSheet(v as TextView)
            }
            R.id.tvDeliveryFromContent -> {
                showAdsBottomSheet(v as TextView)
            }
            R.id.tvDeliveryToContent -> {
                showAdsBottomSheet(v as TextView)
            }
            // Key "1" means yes and "2" means no; showBottomDialog shows the existing-policy photo
            // row only for "1".
            R.id.tvExistingInsContent -> {
                val insMap = HashMap<String, String>()
                insMap["1"] = getString(R.string.pd_reviewby_ins_yes)
                insMap["2"] = getString(R.string.pd_reviewby_ins_no)
                showBottomDialog(
                    getString(R.string.sre_existing_ins),
                    insMap,
                    binding.tvExistingInsContent
                )
            }
            R.id.ivExistingPolicy -> {
                selectImg()

            }
            // Resets the photo slot without clearing file; policyPhotoDeleted alone keeps that
            // file from being uploaded or counted as present.
            R.id.ivExistingPolicyDel -> {
                binding.ivExistingPolicy.setImageResource(R.mipmap.bg_add_pic)
                binding.ivExistingPolicyDel.visibility = View.GONE
                binding.tvExistingPolicyPhotoSize.text = "0 MB"
                policyPhotoDeleted = true
            }
            // Keys are 1-based positions, so the array's first entry gets key "1", which hides the
            // insurer picker and uses that entry's text as the company.
            R.id.tvPreferenceInsCompanyContent -> {
                val preArray = resources.getStringArray(R.array.pre_cmp_item)
                if (preArray.isNotEmpty()) {
                    val insMap = HashMap<String, String>()
                    preArray.forEachIndexed { index, string ->
                        insMap[("${index + 1}")] = string
                    }
                    showBottomDialog(
                        getString(R.string.money_preference_ins_company),
                        insMap,
                        binding.tvPreferenceInsCompanyContent
                    )

                }
            }
            // Opens a multi-choice list; request code 69 must match the check in onActivityResult,
            // or the chosen insurers are never read back.
            R.id.tvInsCompanyContent -> {
                if (!this::multChooseItems.isInitialized) {
                    val array = resources.getStringArray(R.array.property_inscmp_list)
                    if (!array.isNullOrEmpty()) {
                        multChooseItems = ArrayList<MultChooseItem>()
                        array.forEach {
                            multChooseItems.add(
                                MultChooseItem(it)
                            )
                        }
                    }
                }
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title))
                bundle.putSerializable("data", multChooseItems)
                // the result comes back in onActivityResult with request code 69
                startActivity(
                    ActivityMultChooseList::class.java,
                    false,
                    bundle,
                    69
                )
            }
            R.id.mrlSubmit -> {
                // checkData shows the message for the first failing field, so the order below sets
                // which error the user sees.
                if (!checkData()) return
                setOrderParam()

            }
        }
    }

    /**
     * Copies the text fields and dates into orderParam just before sending, after list and picker
     * callbacks have already filled their parts.
     */
    private fun setOrderParam() {
        var start = Date()
        var end = Date()
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val user: Customer? = SharePrefsUtil.getInstance().user
        if (user != null) {
            // SimpleTimeZone takes milliseconds, so the stored offset is treated as seconds: 25200
            // becomes 25,200,000 ms, which is UTC+7.
            format.timeZone = SimpleTimeZone(user.timeZone * 1000, user.timeZoneStr)
        }
        // A start date that fails to parse leaves both dates at the current time; an expiration
        // that fails to parse leaves only the end at the current time.
        try {
            start = format.parse("${binding.tvStartDateContent.text.toString().trim()} 00:00:00")
            try {
                end =
                    format.parse("${binding.tvExpirationDateContent.text.toString().trim()} 00:00:00")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        orderParam.setEffectiveTime(start.time)
        orderParam.setExpireTime(end.time)
        orderParam.currency = currency
        orderParam.clientType = 1
        if (this::policyType.isInitialized) orderParam.setPolicyType(policyType)
        if (this::productName.isInitialized) orderParam.setProductName(productName)
        orderParam.insuredName = binding.edInsuredNameContent.text.toString()
        orderParam.picEmail = binding.edEmailPicContent.text.toString()
        // The free-text value replaces the list choice only while the field is shown; otherwise
        // showBottomDialog has already set lineOfBusiness.
        if (binding.edLineOfBusinessContent.visibility == View.VISIBLE) {
            orderParam.lineOfBusiness = binding.edLineOfBusinessContent.text.toString()
        }
        orderParam.locationOfRisk = binding.tvLocationOfRiskContent.text.toString()
        orderParam.deliveryRouteFrom = binding.tvDeliveryFromContent.text.toString()
        orderParam.deliveryRouteTo = binding.tvDeliveryToContent.text.toString()
        orderParam.lossesRecordYears = binding.edLossRecordContent.text.toString()
        // A kept photo is uploaded through upLoadPic; without one, the order request goes out at
        // once.
        if (this::file.isInitialized && !policyPhotoDeleted) {
            viewModel.upLoadPic(file)
        } else {
            viewModel.orderMoneyInsurance()
        }

    }

    /**
     * Returns false at the first missing or invalid field, after showing a hint built from the
     * field's label.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(binding.tvStartDateContent.text.toString())) {
            showMsg(getString(R.string.toast_hint_select, getString(R.string.money_start_date)))
            return false
        }
        if (TextUtils.isEmpty(binding.tvExpirationDateContent.text.toString())) {
            showMsg(
                getString(
                    R.string.toast_hint_select,
                    getString(R.string.money_expiry_date)
                )
            )
            return false
        }
        if (TextUtils.isEmpty(binding.edInsuredNameContent.text.toString())) {
            showMsg(
                getString(
                    R.string.toast_hint_input,
                    getString(R.string.renewal_item4)
                )
            )
            return false
        }
        if (TextUtils.isEmpty(binding.edEmailPicContent.text.toString())) {
            showMsg(
                getString(
                    R.string.toast_hint_input,
                    getString(R.string.money_email_pic)
                )
            )
            return false
        }
        if (!TextUtil.complileEmail(binding.edEmailPicContent.text.toString())) {
            showMsg(getString(R.string.billboard_email_error))
            return false
        }
        if (TextUtils.isEmpty(binding.tvLineOfBusinessContent.text.toString())) {
            showMsg(
                getString(
                    R.string.toast_hint_select,
                    getString(R.string.money_line_of_business)
                )
            )
            return false
        }
        // The typed text is required only when the last line-of-business entry has revealed the
        // free-text field.
        if (binding.edLineOfBusinessContent.visibility == View.VISIBLE && TextUtils.isEmpty(
                binding.edLineOfBusinessContent.text.toString()
            )
        ) {
            showMsg(
                getString(
                    R.string.toast_hint_input,
                    getString(R.string.money_line_of_business)
                )
            )
            return false
        }
        if (TextUtils.isEmpty(binding.tvLocationOfRiskContent.text.toString())) {
            showMsg(
                getString(
                    R.string.toast_hint_input,
                    getString(R.string.billboard_location_of_risk)
                )
            )
            return false
        }
        // At least one coverage must be ticked; each ticked coverage then requires its own
        // amounts.
        if (!binding.cbCashInSafe.isChecked && !binding.cbCashInTransit.isChecked) {
            showMsg(
                getString(R.string.money_coverage_select)
            )
            return false
        }
        // Both the text and the watcher's value are checked, so a field whose watcher reported 0
        // fails even when it holds text.
        if (binding.cbCashInSafe.isChecked && (TextUtils.isEmpty(binding.edTotalSumInsuredContent.text.toString()) || totalAmount == 0L)) {
            showMsg(
                getString(
                    R.string.toast_hint_input,
                    getString(R.string.money_total_amount_in_safe)
                )
            )
            return false

        }
        // The route fields and the existing-policy photo are checked only inside this block, so
        // they are required only when cash in transit is ticked.
        if (binding.cbCashInTransit.isChecked) {
            if (TextUtils.isEmpty(binding.edMaximumContent.text.toString()) || maximumAmount == 0L) {
                showMsg(
                    getString(
                        R.string.toast_hint_input,
                        getString(R.string.money_maximum_amount)
                    )
                )
                return false
            }
            if (TextUtils.isEmpty(binding.edEstimatedContent.text.toString()) || estimatedAmount == 0L) {
                showMsg(
                    getString(
                        R.string.toast_hint_input,
                        getString(R.string.money_estimated_amount)
                    )
                )
                return false
            }
            if (TextUtils.isEmpty(binding.tvDeliveryFromContent.text.toString())) {
                showMsg(
                    getString(
                        R.string.toast_hint_input,
                        getString(R.string.money_delivery_from)
                    )
                )
                return false
            }
            if (TextUtils.isEmpty(binding.tvDeliveryToContent.text.toString())) {
                showMsg(
                    getString(
                        R.string.toast_hint_input,
                        getString(R.string.money_delivery_to)
                    )
                )
                return false
            }
            // A photo counts as missing if none was ever chosen or the chosen one was deleted.
            if (binding.llExistingPolicy.visibility == View.VISIBLE && (!this::file.isInitialized || policyPhotoDeleted)) {
                showMsg(
                    getString(
                        R.string.toast_hint_upload,
                        getString(R.string.car_sp5_item_preview)
                    )
                )
                return false
            }
        }
        // The insurer picker is visible when a preference other than the first entry was chosen,
        // and then a selection is required.
        if (binding.rlInsCompany.visibility == View.VISIBLE && TextUtils.isEmpty(
                binding.tvInsCompanyContent.text.toString()
            )
        ) {
            showMsg(getString(R.string.toast_hint_select, getString(R.string.sre_ins_cmp)))
            return false
        }
        return true
    }

    /**
     * Opens the address dialog and writes "address city province" into the given view.
     */
    private fun showAdsBottomSheet(textView: TextView) {
        EditAddressDialog(
            this,
            helper,
            object : EditAddressDialog.OnAddressChoosedListener {
                override fun onAddressConfirm(
                    post: String?,
                    provence: String?,
                    city: String?,
                    address: String?,
                ) {
                    // Kotlin concatenation of nullable strings prints a null part as the word
                    // "null".
                    textView.text = address + " " + city + " " + provence

                }

                override fun onAddressFail(msg: String?) {
                    // Failures show the message only when one is given; the field keeps its old
                    // text.
                    msg?.run { showMsg(this) }
                }

            })
    }

    /**
     * Photo flow: the picker returns a URI, CompressUtils compresses it, and only onSuccess
     * updates the preview, the size label, the delete icon and file.
     */
    private fun selectImg() {
        takePhotosFragment = TakePhotosFragment.getInstance()
        takePhotosFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                CompressUtils(this@MoneyInsActivity, uir,
                    object : CompressUtils.OnCompressResult {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File) {
                            if (uir.isNotEmpty()) {
                                if (file.path.length >= 0) {
                                    GlideHelper.getInstance()
                                        .bindImage(binding.ivExistingPolicy, uir)
                                    binding.tvExistingPolicyPhotoSize.text =
                                        FileUtils.getFileLength(file)
                                    binding.ivExistingPolicyDel.visibility = View.VISIBLE
                                    // Stores the compressed file, not the original URI, so
                                    // setOrderParam uploads the compressed copy.
                                    this@MoneyInsActivity.file = file
                                    policyPhotoDeleted = false
                                }
                            }

                        }

                        // A compression error changes nothing, so any earlier photo stays in
                        // place.
                        override fun onError(e: Throwable) {

                        }


                    }).compress()

            }
        })
        // A new fragment instance is made on every tap and replaces the previous reference.
        takePhotosFragment.show(supportFragmentManager, "TakePhotosFragment")
    }

    /**
     * Shared list picker; its callback tells fields apart by comparing the dialog title with
     * resource strings, so each title must stay distinct.
     */
    fun showBottomDialog(string: String, listMap: Map<String, String>, textView: TextView) {
        CargoBottomListDialog(this, string, listMap)
            .apply {
                onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
                    override fun onItemClick(view: View, item: ItemBean, position: Int) {
                        textView.setText(item.value)
                        if (string == getString(R.string.money_line_of_business)) {
                            val lineArray =
                                resources.getStringArray(R.array.health_line_of_business)
                            // Only the array's last entry shows the free-text field; any other
                            // entry is stored right away and hides the field again.
                            if (item.key == lineArray[lineArray.size - 1]) {
                                binding.edLineOfBusinessContent.visibility = View.VISIBLE
                                binding.viewLine.visibility = View.VISIBLE
                            } else {
                                orderParam.lineOfBusiness = item.value
                                binding.edLineOfBusinessContent.visibility = View.GONE
                                binding.viewLine.visibility = View.GONE
                            }
                        } else if (string == getString(R.string.sre_existing_ins)) {
                            // Shows the policy photo row only for answer "1"; checkData reads this
                            // visibility when deciding whether a photo is needed.
                            binding.llExistingPolicy.visibility =
                                if (item.key == "1") View.VISIBLE else View.GONE
                        } else if (string == getString(R.string.money_preference_ins_company)) {
                            binding.rlInsCompany.visibility =
                                if (item.key == "1") View.GONE else View.VISIBLE
                            // With the first preference, the company is that entry's text;
                            // otherwise it takes the picker's current text, which onActivityResult
                            // overwrites once the chooser returns.
                            if (item.key == "1") {
                                orderParam.setInsuranceCompany(item.value)
                            } else {
                                orderParam.setInsuranceCompany(binding.tvInsCompanyContent.text.toString())
                            }
                        }

                    }
                })

            }
            .show()
    }

    // cycleUnit: 0 = days, 1 = months, 2 = years
    private fun getMaxDate(time: String, cycleUnit: Int, cycle: Int): Long {
        // Parses a dd/MM/yyyy string; if parsing fails, date keeps the current time and the offset
        // is added to now.
        val format = SimpleDateFormat("dd/MM/yyyy")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar rolls over month ends: adding six months to the 31st of August gives the last
        // day of February. An unknown unit adds nothing.
        when (cycleUnit) {
            0 -> {
                calendar.add(Calendar.DAY_OF_MONTH, cycle)
            }
            1 -> {
                calendar.add(Calendar.MONTH, cycle)
            }
            2 -> {
                calendar.add(Calendar.YEAR, cycle)
            }

        }
        // Formatting back to dd/MM/yyyy drops the time of day before FormatUtils converts it to
        // millis.
        return FormatUtils.date2Millis(format.format(calendar.time))
    }

    /**
     * The start date is written first, and its watcher clears the expiration; the expiration is
     * then set from FormatUtils.endDate, so it is not lost.
     */
    override fun okClick(view: View?, time: String) {
        if (isStartDate) {
            binding.tvStartDateContent.text = time
            startDateMillis = FormatUtils.date2Millis(FormatUtils.endDate(time, 1, 0))
            binding.tvExpirationDateContent.text = FormatUtils.endDate(time, 1, 1)
        } else {
            binding.tvExpirationDateContent.text = time
        }

    }

    /**
     * Flagged date selections are not used on this screen.
     */
    override fun okClickWithFlag(view: View?, time: String, flag: String) {
    }

    /**
     * Reads the multi-choice result for request 69 only when the user confirmed with RESULT_OK.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK
            && requestCode == 69
        ) {
            // The chosen text is shown and becomes the insurance company, overriding the value set
            // in showBottomDialog.
            data?.extras?.getString("content", "")?.let {
                binding.tvInsCompanyContent.text = it
                orderParam.setInsuranceCompany(it)
            }
            // Keeping the returned list means the chooser reopens with the same items selected.
            data?.extras?.getSerializable("data")?.let {
                multChooseItems = it as ArrayList<MultChooseItem>
            }
        }

    }

    /**
     * Success prompt naming the insured; it cannot be dismissed by tapping outside, and its button
     * closes it and opens the policy list.
     */
    fun showHintDialog() {
        val dialog = GeneralMsgDialog(supportFragmentManager)
        dialog.run {
            setOutsideCancelable(false)
            setDialogIcon(R.mipmap.icon_thankyou)
            setTitie(this@MoneyInsActivity.getString(R.string.pd_dialog_report_title))
            setMsg(
                this@MoneyInsActivity.getString(
                    R.string.hint_other_order_success,
                    orderParam.insuredName
                ), true
            )
            setBottomClickListener {
                dismiss()
                goPolicyList()
            }
        }

    }

    /**
     * Posts the policy-type filter event before starting the next screen, so the list can be set
     * to the "other" type with no status filter.
     */
    private fun goPolicyList() {
        val policySearch = PolicySearch()
        policySearch.status = ""
        policySearch.type = "other"
        EventBusUtils.post(EventMessage(EventCode.POLICY_TYPE_STATUS, policySearch))
        val bundle = Bundle()
        // routeIndex 1 is passed to NewNaveActivity, whose handling of it is outside this class.
        bundle.putInt("routeIndex", 1)
        startActivity(NewNaveActivity::class.java, true, bundle)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * Layout used by BaseActivity to inflate MoneyInsuranceActivityBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.money_insurance_activity

    }

}
