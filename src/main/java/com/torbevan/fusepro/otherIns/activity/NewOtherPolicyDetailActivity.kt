/*
 * Shows one other-insurance policy's details, keyed by the "data" extra, and lets the user pay,
 * upload payment proof, view tracking or order a hard copy. A pull-to-refresh, onStart, a bus
 * event or a RESULT_OK return asks the view model to load the details, and the result comes back
 * in onCallback under a code: 1000 carries the details bean, 1001 opens the payment list, and 1002
 * may add the hard-copy menu entry. The first successful load adds seven fixed section fragments,
 * one tab page per field group and an optional payment-records page, all in one transaction; later
 * loads only push new data into them. getTotalPrice sets the canPay, installmentAmount and
 * installmentCode state that the pay-now click reads.
 */
package com.torbevan.fusepro.otherIns.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.payment.PaymentTypeObj
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.form.FragmentDetialsForm
import com.example.baselibrary.widget.titleOption.TitleOptionWindow
import com.example.baselibrary.widget.titleOption.TitleOptionsItem
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.NewOtherPolicyDetailActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo
import com.torbevan.fusepro.common.chooseepolicy.ActivityChooseHardCopy
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.PolicyBillInfoBean
import com.torbevan.fusepro.otherIns.fragment.other.DeclineAllQuotationFragment
import com.torbevan.fusepro.otherIns.fragment.other.DeclinedByFuseFragment
import com.torbevan.fusepro.otherIns.fragment.other.FuseNeedMoreDataFragment
import com.torbevan.fusepro.otherIns.fragment.other.InsuranceProductFragment
import com.torbevan.fusepro.otherIns.fragment.other.NeedHelpFragment
import com.torbevan.fusepro.otherIns.fragment.other.NeedRevisionFragment
import com.torbevan.fusepro.otherIns.fragment.other.PaymentRecordsFragment
import com.torbevan.fusepro.otherIns.fragment.other.PolicyMailingDetailsFragment
import com.torbevan.fusepro.otherIns.fragment.other.QuotationListFragment
import com.torbevan.fusepro.otherIns.viewMode.NewOtherPolicyDetailMode
import com.torbevan.fusepro.payment.activity.ActivityPaymentListStepTwo
import com.torbevan.fusepro.paymentProof.activity.ActivityInstallProof
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof
import com.torbevan.fusepro.paymentProof.entity.PaymentInstallmentInfo

import java.math.BigDecimal
import java.util.ArrayList

