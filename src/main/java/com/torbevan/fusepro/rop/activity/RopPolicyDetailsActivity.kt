/*
 * Shows one ROP policy on a details screen. initData reads the policy code, product code, style
 * and hide tag from the intent extras and wires the click handlers. Every onStart then triggers a
 * refresh that calls viewModel.initDatas. Results come back through setViewPage, setComments and
 * setCoupon, which fill the tabbed forms, the comments block and the coupon block. setViewPage
 * stores the bean in details, which the click handlers, option menu, payment and quotation paths
 * read later: some check details.isInitialized first, while getProduct and jumpQuotation read it
 * without that check. Tabs and fragments share the tags "1" to "7", which is how a tab selection
 * finds the fragment it shows.
 */
package com.torbevan.fusepro.rop.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.form.FragmentDetialsForm
import com.example.baselibrary.widget.form.bean.DetialsFormBean
import com.example.baselibrary.widget.titleOption.TitleOptionWindow
import com.example.baselibrary.widget.titleOption.TitleOptionsItem
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.RopPolicyDetailsActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.default__2
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.activity.ActivityReport
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo
import com.torbevan.fusepro.carstep.entity.ReconfirmComments
import com.torbevan.fusepro.coupon.entity.CouponInfo
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.bean.RopPolicyDetailsBean
import com.torbevan.fusepro.rop.fragment.PaymentRecordFragment
import com.torbevan.fusepro.rop.viewmode.RopPolicyDetailsMode

import java.util.Calendar

/**
 * Acts as click listener for the copy, detail and fee views and as the listener for the title
 * bar's option window built in initData.
 */
