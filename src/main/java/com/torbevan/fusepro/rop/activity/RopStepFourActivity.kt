/*
 * Runs the fourth of six form steps, collecting the insured person's details in a RecyclerView of
 * ChooseItemBean rows seeded from the PostDataLocal, QueryProductListBean and ProductInfoBean
 * intent extras. Row edits, dropdown picks and the address dialog write into fourLocalData and the
 * address fields, and each change calls checkDataOk to enable or grey out the next button. The
 * questionnaire answers come back through the OverListInfor singleton after an activity result, a
 * holder arrives as a "holderInfoBean" event, and a hard-copy view adds an optional printed-policy
 * address. On the next button the rows are validated again, holderInfo is filled and the view
 * model's checkKtpOrKitas is called. toJumpNextStep packs the collected state into one Bundle for
 * the step-five route.
 */
package com.torbevan.fusepro.rop.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.RopStepFourActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.TrackBean
import com.torbevan.fusepro.rop.adapter.DataAdapter
import com.torbevan.fusepro.rop.bean.HolderInfoBean
import com.torbevan.fusepro.rop.bean.OverListInfor
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.rop.bean.QSInfoBean
import com.torbevan.fusepro.rop.bean.QueryConfigBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.bean.RopFourLocalData
import com.torbevan.fusepro.rop.viewmode.RopStepFourViewMode
import com.torbevan.fusepro.widget.EditAddressDialog
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.Serializable
import java.util.Calendar

/**
 * Acts as the adapter's listener for row taps and finished edits, and as the click handler for the
 * three views registered with MyRxView in initData.
 */