class NewOtherPolicyDetailActivity : BaseActivity<NewOtherPolicyDetailActivityBinding ,NewOtherPolicyDetailMode>()
    ,ViewModelCallback
    , OnRefreshListener,
    PaymentRecordsFragment.OnPaymentRecordsClick{

    // Passes the activity itself, which implements ViewModelCallback, as the view model's
    // constructor argument.
    override fun initViewModel(): NewOtherPolicyDetailMode {
        return NewOtherPolicyDetailMode(this)
    }

    lateinit var mFragmentManagers: FragmentManager
    // True when reconfirmPaymentStatus is "-1" or "1". It is forwarded as the "data" flag to both
    // proof screens opened from the title menu.
    private var canEditProof = false

    override fun initData() {
        super.initData()
        mFragmentManagers = supportFragmentManager
        // A missing extra leaves fusePolicyCode as "", and that value is then used by every load
        // and navigation.
        intent?.extras?.getString("data", "")?.let {
            fusePolicyCode = it
        }
        binding.details = viewModel
        // Only pull-to-refresh is used. Each refresh calls onRefresh, which reloads the details
        // for fusePolicyCode.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.ftvPayNow, R.id.rmlPayNow -> {
                    // The installment path needs both a created payment-records page and bills.
                    // canPay, installmentCode and installmentAmount come from the latest
                    // getTotalPrice call, so a selected total of zero makes the tap do nothing.
                    if (::paymentRecordsFragment.isInitialized && detailsBean.policyBillInfo.default() > 0) {
                        if(!canPay)return@OnClickListener
                        val b = Bundle()
                        b.putString("tag", "from_backdoor_installment")
                        b.putString("params", installmentCode)
                        b.putLong("amount", installmentAmount)
                        b.putString("policy_from", PaymentTypeObj.getPolicyFrom("from_backdoor_installment"))
                        b.putString("policy", "1")
                        startActivity(ActivityPaymentListStepTwo::class.java,true,b)
                    } else {
                        // This is the same test as at the end of onCallback. A policy without
                        // bills gets the help dialog unless its quotation is 105, its
                        // paymentStatus is not 102 and its payTimeType is above zero. For example,
                        // status 105, payment "101" and payTimeType 1 lead to the payment list
                        // instead.
                        if (!(detailsBean.basicInformation?.quotationStatus.default(0) == 105 && detailsBean.basicInformation?.paymentStatus.default("0").toInt() != 102 && detailsBean.basicInformation?.payTimeType.default(0) > 0) && detailsBean.policyBillInfo.default() <= 0) {
                            detailsBean?.let {
                                NeedHelpFragment.getInstance(it)
                                    .show(supportFragmentManager, "NeedHelpFragment")
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("tag", "new_other_list")
                            bundle.putString("params", fusePolicyCode)
                            bundle.putString("child_fuse_code", fusePolicyCode)
                            ARouter.getInstance().build("/fragment/ActivityPaymentList")
                                .with(bundle).navigation()
                        }
                    }
                }
                else -> {
                    // Any other bound view is passed to clickCopy.
                    viewModel.clickCopy(it)
                }
            }
        }
        // The pay-later button, shown only for quotationStatus 107, reopens the product form in
        // edit mode. It uses the product fields from the last successful load.
        MyRxView.getInstance().setRxViews(binding.rmlPayLater){
            val bundle = Bundle()
            bundle.putBoolean("isEdit", true)
            bundle.putString("fusePolicyCode", fusePolicyCode)
            bundle.putString("productCode", productCode)
            bundle.putString("productName", productName)
            bundle.putString("productDisplayName", productDisplayName)
            ARouter.getInstance().build("/otherIns/OtherForm").with(bundle).navigation()
        }
        binding.mytitle.setRightRes(R.mipmap.icon_title_options)
        binding.mytitle.setOnRightClickListener {
            showTitleOptions()
        }
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Hides every tab page, then shows the page whose tag equals the tab's tag. The seven
            // section fragments carry class-name tags, so isNeedHide leaves them visible. For
            // example, selecting the tab tagged "2" shows the form page added with tag "2".
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val fm=mFragmentManagers.beginTransaction()
                hidefragment(fm,mFragmentManagers)
                val tag = p0?.tag as String
                if (tag.default("").length>0){
                    val fragment = mFragmentManagers.findFragmentByTag(tag)
                    if (fragment !=null)fm.show(fragment)
                }
                fm.commit()
            }
        })
        // The observer is tied to this activity's lifecycle. Any post on this key triggers the
        // same reload as a pull-to-refresh.
        LiveEventBus.get().with("OtherPolicyDetailsRefresh").observe(this, Observer {
            binding.refreshLayout.autoRefresh()
        })

    }
    /**
     * 隐藏各标签页的fragment
     */

    private fun hidefragment(fragmentTransaction: FragmentTransaction, fragmentManager: FragmentManager) {
        // Only fragments that isNeedHide treats as tab pages are hidden; dialogs and section
        // fragments keep their visibility.
        val fragments = fragmentManager.fragments
        for(fragment in fragments){
            if (fragment!=null){
                val tag = fragment.tag
                if (isNeedHide(tag.default("")))fragmentTransaction.hide(fragment)
            }
        }
    }

    // Tab fragments are tagged with their index, or as the payment records page
    fun isNeedHide(str:String):Boolean{
        if (str.equals("paymentRecordsFragment")){
            return true
        }
        for(i in str.indices){
            val c = str[i]
            println(c)
            if (!str[i].isDigit()){
                return false
            }
        }
        return true
    }
    // fragments and titles grow together: titles[i] is the group name for fragments[i], which lets
    // later loads find a form page by its name. An empty fragments list also means the tab pages
    // have not been built yet.
    var fragments: ArrayList<Fragment> = ArrayList()
    var titles: ArrayList<String> = ArrayList()
    override fun onStart() {
        super.onStart()
        // Reloads each time the activity becomes visible, so returning from a payment or proof
        // screen shows fresh data.
        binding.refreshLayout.autoRefresh()
    }
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        // Every callback, whatever its code, resets the menu to tracking (5) and proof (3). The
        // hard-copy item 12 added for code 1002 therefore lasts only until the next callback.
        items.clear()
        items.add(TitleOptionsItem(this, 5))
        items.add(TitleOptionsItem(this, 3))
        binding.refreshLayout.finishRefresh()
        // Hidden here first, then shown again below only when quotationStatus is 107.
        binding.rmlPayLater.visibility = View.GONE
        if (result && code == 1000) {
            val bean = any as NewsOtherPolicyDetailsBean

            if (bean.basicInformation?.quotationStatus.default(0) == 107) {
                binding.rmlPayLater.visibility = View.VISIBLE
            }
            this.detailsBean = bean
             canEditProof =
                detailsBean.reconfirmPaymentStatus == "-1" || detailsBean.reconfirmPaymentStatus == "1"
            productCode = bean.basicInformation?.productCode.default("")
            productName = bean.basicInformation?.productName.default("")
            // A request language containing "id" selects the Id display name; any other language
            // selects the Us one.
            if (getLanguageForRequest().contains("id")){
                productDisplayName = bean.basicInformation?.productDisplayNameId.default("")
            }else{
                productDisplayName = bean.basicInformation?.productDisplayNameUs.default("")
            }

            // The first successful load creates the seven section fragments and adds them to their
            // containers in a transaction that is left open. It is committed at the end of the
            // tab-building step below, which always runs on that first load because fragments is
            // still empty.
            if(!this::flProduct.isInitialized){
                transactions=mFragmentManagers.beginTransaction()
                flProduct = InsuranceProductFragment.getInstance(bean,fusePolicyCode)
                flMoreData = FuseNeedMoreDataFragment.getInstance(bean,fusePolicyCode)
                flDeclinedFuse = DeclinedByFuseFragment.getInstance(bean,fusePolicyCode)
                flQuotaionList = QuotationListFragment.getInstance(bean,fusePolicyCode)
                flMailingDetails = PolicyMailingDetailsFragment.getInstance(bean,fusePolicyCode)
                flDeclineQuotation = DeclineAllQuotationFragment.getInstance(bean,fusePolicyCode)
                flNeedRevidion = NeedRevisionFragment.getInstance(bean,fusePolicyCode)

                transactions.add(R.id.flProduct, flProduct, "InsuranceProductFragment")
                transactions.show(flProduct)

                transactions.add(R.id.flMoreData, flMoreData, "FuseNeedMoreDataFragment")
                transactions.show(flMoreData)

                transactions.add(R.id.flDeclinedFuse, flDeclinedFuse, "DeclinedByFuseFragment")
                transactions.show(flDeclinedFuse)

                transactions.add(R.id.flQuotaionList, flQuotaionList, "QuotationListFragment")
                transactions.show(flQuotaionList)

                transactions.add(R.id.flMailingDetails, flMailingDetails, "PolicyMailingDetailsFragment")
                transactions.show(flMailingDetails)

                transactions.add(R.id.flDeclineQuotation, flDeclineQuotation, "DeclineAllQuotationFragment")
                transactions.show(flDeclineQuotation)

                transactions.add(R.id.flNeedRevidion, flNeedRevidion, "NeedRevisionFragment")
                transactions.show(flNeedRevidion)


            }else{
                // The tab pages are still missing, so the tab step below will add to and commit
                // transactions. A new transaction is begun because the earlier one has already
                // been committed.
                if (fragments.size <= 0) transactions=mFragmentManagers.beginTransaction()
                flProduct.setDetails(bean,fusePolicyCode);
                flMoreData.setDetails(bean,fusePolicyCode);
                flDeclinedFuse.setDetails(bean,fusePolicyCode);
                flQuotaionList.setDetails(bean,fusePolicyCode)
                flMailingDetails.setDetails(bean,fusePolicyCode)
                flDeclineQuotation.setDetails(bean,fusePolicyCode)
                flNeedRevidion.setDetails(bean,fusePolicyCode)
            }
            binding.rmlPayNow.visibility = View.VISIBLE
           // Tabs are built once, by the first load that reaches this point with no tab pages.
           // Later loads never add or remove tabs.
           if (fragments.size <= 0){
               var i = 0
               bean.mainInformation?.forEach {
                   binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.fieldGroupName.default()).setTag(i.toString()))
                   // A group with a null fieldList gets a form built from null.
                   val fragment=FragmentDetialsForm.getInstance(it.fieldList?.let { list -> viewModel.setDetialsForm(list) })
                   titles.add(it.fieldGroupName.default())
                   fragments.add(fragment)
                   // Tag i matches the tab's tag, which is what onTabSelected looks up. Only the
                   // first page starts out visible.
                   transactions.add(R.id.viewPager,fragment,"${i}")
                   if (i == 0){
                       transactions.show(fragment)
                   }else{
                       transactions.hide(fragment)
                   }

                   i++
               }

               if (bean.policyBillInfo.default() > 0){
                   binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.Payment_records)).setTag("paymentRecordsFragment"))
                   var priceTotal:BigDecimal = BigDecimal(0)
                   // Sums planPayAmount over bills with payStatus 101 and flips selectShow on each
                   // of them. This happens before getTotalPrice reads selectShow.
                   bean.policyBillInfo?.forEachIndexed { index, policyBillInfoBean ->
                       if (policyBillInfoBean.payStatus == 101){
                           priceTotal = priceTotal.add(policyBillInfoBean.planPayAmount)
                           bean.policyBillInfo?.get(index)?.selectShow=! policyBillInfoBean.selectShow
                       }
                   }
                   // getTotalPrice sets canPay, the amount and the code from the selected unpaid
                   // bills. The visibility lines below then override its ftvAmount and rmlPayNow
                   // visibility, using the status-101 sum instead.
                   bean.policyBillInfo?.let { getTotalPrice(it) }
                   paymentRecordsFragment = PaymentRecordsFragment.getInstance(bean,fusePolicyCode)
                   // The page receives this activity as its OnPaymentRecordsClick, whose
                   // getTotalPrice is overridden below.
                   paymentRecordsFragment.onPaymentRecordsClick = this
                   titles.add(getString(R.string.Payment_records))
                   fragments.add(paymentRecordsFragment)
                   transactions.add(R.id.viewPager,paymentRecordsFragment,"paymentRecordsFragment")

                   // When there were no field groups, the records page is the only tab and is
                   // shown. Otherwise it starts hidden behind page 0.
                   if (fragments.size != 1){
                       transactions.hide(paymentRecordsFragment)
                   }else {

                       transactions.show(paymentRecordsFragment)
                   }
                   if (TextUtil.getFormateLong(priceTotal) <= 0L){
                       binding.ftvAmount.visibility = View.GONE
                       binding.rmlPayNow.visibility = View.GONE
                   }else{
                       binding.ftvAmount.visibility = View.VISIBLE
                       binding.rmlPayNow.visibility = View.VISIBLE
                   }
                   binding.ftvPayNow.text = getString(R.string.pay_now)
               }else{
                   binding.ftvPayNow.text = getString(R.string.Need_Help_bnt)
               }
               // On the first load, this commits the tab pages together with the section
               // fragments.
               transactions.commit()
           }else{
               bean.mainInformation?.forEach {
                   // Matches form pages by group name. A group whose name was not present at the
                   // first build is skipped, and with duplicate names indexOf updates only the
                   // first matching page.
                   val positiion = titles.indexOf(it.fieldGroupName.default(""))
                   if (positiion >=0){
                       (fragments.get(positiion) as FragmentDetialsForm).setDeans(it.fieldList?.let { list -> viewModel.setDetialsForm(list) })
                   }
               }
               if (bean.policyBillInfo.default() > 0){
                   var priceTotal:BigDecimal = BigDecimal(0)
                   bean.policyBillInfo?.forEachIndexed { index, policyBillInfoBean ->
                       if (policyBillInfoBean.payStatus == 101){
                           priceTotal = priceTotal.add(policyBillInfoBean.planPayAmount)
                           bean.policyBillInfo?.get(index)?.selectShow=! policyBillInfoBean.selectShow
                       }
                   }
                   bean.policyBillInfo?.let { getTotalPrice(it) }
                   // The records page exists only if the first build had bills. Otherwise new
                   // bills still update the totals, but there is no page to refresh.
                   if(this::paymentRecordsFragment.isInitialized){
                       paymentRecordsFragment.setDetails(bean,fusePolicyCode)
                   }
                   if (TextUtil.getFormateLong(priceTotal) <= 0L){
                       binding.ftvAmount.visibility = View.GONE
                       binding.rmlPayNow.visibility = View.GONE
                   }else{
                       binding.ftvAmount.visibility = View.VISIBLE
                       binding.rmlPayNow.visibility = View.VISIBLE
                   }
                   binding.ftvPayNow.text = getString(R.string.pay_now)
               }else{
                   binding.ftvPayNow.text = getString(R.string.Need_Help_bnt)
               }
           }
            // Has the final say over the pay button's label and colour, overriding the text set
            // above. No bills and not (105, not 102, payTimeType above zero) means Need Help with
            // the button forced visible; any other case shows pay now in red.
            if (!(detailsBean.basicInformation?.quotationStatus.default(0) == 105 && detailsBean.basicInformation?.paymentStatus.default("0").toInt() != 102 && detailsBean.basicInformation?.payTimeType.default(0) > 0) && bean.policyBillInfo.default() <= 0) {
                if(binding.rmlPayNow.visibility == View.GONE)binding.rmlPayNow.visibility = View.VISIBLE
                binding.ftvPayNow.text = getString(R.string.Need_Help_bnt)
            }else{
                binding.ftvPayNow.text = getString(R.string.pay_now)
                binding.rmlPayNow.setBackgroundColor(Color.parseColor("#D90109"))
            }

        }else if (result && code == 1001){
            val bundle = Bundle()
            bundle.putString("tag", "new_other_list")
            bundle.putString("params", fusePolicyCode)
            ARouter.getInstance().build("/fragment/ActivityPaymentList").with(bundle)
                .navigation()
        }else if (result && code == 1002){
            // Item 12 is added only when the payload is a ConfigInfo whose showHcp() returns true.
            if (any is ConfigInfo && any.showHcp()){
                items.add(TitleOptionsItem(this, 12))
            }
        }else if (!result) {
            // Failures show the payload's text. A true result with any other code does nothing
            // beyond the resets at the top.
            showMsg(any.toString())
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        setDetailData()
    }

    fun setDetailData(){
        viewModel.setDetailData(fusePolicyCode)
    }
    // Shared between the branches of onCallback. It is begun on the first load or when tab pages
    // are still missing, and it is committed only in the tab-building step.
    lateinit var transactions: FragmentTransaction

    // Set on each successful load. The click handler and the title menu both read it, so a load
    // must have succeeded before they run.
    lateinit var detailsBean: NewsOtherPolicyDetailsBean
    var fusePolicyCode = ""
    var productCode = ""
    var productName = ""
    var productDisplayName = ""
    lateinit var paymentRecordsFragment: PaymentRecordsFragment
    lateinit var flProduct: InsuranceProductFragment
    lateinit var flMoreData: FuseNeedMoreDataFragment
    lateinit var flDeclinedFuse: DeclinedByFuseFragment
    lateinit var flMailingDetails: PolicyMailingDetailsFragment
    lateinit var flDeclineQuotation: DeclineAllQuotationFragment
    lateinit var flQuotaionList: QuotationListFragment
    lateinit var flNeedRevidion: NeedRevisionFragment

    // Title-menu entries keyed by item id, rebuilt in onCallback.
    private val items = ArrayList<TitleOptionsItem>()

    private fun showTitleOptions() {
        TitleOptionWindow(this, binding.mytitle, items) {

            when (it.itemId) {
                3 -> {
                    val bundle = Bundle()
                    val detailsBeans = ArrayList<PaymentInstallmentInfo>()
                    var per :PaymentInstallmentInfo? = null
                    var hasInstall = false
                    // installmentProof is read by the string keys "1" up to its size, in order,
                    // skipping missing keys. For example, size 3 with keys "1", "2" and "4"
                    // collects only entries 1 and 2. Any non-empty map selects the installment
                    // proof screen, even if nothing was collected.
                    detailsBean.installmentProof?.takeIf { proof -> proof.isNotEmpty() }?.apply {
                        for (index in 1..size){
                            per = get("${index}")
                            if(per !=null)detailsBeans.add(per!!)
                        }
                        hasInstall = true
                    }
                    bundle.putBoolean("data", canEditProof)
                    bundle.putString("policy", fusePolicyCode)
                    bundle.putBoolean("isOther", true)


                    if (hasInstall){
                        bundle.putSerializable("params", detailsBeans)
                        startActivity(ActivityInstallProof::class.java, false, bundle)
                    }else{
                        // Without installments, the single-proof screen receives the current proof
                        // link, the path and the proof list.
                        bundle.putString("loadUrl", detailsBean.basicInformation?.paymentProof.default(""))
                        bundle.putString("pic_path", detailsBean.path)
                        var paymentProofList = detailsBean.paymentProofList
                        bundle.putSerializable("params", paymentProofList)
                        startActivity(ActivityUploadProof::class.java, false, bundle)
                    }

                }
                5 -> {
                    getTrackingInfo(fusePolicyCode)
                }
                // The hard-copy option, present only after a 1002 callback with showHcp().
                12 -> {
                    val bundle = Bundle()
                    bundle.putString("params", fusePolicyCode)
                    startActivity(
                        ActivityChooseHardCopy::class.java,
                        false, bundle, 64
                    )
                }
            }

        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.new_other_policy_detail_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any screen returning RESULT_OK triggers a reload, whatever its request code.
        if (resultCode == Activity.RESULT_OK) {
            setDetailData()
        }
    }

    private fun getTrackingInfo(id: String) {
        val bundle = Bundle()
        bundle.putString("params", id)
        bundle.putBoolean("tag", true)
        startActivity(ActivityTrackingInfo::class.java, false, bundle)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
    // canPay, installmentAmount and installmentCode are written only by getTotalPrice and read by
    // the pay-now click.
    var canPay = false
    var installmentAmount:Long = 0L
    var installmentCode:String=""
    // Sums planPayAmount over bills that are not hasPaid() and have selectShow set, and joins
    // their paymentIds with commas. For example, selected unpaid bills "A" at 150000 and "B" at
    // 50000 give payId "A,B," and a total of 200000, so canPay becomes true and the button turns
    // red. A zero total blocks paying, marks the button selected and turns it grey.
    override fun getTotalPrice(price: List<PolicyBillInfoBean>) {
        var priceTotal:BigDecimal = BigDecimal(0)
        var payId = "";
        price.forEachIndexed { index, policyBillInfoBean ->
            if (!policyBillInfoBean.hasPaid()){
                if(policyBillInfoBean.selectShow){
                    priceTotal = priceTotal.add(policyBillInfoBean.planPayAmount);
                    payId += policyBillInfoBean.paymentId+","
                }

            }
        }
        binding.ftvAmount.text = BaseCustomerInfor.getInstance().currency +" "+TextUtil.addCommaForAmount(TextUtil.getFormateLong(priceTotal))
        installmentAmount = TextUtil.getFormateLong(priceTotal)
        // dropLast(1) removes the trailing comma, turning "A,B," into "A,B"; an empty payId stays
        // empty.
        installmentCode = if (payId.length >0)payId.dropLast(1) else payId
        // compareTo returns 1 only when the total is strictly above zero.
        if (priceTotal.compareTo(BigDecimal.ZERO) == 1){
            canPay = true
            binding.rmlPayNow.setBackgroundColor(Color.parseColor("#D90109"))
            binding.ftvAmount.visibility = View.VISIBLE
            binding.rmlPayNow.visibility = View.VISIBLE
            binding.rmlPayNow.setSelected(false)
        }else{
            canPay = false
            binding.ftvAmount.visibility = View.GONE
            binding.rmlPayNow.setSelected(true)
            binding.rmlPayNow.setBackgroundColor(Color.parseColor("#8A8C91"))
        }

    }

}