class RopPolicyDetailsActivity :
    BaseActivity<RopPolicyDetailsActivityBinding, RopPolicyDetailsMode>(), View.OnClickListener,
    TitleOptionWindow.onOptionsClickListerer {
    /**
     * Policy code from the "data" extra; jumpQuotation copies it into PostDataLocal. When the
     * intent has no extras it stays empty.
     */
    var fusePolicyCode = ""
    var productCode = ""
    var style = ""
    /**
     * Option entries for TitleOptionWindow; initData appends ids 5 and 2, which onOptionsClick
     * dispatches on together with id 3.
     */
    var items = ArrayList<TitleOptionsItem>()
    /**
     * When equal to "hide_downline_info", setViewPage adds only the first tab and skips the
     * insured and beneficiary tabs. Their fragments are still added hidden, and the payment record
     * tab is decided separately.
     */
    var hideTag = ""
    /**
     * Product terms and claim text, set by setViewPage with "-" as fallback and passed as
     * tv_content to the common text screen.
     */
    var proDetail = ""
    var claimDetail = ""
    /**
     * Last bean handed to setViewPage; it is lateinit, so any read before the first load throws
     * unless guarded with isInitialized.
     */
    lateinit var details: RopPolicyDetailsBean
    /**
     * One form fragment per tab, recreated on every setViewPage call; the beneficiary fields are
     * assigned only when that beneficiary exists.
     */
    lateinit var information: FragmentDetialsForm
    lateinit var insuredData: FragmentDetialsForm
    lateinit var beneficiaryData1: FragmentDetialsForm
    lateinit var beneficiaryData2: FragmentDetialsForm
    lateinit var beneficiaryData3: FragmentDetialsForm
    lateinit var beneficiaryData4: FragmentDetialsForm
    lateinit var record: PaymentRecordFragment
    /**
     * Shared by setViewPage and the tab listener; transactions is replaced by a new transaction on
     * each tab selection and carries nothing past one commit.
     */
    private lateinit var mFragmentManagers: FragmentManager
    private lateinit var transactions: FragmentTransaction

    /**
     * Built by jumpQuotation and sent as Serializable extras to the ROP step-four screen.
     */
    lateinit var productInfoBean: ProductInfoBean
    lateinit var queryProductListBean: QueryProductListBean
    lateinit var postDataLocal: PostDataLocal
    override fun initViewModel(): RopPolicyDetailsMode {
        return RopPolicyDetailsMode(this)
    }

    /**
     * Refreshes on every onStart, so returning from the payment, report or upload screens reloads
     * the policy; autoRefresh ends up in the refresh listener set in initData.
     */
    override fun onStart() {
        super.onStart()
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        super.initData()
        val activity=this
        // Option ids 5 and 2 match the tracking-info and report branches of onOptionsClick.
        items.add(TitleOptionsItem(this, 5))
        items.add(TitleOptionsItem(this, 2))

        binding.mytitleBar.setRightRes(R.mipmap.icon_title_options)
        // Each tap builds a new TitleOptionWindow anchored to the title bar, with this activity
        // receiving the chosen item.
        binding.mytitleBar.setOnRightClickListener {
            TitleOptionWindow(activity, binding.mytitleBar, items, activity)
        }

        // getString with a "" default returns "" for a missing key, so each let runs whenever
        // extras exist; with no extras at all the fields keep their initial empty values.
        intent?.extras?.getString("data","")?.let { this.fusePolicyCode=it}
        intent?.extras?.getString("params", "")?.let { this.productCode = it }
        intent?.extras?.getString("style", "")?.let { this.style = it }
        intent?.extras?.getString("hide_tag", "")?.let { this.hideTag = it }

        binding.viewMode=viewModel
        // Only pull-to-refresh is used; loading more is switched off.
        binding.refreshLayout.setEnableLoadMore(false)

        // Registers this activity as the click handler of these five views, and onClick dispatches
        // them by id.
        MyRxView.getInstance().setRxViews(binding.llCopyPolicycode, this);
        MyRxView.getInstance().setRxViews(binding.tvCopyPolicyNumber, this);
        MyRxView.getInstance().setRxViews(binding.policyDetailBtnViewMaster, this);
        MyRxView.getInstance().setRxViews(binding.carPolicyDetailClaimDetails, this);
        MyRxView.getInstance().setRxViews(binding.carPolicyDetailTvInsfee, this);
        // Each refresh reloads through the view model, after which setViewPage rebuilds every tab
        // and fragment.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.initDatas()
        }

    }

    /**
     * Dispatches by view id to two copy actions, two text screens and the fee details screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_copy_policycode ->{
                // Copies the shown fuse code as plain text. Empty text shows copy_null instead,
                // and an exception from the clipboard call is swallowed without any message.
                val fusecode: CharSequence=binding.carPolicyDetailTvPocode.text
                if (!TextUtils.isEmpty(fusecode))
                {
                    try {
                        val cmb: ClipboardManager =this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("link",fusecode))
                        showMsg(getString(R.string.pd_copy_fusecode_suc))
                    }catch (e:Exception){
                    }
                }else{
                    showMsg(getString(R.string.copy_null))
                }
            }
            R.id.tv_copy_policy_number -> {
                // Same flow as the fuse code copy, but for the policy number, with its own success
                // message.
                val policyNo=binding.carPolicyDetailTvPolicynum.text
                if (!TextUtils.isEmpty(policyNo)) {
                    try {
                        val cmb: ClipboardManager =this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("link",policyNo))
                        showMsg(getString(R.string.pd_copy_policycode_suc))
                    }catch (e:Exception){
                    }
                }else{
                    showMsg(getString(R.string.copy_null))
                }
            }
            R.id.policy_detail_btn_view_master -> {
                val bundle = Bundle()
                // Sets the shared StartPageInfor type to Pro_Detail before opening the common text
                // screen with the product terms and their title.
                StartPageInfor.getInstance().type="Pro_Detail"
                bundle.putString("tv_content", proDetail)
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_prodetail))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation(this)
            }
            R.id.car_policy_detail_claim_details ->{
                val bundle = Bundle()
                // Same as the product detail case, but with type Claim_Detail and the claim
                // description.
                StartPageInfor.getInstance().type="Claim_Detail"
                bundle.putString("tv_content", claimDetail)
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_claimdetail))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation(this)
            }
            R.id.car_policy_detail_tv_insfee ->{
                // Does nothing until setViewPage has stored details; the whole bean is passed as a
                // Serializable to /rop/RopSeeDetailsActivity.
                if (this::details.isInitialized){
                    val bundle = Bundle()
                    bundle.putSerializable("details",details)
                    ARouter.getInstance().build("/rop/RopSeeDetailsActivity").with(bundle).navigation()
                }
            }
        }
    }

    /**
     * Maps 1 and 2 to the male and female strings; any other value gives an empty string,
     * including 0, which the beneficiary rows pass for a missing gender.
     */
    private fun getGenderText(gender: Int): String {
        return when (gender) {
            1 -> getString(R.string.addins_male)
            2 -> getString(R.string.addins_female)
            else -> ""
        }
    }
    /**
     * Rebuilds the page from one loaded bean: it stores the bean, sets the pay button, builds up
     * to seven field lists, recreates the tabs and their hidden fragments, and shows the first
     * one. It runs again on every refresh, which is why fragments with the same tags are removed
     * before new ones are added.
     */
    fun setViewPage(baens: RopPolicyDetailsBean) {
        details=baens
        viewModel.checkBind(details.mainPolicyCode.default())
        proDetail= default_(baens.productTerms,"-")
        claimDetail= default_(baens.claimDescription,"-")
        binding.policyDetailBtnViewMaster.visibility=View.VISIBLE
        binding.carPolicyDetailClaimDetails.visibility=View.VISIBLE

        // operationBnt reads details as well as its argument, so details has to be assigned above
        // before this call.
        operationBnt(baens)

        // One list per tab. The four beneficiary lists stay empty unless the bean has that many
        // beneficiaries, and an empty list means neither a tab nor a fragment.
        val informationData=ArrayList<DetialsFormBean>()
        val insuredDataData=ArrayList<DetialsFormBean>()
        val beneficiaryData1Data=ArrayList<DetialsFormBean>()
        val beneficiaryData2Data=ArrayList<DetialsFormBean>()
        val beneficiaryData3Data=ArrayList<DetialsFormBean>()
        val beneficiaryData4Data=ArrayList<DetialsFormBean>()

        informationData.add(DetialsFormBean(getString(R.string.life_ins_birth),default_(baens.birthDate,"-")))
        informationData.add(DetialsFormBean(getString(R.string.health_title_Gender),getGenderText(baens.insuredGender)))
        // Missing weight and height show as 0 with the unit rather than "-".
        informationData.add(DetialsFormBean(getString(R.string.life_ins_weight),default_(baens.weigth, "0") + " kg"))
        informationData.add(DetialsFormBean(getString(R.string.life_ins_height),default_(baens.height, "0") + " cm"))
        // Marital codes 1 to 4 pick the divorced, rop_got_married, bachelordom and rop_winower
        // strings; any other code adds no marital row at all.
        when (baens.maritalStatus) {
            1->{
                informationData.add(DetialsFormBean(getString(R.string.marital_status),getString(R.string.rop_divorced)))
            }
            2 ->{
                informationData.add(DetialsFormBean(getString(R.string.marital_status),getString(R.string.rop_got_married)))
            }
            3 -> {
                informationData.add(DetialsFormBean(getString(R.string.marital_status),getString(R.string.rop_bachelordom)))
            }
            4 -> {
                informationData.add(DetialsFormBean(getString(R.string.marital_status),getString(R.string.rop_winower)))
            }
            else -> {
            }
        }
        informationData.add(DetialsFormBean(getString(R.string.ubah_occupation),default_(baens.insuredOccupation,"-")))
        informationData.add(DetialsFormBean(getString(R.string.life_ins_annual_income),default_(baens.annualIncome,"-")))
        informationData.add(DetialsFormBean(getString(R.string.rop_payment_type),default_(baens.paymentType,"-")))


        // Status 101 is the same status for which operationBnt shows the quote button, and for it
        // the tracking rows are left out. Otherwise isTrack 1 adds a yes row plus the tracking
        // address, and any other value, null included, adds a no row.
        if (baens.policyStatus != 101) {
            val isTrack = baens.isTrack
            if (isTrack != null && isTrack == 1) {
                informationData.add(DetialsFormBean(getString(R.string.car_sp4_corrinfo_istracking),getString(R.string.pd_reviewby_ins_yes)))
                informationData.add(DetialsFormBean(getString(R.string.car_sp4_corrinfo_address),baens.trackAddress.default()))
            } else {
                informationData.add(DetialsFormBean(getString(R.string.car_sp4_corrinfo_istracking),getString(R.string.pd_reviewby_ins_no)))
            }
        }

        insuredDataData.add(DetialsFormBean(getString(R.string.renewal_item4),default_(baens.insuredName,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_email),default_(baens.insuredEmail,"-")))
        // The mobile number is passed as it is, without the "-" fallback used by the neighbouring
        // rows.
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_mobile),baens.insuredMobileNumber))
        // Nationality 1 labels the ID row as KTP and 2 as KITAS; any other value shows "-" for
        // nationality and uses the KTP label. Every branch fills the row from insuredKtpKitas.
        when(baens.insuredNationality){
            1 ->{
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_nationality),getString(R.string.rop_indonesian)))
                insuredDataData.add(DetialsFormBean(getString(R.string.InsuredKTP),default_(baens.insuredKtpKitas,"-")))
            }
            2 -> {
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_nationality),getString(R.string.rop_foreigner)))
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_kitas),default_(baens.insuredKtpKitas,"-")))
            }
            else -> {
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_nationality),"-"))
                insuredDataData.add(DetialsFormBean(getString(R.string.InsuredKTP),default_(baens.insuredKtpKitas,"-")))
            }
        }
        insuredDataData.add(DetialsFormBean(getString(R.string.back_33item3),getGenderText(baens.insuredGender)))
        insuredDataData.add(DetialsFormBean(getString(R.string.InsuredOccupation),baens.insuredOccupation))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_postal_code),default_(baens.postalCode,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_province),default_(baens.province,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_city),default_(baens.city,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_address),default_(baens.address,"-")))
        // Same codes as the information list, but with the insured labels and the rop_married and
        // rop_widower strings; unmatched codes again add no row.
        when(baens.maritalStatus){
            1->{
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_marital_status),getString(R.string.rop_divorced)))
            }
            2->{
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_marital_status),getString(R.string.rop_married)))
            }
            3->{
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_marital_status),getString(R.string.rop_bachelordom)))
            }
            4->{
                insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_marital_status),getString(R.string.rop_widower)))
            }
        }
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_birth_place),default_(baens.birthPlace,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_birth_date),default_(baens.birthDate,"-")))
        // Age comes from birthDate through getInsuredAge; a missing date is passed as "" and
        // therefore shows 0.
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_age),getInsuredAge(default_(baens.birthDate,"")).toString()))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_annual_gross_income),default_(baens.annualIncome,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_plan_name),default_(baens.prodcutName,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_bank_name),default_(baens.insuredBankName,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_bank_account_number),default_(baens.insuredBankAccountNumber,"-")))
        insuredDataData.add(DetialsFormBean(getString(R.string.rop_insured_bank_account_name),default_(baens.insuredBankAccountName,"-")))

        // Beneficiaries are placed by position into the four lists, so a fifth or later entry
        // matches no branch and is not shown. A null list leaves all four empty.
        baens.beneficiaryData?.forEachIndexed { index, beneficiaryData ->
            val alllData = ArrayList<DetialsFormBean>()
            alllData.add(DetialsFormBean(getString(R.string.back_33item6),default_(beneficiaryData.beneficiaryName,"-")))
            // Shown as the ratio's toString() followed by a percent sign.
            alllData.add(DetialsFormBean(getString(R.string.rop_beneficiary_ratio),beneficiaryData.beneficiaryBenefitRatio.toString()+"%"))
            alllData.add(DetialsFormBean(getString(R.string.rop_beneficiary_gender),getGenderText(default__2(beneficiaryData.beneficiaryGender, 0))))
            alllData.add(DetialsFormBean(getString(R.string.rop_beneficiary_date_of_birth), beneficiaryData.beneficiaryDateofBirth.default()))
            // Relation codes are 1-based into the rop_beneficiary_relation array: code 1 reads
            // element 0 and code 3 reads element 2. A code of 0 or below adds no relation row.
            if(beneficiaryData.beneficiaryRelation>0){
                val list = resources.getStringArray(R.array.rop_beneficiary_relation)
                alllData.add(DetialsFormBean(getString(R.string.rop_beneficiary_relation),list[beneficiaryData.beneficiaryRelation-1]))
            }
            when(index){
                0->beneficiaryData1Data.addAll(alllData)
                1->beneficiaryData2Data.addAll(alllData)
                2->beneficiaryData3Data.addAll(alllData)
                3->beneficiaryData4Data.addAll(alllData)
            }
        }

        // Tabs are rebuilt from scratch on each call; the first tab always gets tag "1", and its
        // fragment is the one shown after the commit.
        binding.tabNav.removeAllTabs()
        binding.tabNav.addTab(binding.tabNav.newTab().setText(getString(R.string.norsp5_item_title3)).setTag("1"))
        if(hideTag!="hide_downline_info") {
            binding.tabNav.addTab(binding.tabNav.newTab().setText(getString(R.string.INSUREDDATA)).setTag("2"))
            // With exactly one beneficiary the tab gets the generic label and tag "3". With two or
            // more, the first and second get their own labels with tags "3" and "4", and the third
            // and fourth follow below with tags "5" and "6".
            if (beneficiaryData1Data.size > 0) {
                if (beneficiaryData2Data.size <= 0) {
                    binding.tabNav.addTab(
                        binding.tabNav.newTab().setText(getString(R.string.BENEFICIARYDATA))
                            .setTag("3")
                    )
                } else {
                    binding.tabNav.addTab(
                        binding.tabNav.newTab().setText(getString(R.string.ONESTBENEFICIARYDATA))
                            .setTag("3")
                    )
                    binding.tabNav.addTab(
                        binding.tabNav.newTab().setText(getString(R.string.NDBENEFICIARYDATA))
                            .setTag("4")
                    )
                }
            }
            if (beneficiaryData3Data.size > 0) {
                binding.tabNav.addTab(
                    binding.tabNav.newTab().setText(getString(R.string.RDBENEFICIARYDATA))
                        .setTag("5")
                )
            }
            if (beneficiaryData4Data.size > 0) {
                binding.tabNav.addTab(
                    binding.tabNav.newTab().setText(getString(R.string.THBENEFICIARYDATA))
                        .setTag("6")
                )
            }
        }

        // Label of the payment record tab by paymentTypeInt: 1 one-time, 2 annual, 3 monthly,
        // anything else empty text.
        var title = when(baens.paymentTypeInt){
            1 -> {
                getString(R.string.rop_one_time)
            }
            2 -> {
                getString(R.string.rop_ANNUAL_PAYMENT_RECORD)
            }
            3 -> {
                getString(R.string.rop_MONTHLY_PAYMENT_RECORD)
            }
            else ->""
        }

        val paymentRecordMonth = baens.paymentRecordMonth
        // The record tab needs a non-empty list whose first month holds at least one record. The
        // fragment further down is added whenever the list is merely non-null, so a list without
        // records gets a hidden fragment but no tab.
        if(paymentRecordMonth!=null && !paymentRecordMonth.isEmpty() && paymentRecordMonth[0].record.size>0) {
            binding.tabNav.addTab(binding.tabNav.newTab().setText(title).setTag("7"))
        }

        // One fresh transaction collects every remove, add and hide of this call and is committed
        // once at the end.
        mFragmentManagers = supportFragmentManager
        transactions = mFragmentManagers.beginTransaction()

        if (mFragmentManagers != null) {
            // Fragments are looked up by tag before creating them, so a restored or earlier
            // instance is removed and not added twice. The tags "1" to "7" must match the tab tags
            // set above, because tab selection finds the fragment by the tab's tag.
            var fragm: Fragment? = mFragmentManagers.findFragmentByTag("1")
            if (fragm != null) {
                transactions!!.remove(fragm)
            }

            // A fragment is created and added on every call, so it is built from the new list.
            information= FragmentDetialsForm.getInstance(informationData)
            // Every fragment goes into fl_navcontent and is hidden at once; only information is
            // shown later, which matches the first tab being selected.
            transactions!!.add(R.id.fl_navcontent, information, "1")
            transactions!!.hide(information)

            var fragm1: Fragment? = mFragmentManagers.findFragmentByTag("2")
            if (fragm1 != null) {
                transactions!!.remove(fragm1)
            }

            insuredData= FragmentDetialsForm.getInstance(insuredDataData)
            transactions!!.add(R.id.fl_navcontent, insuredData, "2")
            transactions!!.hide(insuredData)

            // Beneficiary fragments are added only for non-empty lists, so their lateinit fields
            // can stay unset. The tab listener looks fragments up by tag and never reads these
            // fields.
            if(beneficiaryData1Data.size>0) {
                var fragm2: Fragment? = mFragmentManagers.findFragmentByTag("3")
                if (fragm2 != null) {
                    transactions!!.remove(fragm2)
                }

                beneficiaryData1 = FragmentDetialsForm.getInstance(beneficiaryData1Data)
                transactions!!.add(R.id.fl_navcontent, beneficiaryData1, "3")
                transactions!!.hide(beneficiaryData1)
            }

            if(beneficiaryData2Data.size>0) {
                var fragm3: Fragment? = mFragmentManagers.findFragmentByTag("4")
                if (fragm3 != null) {
                    transactions!!.remove(fragm3)
                }

                beneficiaryData2 = FragmentDetialsForm.getInstance(beneficiaryData2Data)
                transactions!!.add(R.id.fl_navcontent, beneficiaryData2, "4")
                transactions!!.hide(beneficiaryData2)
            }

            if(beneficiaryData3Data.size>0) {
                var fragm4: Fragment? = mFragmentManagers.findFragmentByTag("5")
                if (fragm4 != null) {
                    transactions!!.remove(fragm4)
                }

                beneficiaryData3 = FragmentDetialsForm.getInstance(beneficiaryData3Data)
                transactions!!.add(R.id.fl_navcontent, beneficiaryData3, "5")
                transactions!!.hide(beneficiaryData3)
            }

            if(beneficiaryData4Data.size>0) {
                var fragm5: Fragment? = mFragmentManagers.findFragmentByTag("6")
                if (fragm5 != null) {
                    transactions!!.remove(fragm5)
                }

                beneficiaryData4 = FragmentDetialsForm.getInstance(beneficiaryData4Data)
                transactions!!.add(R.id.fl_navcontent, beneficiaryData4, "6")
                transactions!!.hide(beneficiaryData4)
            }

            if(baens.paymentRecordMonth != null) {
                var fran6: Fragment? = mFragmentManagers.findFragmentByTag("7")
                if (fran6 != null) {
                    transactions!!.remove(fran6)
                }

                // The record fragment receives the whole bean rather than only the record list.
                record = PaymentRecordFragment.getInstance(baens)
                transactions!!.add(R.id.fl_navcontent, record, "7")
                transactions!!.hide(record)
            }
        }
        // Shows the first tab's fragment. commitAllowingStateLoss lets a refresh that finishes
        // after the state has been saved still commit, at the cost of that change not being kept
        // in the saved state.
        transactions.show(information)
        transactions!!.commitAllowingStateLoss()

        // Earlier listeners are cleared first, so repeated setViewPage calls do not stack tab
        // handlers.
        binding.tabNav.clearOnTabSelectedListeners()
        binding.tabNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each selection gets its own transaction: it hides every fragment the manager
                // holds, then shows the one whose tag equals the tab tag. A tab with no tag, or
                // with no matching fragment, leaves everything hidden.
                transactions = mFragmentManagers.beginTransaction()
                hidefragment(transactions)
                var theIndex: String? = tab.tag as String?
                if (theIndex != null) {
                    val showFragment: Fragment? = mFragmentManagers.findFragmentByTag(theIndex)
                    showFragment?.let { it ->
                        transactions!!.show(it)
                    }

                }
                transactions!!.commitAllowingStateLoss()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

    }
    /**
     * Hides every fragment the support manager currently holds inside the given transaction; a
     * null transaction hides nothing. The isInitialized branch only matters if this runs before
     * setViewPage has assigned the manager.
     */
    private fun hidefragment(fragmentTransaction: FragmentTransaction?) {
        if (!this::mFragmentManagers.isInitialized) {
            mFragmentManagers = supportFragmentManager
            transactions = mFragmentManagers.beginTransaction()
        }
        if (!mFragmentManagers.fragments.isNullOrEmpty()) {
            for (fragment in mFragmentManagers.fragments) {
                if (fragment != null && fragmentTransaction != null) fragmentTransaction.hide(fragment)
            }
        }
    }

    /**
     * Decides the bottom button. Policy status 101 shows a quote button that calls getProduct.
     * Otherwise pay status 101 with policy status 102, 103 or 104 shows Pay now, unless the plan
     * is not one-time and payedFirstPremium is set. Every other combination hides the button.
     */
    private fun operationBnt(baens:RopPolicyDetailsBean){
        if (baens.policyStatus==101){
            binding.carPolicyDetailBtnPay.visibility=View.VISIBLE
            binding.carPolicyDetailBtnPay.text=getString(R.string.pd_btn_quote)
            MyRxView.getInstance().setRxViews(binding.carPolicyDetailBtnPay) {
                getProduct()
            }
        }else{
            if(baens.payStatus==101&&(baens.policyStatus==103||baens.policyStatus==104||baens.policyStatus==102)){
                // Example: a monthly plan (type 3) whose first premium is paid hides the button,
                // while a one-time plan (type 1) in the same state still shows Pay now.
                if(details.paymentTypeInt!=1 && details.payedFirstPremium.default())
                    binding.carPolicyDetailBtnPay.visibility=View.GONE
                else {
                    binding.carPolicyDetailBtnPay.visibility = View.VISIBLE
                    binding.carPolicyDetailBtnPay.text = getString(R.string.pay_now)
                    MyRxView.getInstance().setRxViews(binding.carPolicyDetailBtnPay) {
                        // Logs click event 20612 before going to payment.
                        BuriedPointUtil.getInstance().onClick("20612", "PAY NOW")
                        jumpPay()
                    }
                }
            }else{
                binding.carPolicyDetailBtnPay.visibility=View.GONE
            }
        }

    }

    /**
     * Shows a loading dialog, then requests the product by code and payment type; nothing in this
     * method dismisses the dialog.
     */
    fun getProduct() {
        showDialog("")
        viewModel.getProduct(default_(details.productCode, ""), details.paymentTypeInt.default().toString())
    }

    /**
     * Shows the comments block only for a non-null comment with non-empty details; otherwise the
     * block is hidden.
     */
    fun setComments(comments: ReconfirmComments?) {
        if (comments != null && comments.commentDetails.isNotEmpty()) {
            binding.llComments.visibility=View.VISIBLE
            binding.tvComments.text=(comments.commentDetails)

            // The time uses dd/MM/yyyy HH:mm:ss in the saved user's time zone when a user is
            // stored, and the two-argument overload otherwise. A createTime of 0 or less shows
            // "-".
            if (comments.createTime > 0) {
                val userInfor = SharePrefsUtil.getInstance().user
                if(userInfor!=null) binding.tvCommentsTime.text=(FormatUtils.millis2Str(comments.createTime, "dd/MM/yyyy HH:mm:ss", userInfor.timeZone,userInfor.timeZoneStr))
                else binding.tvCommentsTime.text=(FormatUtils.millis2Str(comments.createTime, "dd/MM/yyyy HH:mm:ss"))
            } else {
                binding.tvCommentsTime.text=("-")
            }
        } else {
            binding.llComments.visibility=View.GONE
        }
    }

    /**
     * A non-null coupon shows the image, name and applied label and hides the no-coupon text; null
     * does the reverse.
     */
    fun setCoupon(info: CouponInfo?) {
        if(info!=null) {
            binding.ivCoupon.visibility=View.VISIBLE
            binding.tvCouponName.visibility=View.VISIBLE
            binding.tvCouponApplied.visibility=View.VISIBLE
            binding.tvNoCoupon.visibility=View.GONE

            // The image is not cached on disk, so each call fetches it again; the product default
            // drawable covers both loading and failure.
            Glide.with(this)
                .load(info.picPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                    .error(com.example.yesdoc.R.drawable.icon_product_default)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on and set the error drawable.
                            return false
                        }

                        // Before Glide sets the image, the view is switched to FIT_XY and its
                        // height is set from its width. Returning false lets Glide display the
                        // resource as usual.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (binding.ivCoupon == null) {
                                return false
                            }
                            if (binding.ivCoupon.scaleType != ImageView.ScaleType.FIT_XY) {
                                binding.ivCoupon.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            val layoutParams: ViewGroup.LayoutParams = binding.ivCoupon.layoutParams
                            // Height is the content width divided by 2.2, plus vertical padding.
                            // Example: width 660 with no padding gives 300. If the view has not
                            // been laid out yet, its width is 0 and the height becomes just the
                            // padding.
                            val h = ((binding.ivCoupon.width - binding.ivCoupon.paddingLeft - binding.ivCoupon.paddingRight) / 2.2f).toInt() + binding.ivCoupon.paddingTop + binding.ivCoupon.paddingBottom
                            layoutParams.height = h
                            binding.ivCoupon.layoutParams = layoutParams
                            return false
                        }
                    })
                    .into(binding.ivCoupon)

            binding.tvCouponName.text=(TextUtil.checkNull(info.couponName))

        }else{
            binding.ivCoupon.visibility=View.GONE
            binding.tvCouponName.visibility=View.GONE
            binding.tvCouponApplied.visibility=View.GONE
            binding.tvNoCoupon.visibility=View.VISIBLE
        }
    }

    /**
     * Turns the loaded policy into the three beans the ROP step-four screen receives and navigates
     * there: the query bean for the product search, ProductInfoBean for the plan and price, and
     * PostDataLocal for the insured person's display texts. type becomes the product bean's
     * paymentType, and its price argument is getSellPrice() plus the parsed admin and service
     * fees. details is read without an isInitialized check.
     */
    fun jumpQuotation(type:Int?){
        queryProductListBean=QueryProductListBean()
        queryProductListBean.annualIncome=details.annualIncomeInt.toString()
        // Date separators change from - to /, for example 01-02-1990 becomes 01/02/1990.
        queryProductListBean.birthDate=details.birthDate.default().replace("-","/")
        queryProductListBean.categoryCode=(details.categoryCode.default())
        queryProductListBean.gender=details.gender.default().toString()
        queryProductListBean.height=(default_(details.height, "0"))
        queryProductListBean.maritalStatus=(details.maritalStatus.default().toString())
        queryProductListBean.occupation=(details.occupation.default().toString())
        queryProductListBean.paymentType=(details.paymentTypeInt.default().toString())
        queryProductListBean.weigth=(default_(details.weigth, "0"))

        // the two parameters before the last one keep their default values
        productInfoBean=ProductInfoBean(
            details.adminFee.default(),
            details.agentTypeCode.default(),
            "",
            "",
            "",
            details.channelCode.default(),
            details.companyCode.default(),
            details.companyLogo.default(),
            details.companyName.default(),
            0,
            0,
            details.period.default(),
            details.prodcutName.default(),
            "",
            "",
            details.sellingPrice.default(),
            details.serviceFee.default(),
            0,
            details.claimDescription.default(),
            details.productTerms.default(),
            "",
            details.productCode.default(),
            0,
            details.epolicyConfig.default().toString(),
            details.epolicyRewards.default(),
            getSellPrice()+ TextUtil.getFormateLong(details.adminFee.default())+TextUtil.getFormateLong(details.serviceFee.default()),
            paymentType = type?.default()
        )

        // Display texts for the next screen; gender here comes from details.gender, while the
        // forms above use insuredGender.
        postDataLocal=PostDataLocal()

        // Codes 1 and 2 map to the male and female strings and anything else to an empty string,
        // the same mapping as getGenderText.
        if (details.gender.default() == 1) {
            postDataLocal.gender=(getString(R.string.addins_male))
        } else if (details.gender.default() == 2) {
            postDataLocal.gender=(getString(R.string.addins_female))
        } else {
            postDataLocal.gender=("")
        }
        postDataLocal.occupation=(details.insuredOccupation.default())
        postDataLocal.fusePolicyCode=(fusePolicyCode)
        postDataLocal.insuredName=(default_(details.insuredName,""))
        postDataLocal.insuredMobile=(details.insuredMobileNumber.default())
        postDataLocal.insuredEmail=(details.insuredEmail.default())
        // An unmatched marital code leaves PostDataLocal's own initial value in place.
        when (details.maritalStatus) {
            1 -> postDataLocal.maritalStatus=(getString(R.string.rop_divorced))
            2 -> postDataLocal.maritalStatus=(getString(R.string.rop_married))
            3 -> postDataLocal.maritalStatus=(getString(R.string.rop_bachelordom))
            4 -> postDataLocal.maritalStatus=(getString(R.string.rop_widower))
            else -> {
            }
        }
        postDataLocal.birthDate=(default_(details.birthDate,""))
        postDataLocal.annualIncome=(details.annualIncome.default())

        // The product code travels beside the three Serializable beans.
        var bundle=Bundle()
        bundle.putString("productCode",details.productCode)
        bundle.putSerializable("PostDataLocal",postDataLocal)
        bundle.putSerializable("ProductInfoBean",productInfoBean)
        bundle.putSerializable("QueryProductListBean",queryProductListBean)
        ARouter.getInstance().build("/rop/RopStepFourActivity").with(bundle).navigation()
    }

    /**
     * Price over the term by payment type. Type 1 multiplies the parsed selling price by 12 and by
     * period, type 2 by 12 only, type 3 returns it unchanged, and any other type gives 0. Example:
     * if getFormateLong yields 100000, type 2 gives 1200000, and type 1 with period 5 gives
     * 6000000.
     */
    private fun getSellPrice():Long{
        return when(details.paymentTypeInt){
            1 ->{
                TextUtil.getFormateLong(details.sellingPrice.default())*12*details.period.toLong()
            }
            2 ->{
                TextUtil.getFormateLong(details.sellingPrice.default())*12
            }
            3 ->{
                TextUtil.getFormateLong(details.sellingPrice.default())
            }
            else ->{
                0
            }
        }
    }

    /**
     * Opens the payment list with the main and child policy codes, the product code, style 12 and
     * whether the bean is a pay-now type. Only after that does it post on the finishRop channel,
     * so every observer of that key is notified. It does nothing before details is loaded.
     */
    fun jumpPay() {
        if (this::details.isInitialized) {
            val bundle = Bundle()
            bundle.putString("params", details.mainPolicyCode.default())
            bundle.putString("child_fuse_code", details.fuseCode.default())
            bundle.putString("pro", details.productCode.default())
            bundle.putInt("style", 12)
            bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", details.isPayNowType())

            // The tag tells the payment list which path it came from: one-time, yearly or monthly
            // instalment. A type outside 1 to 3 sends no tag.
            when(details.paymentTypeInt){
                1->{
                    bundle.putString("tag","from_policy_detail")
                }
                2->{
                    bundle.putString("tag","from_rop_installment_pd_year")
                }
                3->{
                    bundle.putString("tag","from_rop_installment_pd_month")
                }
            }


            ARouter.getInstance().build("/fragment/ActivityPaymentList")
                .with(bundle).navigation()
            LiveEventBus.get().with("finishRop").post("")
        }
    }

    // birth is expected as dd/MM/yyyy
    private fun getInsuredAge(birth:String):Int{
        // Counts whole years: the year difference, minus one if this year's birthday has not come
        // yet. Example: birthday month 8 day 15, today month 8 day 10, year gap 34, gives 33.
        // Input of 9 characters or fewer returns 0. Characters 0-1, 3-4 and 6-9 are parsed as
        // numbers, so a string in another layout can make toInt throw.
        var age=0
        val today = Calendar.getInstance()
        val todayDay = today.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is 0-based, hence the +1 before comparing with the 1-based month in the
        // string.
        val todayMonth = today.get(Calendar.MONTH) + 1
        val todayYear = today.get(Calendar.YEAR)

        if (birth.default().length > 9) {
            val edBirthDay = birth.default().substring(0, 2).toInt()
            val edBrithMonth = birth.default().substring(3, 5).toInt()
            val edBirthYear = birth.default().substring(6, 10).toInt()

            age = todayYear - edBirthYear

            if (edBrithMonth > todayMonth) {
                age--
            } else if (edBrithMonth == todayMonth) {
                if (edBirthDay > todayDay) {
                    age--
                }
            }
        }
        return age
    }

    /**
     * Ignored until setViewPage stores details. Id 2 opens the report with the fuse code. Id 3
     * opens the payment proof upload with the edit flag, the proof path, the picture path and the
     * proof list. Id 5 opens the tracking info. Each branch clears the StartPageInfor type first.
     */
    override fun onOptionsClick(item: TitleOptionsItem) {
        if (!this::details.isInitialized) {
            return
        }
        if (item.itemId == 2) {
            val bundle = Bundle()
            bundle.putString("data", details.fuseCode.default())
            StartPageInfor.getInstance().setType("")
            startActivity(ActivityReport::class.java,false,bundle)
        }else if(item.itemId == 3) {
            val bundle = Bundle()
            bundle.putBoolean("data",details.canEditPaymentProof())
            bundle.putString("policy", details.fuseCode.default())
            bundle.putString("loadUrl",details.paymentProofPath.default())
            bundle.putString("pic_path",details.path)
            bundle.putSerializable("params",details.paymentProofList)
            StartPageInfor.getInstance().setType("")
            startActivity(ActivityUploadProof::class.java,false,bundle)
        }else if (item.itemId == 5) {
            getTraxkingInfo(details.mainPolicyCode.default())
        }
    }

    /**
     * Any child screen that returns RESULT_OK reloads the policy, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            viewModel.initDatas()
        }
    }

    /**
     * Opens the tracking screen for the main policy code, clearing the StartPageInfor type as the
     * other option branches do.
     */
    private fun getTraxkingInfo(mainpolicyCode: String) {
        val bundle = Bundle()
        bundle.putString("params", mainpolicyCode)
        StartPageInfor.getInstance().setType("")
        startActivity(ActivityTrackingInfo::class.java,false,bundle)
    }

    /**
     * Page code 10603 and name Policy Detail, returned to BaseActivity as this page's BpPageInfor.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10603","Policy Detail")
    }
    /**
     * Layout whose generated binding is RopPolicyDetailsActivityBinding, used throughout as
     * binding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_policy_details_activity
    }
}