class RopStepFourActivity : BaseActivity<RopStepFourActivityBinding, RopStepFourViewMode>(),
    OnContentClickListener, DataAdapter.OnContentFixedListener, MyOnClickListener {

    /**
     * Created on first use. Its data list holds the text of every row, and several methods find
     * rows by comparing titles with localized strings, so row titles must stay distinct.
     */
    val adapter: DataAdapter by lazy(LazyThreadSafetyMode.NONE) { DataAdapter(this) }

    /**
     * Result of the last checkDataOk scan: true when any row's text is empty. With an empty row
     * list the scan assigns nothing, so the previous value (false at start) stays.
     */
    var adapterDataIsEmpty: Boolean = false

    lateinit var observer: Observer<PostDataLocal>
    lateinit var observer1: Observer<QueryProductListBean>
    lateinit var observer2: Observer<ProductInfoBean>
    lateinit var helper: RequestUIHelper
    lateinit var trackBean: TrackBean

    /**
     * Collects the step-four answers that are passed on as "RopStepFourData". It is filled from
     * the intent extras, row edits, dropdown picks and the address dialog.
     */
    var fourLocalData: RopFourLocalData = RopFourLocalData()

    /**
     * Policy holder sent to the next step. Any HolderInfoBean event replaces it, and it is filled
     * from the insured's data when the holder row is hidden.
     */
    var holderInfo: HolderInfoBean = HolderInfoBean()
    /**
     * Holder built from this page's insured data by setHolderInfoBean and handed to the holder
     * screen alongside holderInfo.
     */
    var thisPageData: HolderInfoBean = HolderInfoBean()
    lateinit var overList: ArrayList<QSInfoBean>
    lateinit var queryConfigBean: QueryConfigBean
    private lateinit var postDataLocal: PostDataLocal
    /**
     * Both are lateinit and set only from intent extras. getListData, initData and
     * setHolderInfoBean read them without a check, so a missing extra makes those reads throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var queryProductListBean: QueryProductListBean
    private lateinit var productInfoBean: ProductInfoBean
    var productCode: String = ""
    /**
     * Gates the hard-copy listener's onAddressFail message. Finished row edits and the next button
     * set it to true; the questionnaire result, the holder event and hard-copy taps set it to
     * false.
     */
    var showHardCopyToast = true
    /**
     * Set once a HolderInfoBean event arrives. checkDataOk and the next button require it only
     * while the holder row is visible.
     */
    var holderInfoOver = false

    override fun initViewModel(): RopStepFourViewMode {
        return RopStepFourViewMode(this)
    }

    override fun initParam() {
        // A fresh PostDataLocal keeps the field usable when the intent has no such extra; the
        // extra replaces it below.
        postDataLocal = PostDataLocal()
        OverListInfor.getInstance().initList()  //初始化

        intent?.extras?.getString("productCode", "")?.let {
            productCode = it
        }

        intent?.extras?.getSerializable("QueryConfigBean")?.let {
            // These casts throw ClassCastException if an extra under the key holds another type.
            queryConfigBean = it as QueryConfigBean
        }
        intent?.extras?.getSerializable("PostDataLocal")?.let {
            postDataLocal = it as PostDataLocal
            // Name, mobile and email override fourLocalData only when non-empty. The gender and
            // occupation display texts are copied as they are.
            if (!TextUtils.isEmpty(postDataLocal.insuredName)) {
                fourLocalData.insuredName = (postDataLocal.insuredName)
            }
            if (!TextUtils.isEmpty(postDataLocal.insuredMobile)) {
                fourLocalData.insuredMobile = (postDataLocal.insuredMobile)
            }

            if (!TextUtils.isEmpty(postDataLocal.insuredEmail)) {
                fourLocalData.insuredEmail = (postDataLocal.insuredEmail)
            }

            fourLocalData.insuredGenderTxt = (postDataLocal.gender)
            fourLocalData.insuredOccipationTxt = (postDataLocal.occupation)
        }

        intent?.extras?.getSerializable("QueryProductListBean")?.let {
            queryProductListBean = it as QueryProductListBean
            // The keys behind the gender and occupation texts taken from PostDataLocal, so
            // fourLocalData holds both the key and the label.
            fourLocalData.insuredGender = (queryProductListBean.gender)
            fourLocalData.insuredOccipation = (queryProductListBean.occupation)
        }

        intent?.extras?.getSerializable("ProductInfoBean")?.let {
            productInfoBean = it as ProductInfoBean
        }

        // The observer is not sticky, so only a "finishRop" value posted after this page subscribed
        // closes it. Any non-null value finishes the page.
        LiveEventBus.get().with("finishRop", String::class.java).observe(this) {
            if (it != null) {
                finish()
            }
        }

        // A posted holder replaces holderInfo and swaps the holder row's icon to the done image.
        // It then clears the toast flag and re-runs checkDataOk.
        LiveEventBus.get().with("holderInfoBean", HolderInfoBean::class.java).observe(this) {
            if (it != null) {
                holderInfo = it
                binding.imgHolderMan.background = resources.getDrawable(R.drawable.health_entry_done_ic)
                holderInfoOver = true
                showHardCopyToast = false
                checkDataOk()
            }
        }


        // All callbacks are empty, so requests started through this helper give no loading or
        // error feedback on this page.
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
    }

    /**
     * Runs for any request code and result, including a cancelled questionnaire. overList and the
     * icon change only when the OverListInfor singleton holds at least one answer; otherwise
     * overList keeps its previous value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (OverListInfor.getInstance().overList.size > 0) {
            overList = OverListInfor.getInstance().overList
            binding.imgQuestionTag.background = resources.getDrawable(R.drawable.health_suevey_done_ic)
        }
        showHardCopyToast = false
        checkDataOk()
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.rop_step_four_activity
    }

    override fun initData() {
        // Clicks on these three views are routed through MyRxView to myOnClick.
        MyRxView.getInstance().setMyRxViews(binding.btnNext, this)
        MyRxView.getInstance().setMyRxViews(binding.llFillQuestion, this)
        MyRxView.getInstance().setMyRxViews(binding.llHolderInfo, this)
        // Starts empty, so checkDataOk keeps the next button disabled until a questionnaire result
        // fills it.
        overList = ArrayList<QSInfoBean>()
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)
        // Passes 4 and 6 as the format arguments of the step label.
        binding.tvStep.text =this.getString(R.string.carsetp_spnum,4,6)
        binding.recyclerView.layoutManager = NoScrollLinnerLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = (this)
        adapter.onContentFixedListener = (this)
        // Row order matters: getDropKey replaces position 4 in place, and getListData puts the KTP
        // row there.
        adapter.setData(getListData())
        // The holder row is shown only for an insured aged 1 to 17. An age of 0 hides it;
        // getInsuredAge also returns 0 for a short date string. When the row is hidden, the
        // insured is used as the holder on next.
        if(getInsuredAge(queryProductListBean.birthDate) in 1..17){
            binding.llHolderInfo.visibility = View.VISIBLE
        }else{
            binding.llHolderInfo.visibility = View.GONE
        }

        if (::productInfoBean.isInitialized) {
            // Wires the hard-copy view's request helper and address listener before setEPolicy
            // configures it.
            binding.hardCopyView.setRequestHelper(helper)
            binding.hardCopyView.setOnAddressChoosedListener(listener)
            setEPolicy()
        }

        Log.e("getInsuredAge()==",getInsuredAge(queryProductListBean.birthDate).toString())
    }

    private fun setEPolicy() {
        // A config of "1" shows the view with the formatted reward, "2" shows it without a reward,
        // and any other value hides it.
        val epolicyConfig: String = default_(productInfoBean.epolicyConfig, "")
        if ("1" == epolicyConfig) {
            binding.hardCopyView.visibility = View.VISIBLE
            binding.hardCopyView
                .setBalanceText(TextUtil.getFormateDouble(productInfoBean.epolicyRewards))
        } else if ("2" == epolicyConfig) {
            binding.hardCopyView.visibility = View.VISIBLE
            binding.hardCopyView.setNoRewardView()
        } else {
            binding.hardCopyView.visibility = View.GONE
        }
        binding.hardCopyView.setNeed(false)

        // A tap on the visible hard-copy view re-runs the enable check with the address toast
        // suppressed.
        if (binding.hardCopyView.getVisibility() == View.VISIBLE) {
            binding.hardCopyView.setOnContentClickListener { showHardCopyToast = false
                checkDataOk() }
        }
    }

    /**
     * Builds the twenty rows in a fixed order. Prefilled values come from PostDataLocal, the age
     * from getInsuredAge and the plan name from productInfoBean. Rows starting with "" must be
     * filled through edits, the nationality dropdown or the address dialog before checkDataOk
     * counts the form as complete.
     */
    private fun getListData(): ArrayList<ChooseItemBean> {
        val list = ArrayList<ChooseItemBean>()
        list.add(ChooseItemBean(getString(R.string.rop_insured_name), postDataLocal.insuredName, true, false, 1, 0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_email), postDataLocal.insuredEmail, true, false, 32, 0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_mobile), postDataLocal.insuredMobile, true, false, 3, 0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_nationality), "", false))
        // Position 4: getDropKey swaps this row for a KTP or KITAS row with empty text when a
        // nationality is picked.
        list.add(ChooseItemBean(getString(R.string.rop_insured_ktp), "", true, false, 1, 0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_gender), postDataLocal.gender, false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_occupation), postDataLocal.occupation, false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_postal_code), "", false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_province), "", false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_city), "", false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_address), "", true, false, 1,0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_marital_status), postDataLocal.maritalStatus, false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_birth_place), "", true, false, 1,0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_birth_date), postDataLocal.birthDate, false, false, 0, 0, false, false, "", "", true, true))
        // The age is derived from queryProductListBean.birthDate, while the birth date row above
        // shows PostDataLocal's text.
        list.add(ChooseItemBean(getString(R.string.rop_insured_age), getInsuredAge(queryProductListBean.birthDate).toString(), false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_annual_gross_income), postDataLocal.annualIncome, false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_plan_name), productInfoBean.prodcutName, false, false, 0, 0, false, false, "", "", true, true))
        list.add(ChooseItemBean(getString(R.string.rop_insured_bank_name), "", true, false, 1,0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_bank_account_number), "", true, false, 2,0,false,false))
        list.add(ChooseItemBean(getString(R.string.rop_insured_bank_account_name), "", true, false, 1,0,false,false))
        return list
    }

    // birth is expected as dd?MM?yyyy
    private fun getInsuredAge(birth: String): Int {
        // Reads the day, month and year at offsets 0-2, 3-5 and 6-10, so any separator characters
        // work. Strings of 9 characters or fewer give 0, and non-digits at those offsets make
        // toInt throw NumberFormatException. Example: "15/08/2000" on 10 August 2024 gives 2024 -
        // 2000 = 24; the months are equal and day 15 > 10, so the result is 23.
        val calendar: Calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DATE)
        // Calendar months are zero-based, hence the + 1 to compare with the 01-12 month in the
        // string.
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)

        var age: Int = 0
        if (birth.length > 9) {
            val birDay: Int = birth.substring(0, 2).toInt()
            val birMonth: Int = birth.substring(3, 5).toInt()
            val birYear: Int = birth.substring(6, 10).toInt()
            // The year difference drops by one when this year's birthday is still ahead: either a
            // later month, or the same month with a later day.
            age = year - birYear
            if (birMonth > month) {
                age -= 1
            } else if (birMonth == month) {
                if (birDay > day) {
                    age -= 1
                }
            }
        }

        return age
    }

    /**
     * Listener given to the hard-copy view. Confirmed addresses are ignored here, and failure
     * messages show only while showHardCopyToast is true.
     */
    private val listener = object : EditAddressDialog.OnAddressChoosedListener {
        override fun onAddressConfirm(
            post: String,
            provence: String,
            city: String,
            address: String
        ) {
        }

        override fun onAddressFail(msg: String) {
            if (showHardCopyToast)
                showMsg(msg)
        }
    }

    /**
     * Last address chosen in the dialog. It is fed back as the dialog's defaults and copied into
     * holders by setHolderInfoBean. ads is also updated by a finished edit of the address row.
     */
    var postCode = ""
    var province = ""
    var citys = ""
    var ads = ""
    /**
     * Handles row taps by title. Nationality opens a two-option bottom list keyed "1" and "2", and
     * the three address rows open EditAddressDialog. Taps on other rows do nothing here.
     */
    override fun onItemClick(textView: TextView, position: Int) {
        val title = adapter.data[position].title
        when (title) {
            getString(R.string.rop_insured_nationality) -> {
                val listMap: MutableMap<String, String> = HashMap<String, String>()
                listMap.put("1", getString(R.string.rop_indonesian))
                listMap.put("2", getString(R.string.rop_foreigner))
                showBottomDialog(getString(R.string.rop_insured_nationality), listMap, textView)
            }
            getString(R.string.rop_insured_province),
            getString(R.string.rop_insured_city),
            getString(R.string.rop_insured_postal_code)
            -> {
                // setDefault pre-fills the dialog with the previous choice. Unlike the hard-copy
                // listener, this one always shows failure messages.
                EditAddressDialog(mActivity,helper,object :EditAddressDialog.OnAddressChoosedListener{
                    override fun onAddressConfirm(
                        post: String,
                        provence: String,
                        city: String,
                        address: String
                    ) {
                        postCode = post
                        province = provence
                        citys = city
                        ads = address
                        // The tapped row's view gets the postal code here; setAdsData then fills
                        // the postal code, province, city and address rows.
                        textView.text = postCode
                        fourLocalData.postCode = (postCode)
                        setAdsData()
                    }

                    override fun onAddressFail(msg: String) {
                        showMsg(msg)
                    }
                }).setDefault(postCode,province,citys,ads)
            }
        }
    }

    /**
     * Walks every row with a manual index, so each matching title gets its new text and a
     * notifyItemChanged. The postal code branch only updates the row, because onAddressConfirm
     * already stored the code in fourLocalData.
     */
    private fun setAdsData() {
        var index = 0
        adapter.data.forEach {
            when (it.title) {
                getString(R.string.rop_insured_postal_code) -> {
                    adapter.data[index].txtContent = postCode
                    adapter.notifyItemChanged(index)
                }
                getString(R.string.rop_insured_province) -> {
                    adapter.data[index].txtContent = province
                    adapter.notifyItemChanged(index)
                    fourLocalData.insuredProvince = (province)
                }
                getString(R.string.rop_insured_city) -> {
                    adapter.data[index].txtContent = citys
                    adapter.notifyItemChanged(index)
                    fourLocalData.insuredCity = (citys)
                }
                getString(R.string.rop_insured_address) -> {
                    adapter.data[index].txtContent = ads
                    adapter.notifyItemChanged(index)
                    fourLocalData.insuredAddress = (ads)
                }
            }
            index++
        }
    }

    /**
     * Called through the adapter's onContentFixedListener with a row position, and copies that
     * row's current text into fourLocalData by title. KTP and KITAS share a branch, so either
     * label set by getDropKey lands in ktpOrKitas and ktp. Dropdown and read-only rows match no
     * branch and only trigger the check.
     */
    override fun onFixed(view: View, position: Int) {
        //存储本地信息
        val title = adapter.data[position].title
        when (title) {
            getString(R.string.rop_insured_name) -> {
                fourLocalData.insuredName = (adapter.data[position].txtContent)
            }

            getString(R.string.rop_insured_email) -> {
                fourLocalData.insuredEmail = (adapter.data[position].txtContent)
            }

            getString(R.string.rop_insured_mobile) -> {
                fourLocalData.insuredMobile = (adapter.data[position].txtContent)
            }
            getString(R.string.rop_insured_ktp),
            getString(R.string.rop_insured_kitas) -> {
                ktp = adapter.data[position].txtContent
                fourLocalData.ktpOrKitas = (adapter.data[position].txtContent)
            }
            getString(R.string.rop_insured_birth_place) -> {
                fourLocalData.birthPlace = (adapter.data[position].txtContent)
            }
            getString(R.string.rop_insured_bank_name) -> {
                fourLocalData.insuredBankName = (adapter.data[position].txtContent)
            }
            getString(R.string.rop_insured_bank_account_number) -> {
                fourLocalData.bankAccountNumber = (adapter.data[position].txtContent)
            }
            getString(R.string.rop_insured_bank_account_name) -> {
                fourLocalData.bankAccountName = (adapter.data[position].txtContent)
            }
            getString(R.string.rop_insured_address) -> {
                fourLocalData.insuredAddress = (adapter.data[position].txtContent)
                ads = adapter.data[position].txtContent
            }
        }
        // Finished edits re-enable the hard-copy failure toast before re-checking.
        showHardCopyToast = true
        checkDataOk()
    }

    /**
     * Enables the next button only when all four tests pass: every row has text (isMustInput is
     * not consulted), overList is non-empty, the holder is done or its row is hidden, and
     * checkEPolicy passes. Example: a filled form with the questionnaire answered stays greyed out
     * while the holder row is visible and no holder event has arrived.
     */
    private fun checkDataOk() {
        run scan@{
            adapter.data.forEachIndexed { index, chooseItemBean ->
                if (TextUtils.isEmpty(chooseItemBean.txtContent)) {
                    adapterDataIsEmpty = true
                    return@scan
                }
                // This is reached only when no earlier row was empty, because an empty row ends
                // the scan at once.
                if (index == adapter.data.size - 1 && !TextUtils.isEmpty(chooseItemBean.txtContent)) {
                    adapterDataIsEmpty = false
                }
            }
        }

        // && binds tighter than ||, so the holder test reads (not done and row visible).
        if (adapterDataIsEmpty
            || overList.isNullOrEmpty()
            || !holderInfoOver && binding.llHolderInfo.visibility == View.VISIBLE
            || !checkEPolicy()

        ) {
            binding.btnNext.setBackgroundColor(resources.getColor(R.color.text_not_enable))
            binding.btnNext.isEnabled = false
        } else {
            binding.btnNext.setBackgroundColor(resources.getColor(R.color.background_red))
            binding.btnNext.isEnabled = true
        }
    }

    /**
     * The picked item's value is written straight into the tapped TextView, then getDropKey stores
     * its key under the dialog title.
     */
    private fun showBottomDialog(
        title: String,
        listMap: Map<String, String>,
        textView: TextView
    ) {
        CargoBottomListDialog(this, title, listMap).apply {
            onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
                override fun onItemClick(view: View, item: ItemBean, position: Int) {
                    textView.text = item.value
                    getDropKey(item, title)
                }
            })
        }.show()
    }

    /**
     * Matches on the dialog title. Key "1" puts a KTP row at position 4 and any other key puts a
     * KITAS row there, both with empty text. The ID number must then be entered again, and
     * checkDataOk sees an empty row. ktpType records the same choice as "1" or "2".
     */
    internal fun getDropKey(item: ItemBean, title: String) {
        when (title) {
            getString(R.string.rop_insured_nationality) -> {
                fourLocalData.insuredNationality = (item.key)
                fourLocalData.ktpTypeTxt = (item.value)
                if (item.key == "1") {
                    ktpType = "1"
                    adapter.modifyData(ChooseItemBean(getString(R.string.rop_insured_ktp), "", true, false, 1,0,false,false), 4)
                } else {
                    ktpType = "2"
                    adapter.modifyData(ChooseItemBean(getString(R.string.rop_insured_kitas), "", true, false, 1,0,false,false), 4)
                }
                checkDataOk()
            }
        }
    }

    fun showKtpExistDialog() {
        var dialog = GeneralMsgDialog(supportFragmentManager)
        dialog.setMsg(getString(R.string.rop_ktp_exist))
        dialog.setCancelText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel))
        dialog.setBottomClickListener { dialog.dismiss() }
    }

    /**
     * Converts overList with fastjson's JSON.toJSON and puts every collected object into one
     * Bundle for the step-five route. The cast to Serializable throws if the converted value is
     * not serializable. TrackBean is built here from the hard-copy view's current address,
     * tracking and mailing info plus the formatted reward.
     */
    fun toJumpNextStep() {
        val quesData: Any = JSON.toJSON(overList)

        val bundle = Bundle()
        trackBean = TrackBean(binding.hardCopyView.getAddress(),
            TextUtil.getFormateDouble(productInfoBean.epolicyRewards).toString(),
            binding.hardCopyView.getTracking().toString(),
            binding.hardCopyView.getMailingInfo())
        bundle.putSerializable("holderInfo", holderInfo)
        bundle.putSerializable("RopQuestions", quesData as Serializable?)
        bundle.putSerializable("PostDataLocal", postDataLocal)
        bundle.putSerializable("QueryProductListBean", queryProductListBean)
        bundle.putSerializable("RopStepFourData", fourLocalData)
        bundle.putSerializable("TrackBean", trackBean)
        bundle.putSerializable("ProductInfoBean", productInfoBean)
        pageJump("/rop/RopStepFiveActivity", bundle)
    }

    /**
     * Each branch starts from a new Bundle. The return statements inside the inline forEach loops
     * leave the whole method, ending the click.
     */
    override fun myOnClick(view: View?) {
        val bundle = Bundle()
        when (view?.id) {
            R.id.llFillQuestion -> {
                bundle.putString("productCode", productCode)
                // Earlier answers go back to the questionnaire only when there are some.
                // onActivityResult does not check request code 1001.
                if (overList.isNotEmpty()) {
                    bundle.putSerializable("overList", overList)
                }
                val intent = Intent(this, RopQuestionnaireActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(
                    intent,
                    1001
                )
            }

            R.id.llHolderInfo -> {
                // Opening the holder screen needs every row filled, not only must-input rows, plus
                // a valid email. Otherwise the first failing row's title is shown and nothing
                // opens.
                adapter.data.forEach {
                    if (it.txtContent.isEmpty()) {
                        val showMsg = getString(R.string.rop_data_hint, it.title)
                        showMsg(showMsg)
                        return
                    } else if (it.title == getString(R.string.rop_insured_email)) {
                        if (!TextUtil.complileEmail(it.txtContent)) {
                            val showMsg = getString(R.string.rop_data_hint, it.title)
                            showMsg(showMsg)
                            return
                        }
                    }
                }
                // thisPageData is refilled from the insured data. When holderInfo already has
                // relation key "1", it is replaced by that same object, so both bundle entries
                // then refer to thisPageData.
                setHolderInfoBean(thisPageData)
                if (::productInfoBean.isInitialized) {
                    holderInfo.holderPlan = productInfoBean.prodcutName
                }
                if (holderInfo.holderRelationKey == "1") {
                    holderInfo = thisPageData
                }
                bundle.putSerializable("holderInfoBean", holderInfo)
                bundle.putSerializable("thisPageData", thisPageData)
                ARouter.getInstance().build("/rop/RopHolderInfoActivity").with(bundle).navigation()
            }

            R.id.btn_next -> {
                // Only must-input rows need text here. The email row's format is checked whenever
                // the first test does not stop the loop.
                adapter.data.forEach {
                    if (it.isMustInput && it.txtContent.isEmpty()) {
                        val showMsg = getString(R.string.rop_data_hint, it.title)
                        showMsg(showMsg)
                        return
                    } else if (it.title == getString(R.string.rop_insured_email)) {
                        if (!TextUtil.complileEmail(it.txtContent)) {
                            val showMsg = getString(R.string.rop_data_hint, it.title)
                            showMsg(showMsg)
                            return
                        }
                    }
                }
                // A minor needs a holder event first; when that holder has relation key "1", both
                // holderInfo and thisPageData are refilled from the current insured data. For an
                // adult the insured becomes the holder, since setHolderInfoBean sets relation key
                // "1".
                if (binding.llHolderInfo.visibility == View.VISIBLE) {
                    if (!holderInfoOver) {
                        showMsg("Please fill PolicyHolder Information")
                        return
                    } else {
                        if (holderInfo.holderRelationKey == "1") {
                            setHolderInfoBean(holderInfo)
                            setHolderInfoBean(thisPageData)
                        }
                    }
                }else{
                    setHolderInfoBean(holderInfo)
                }

                if (overList.isEmpty()) {
                    showMsg("Please fill the questionnaire")
                    return
                }
                // Raises the toast flag before checkEPolicy so the hard-copy listener's failure
                // messages are shown for this press.
                showHardCopyToast = true
                if(!checkEPolicy()){
                    return
                }


                // Reached only after the rows, holder, questionnaire and e-policy checks pass, in
                // that order.
                viewModel.checkKtpOrKitas()
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    var ktp = ""
    var ktpType = ""

    /**
     * Overwrites every holder field with the insured's data, marking the holder with relation key
     * "1" and the first entry of rop_holder_relation_value. Keys come from queryProductListBean
     * and display texts from postDataLocal, while address parts come from the last dialog choice.
     * productInfoBean is read without a check, so that extra must be present.
     */
    private fun setHolderInfoBean(holder:HolderInfoBean){
        holder.holderRelationKey = ("1")
        holder.holderRelationValue = (resources.getStringArray(R.array.rop_holder_relation_value)[0])
        holder.holderName = (fourLocalData.insuredName)
        holder.holderEmail = (fourLocalData.insuredEmail)
        holder.holderMobile = (fourLocalData.insuredMobile)
        holder.holderNationalityKey = (fourLocalData.insuredNationality)
        holder.holderNationalityValue = (fourLocalData.ktpTypeTxt)
        holder.holderKtpOrKitas = (fourLocalData.ktpOrKitas)
        holder.holderGenderKey = (queryProductListBean.gender)
        holder.holderGenderValue = (postDataLocal.gender)
        holder.holderOccupationKey = (queryProductListBean.occupation)
        holder.holderOccupationValue = (postDataLocal.occupation)
        holder.holderPostCode = (postCode)
        holder.holderProvince = (province)
        holder.holderCity = (citys)
        holder.holderAddress = (ads)
        holder.holderMaritalStatusKey = (queryProductListBean.maritalStatus)
        holder.holderMaritalStatusValue = (postDataLocal.maritalStatus)
        holder.holderBirthplace = (fourLocalData.birthPlace)
        holder.holderBirthdate = (postDataLocal.birthDate)
        holder.holderAge = (getInsuredAge(queryProductListBean.birthDate).toString())
        holder.holderIncomeKey = (queryProductListBean.annualIncome)
        holder.holderIncomeValue = (postDataLocal.annualIncome)
        holder.holderPlan = (productInfoBean.prodcutName)
        holder.holderBankName = (fourLocalData.insuredBankName)
        holder.holderBankAccountNumber = (fourLocalData.bankAccountNumber)
        holder.holderBankAccountName = (fourLocalData.bankAccountName)
    }
    /**
     * Passes when the hard-copy view is hidden or does not need tracking. Otherwise it returns the
     * view's own address check.
     */
    private fun checkEPolicy(): Boolean {
        return if (binding.hardCopyView.visibility == View.VISIBLE && binding.hardCopyView.needTracking()) {
            (binding.hardCopyView.checkAddressContent())
        }else {
            true
        }
    }

}
