/*
 * Shows the final order-confirmation screen of an automated-product flow. It reads the saved
 * AutomateOrderParam and AutomateItem from FuseApplication's paramHolder and fills the product,
 * total, vehicle, owner and photo sections. The user can pay now or pay later only after ticking
 * the consent checkbox. Each view-model request opens the loading dialog first, and onCallback
 * closes it before acting on the reply code. Either pay button sets mTag and runs a
 * duplicate-order check, which may ask the user to confirm. The order is then placed with mTag as
 * its paymentType, and an order result opens ActivityPaymentList.
 */
package com.torbevan.fusepro.automate.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.ActivityAutomatesp6Binding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutomateItem
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.model.AutomateSP6Model
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData
import com.torbevan.fusepro.carstep.entity.GetPolicyObj
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo
import com.torbevan.fusepro.normalstep.entity.OderCheckResult
import com.torbevan.fusepro.payment.activity.ActivityPaymentList
import com.torbevan.fusepro.widget.GeneralMsgDialog

class ActivityAutomateSP6 : BaseActivity<ActivityAutomatesp6Binding, AutomateSP6Model>(), View.OnClickListener,
    ViewModelCallback {

    /**
     * Set in showdata from paramHolder. onResumeFragments and onClick test isInitialized before
     * reading it, because reading an unset lateinit throws.
     */
    lateinit var policyParam: AutomateOrderParam

    override fun initViewModel(): AutomateSP6Model {
        return AutomateSP6Model(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automatesp6
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        //设置标题
        val homeGridItem = FuseApplication.INS.paramHolder.getHomeGridItem()
        binding?.mytitle?.setTitleText(homeGridItem.categoryName)
        binding?.run {
            // Passes 6 and 6 to the carsetp_spnum format string for the step subtitle.
            buyspSubTitle.text = getString(R.string.carsetp_spnum, 6, 6)
            // Both pay buttons and the detail link send their clicks to this activity's onClick;
            // the extra strings go to MyRxView as given.
            MyRxView.getInstance().setRxViews(btnPayLater, "PAY LATER", "21709", this@ActivityAutomateSP6)
            MyRxView.getInstance().setRxViews(btnPayNow, "PAY NOW", "21708", this@ActivityAutomateSP6)
            MyRxView.getInstance().setRxViews(tvSeeDetail, this@ActivityAutomateSP6)
        }
        //显示数据
        showdata()
        // Read again here for the consent statement, which is rendered as HTML text.
        val obj = FuseApplication.INS.paramHolder.getSavedObj(AutomateItem::class.java)
        //显示符合文字
        binding?.tvCondition?.text = Html.fromHtml(obj.consentStatement)
        // The pay buttons follow the checkbox, so unticking it disables both again; their state
        // before the first tick comes from the layout.
        binding?.cbAgreement?.setOnCheckedChangeListener { buttonView, isChecked ->
            binding?.btnPayNow?.isEnabled = isChecked
            binding?.btnPayLater?.isEnabled = isChecked
        }
    }

    private fun showdata() {
        // Must run before onResumeFragments builds the tab rows, since those rows are filled only
        // once policyParam is set.
        policyParam = FuseApplication.INS.paramHolder.getSavedObj(AutomateOrderParam::class.java)
        val productObj = FuseApplication.INS.paramHolder.getSavedObj(AutomateItem::class.java)
        binding?.tvCmpName?.text = productObj.companyName
        binding?.tvProductName?.text = productObj.prodcutName
        // The total shows discountAmount with its currency, comma-grouped by TextUtil.
        binding?.bs6TvTotal?.text =
            TextUtil.addCommaForAmount(policyParam.currency, policyParam.discountAmount)

        // This loading dialog is closed in onCallback, which dismisses it before handling any
        // reply code.
        showDialog("")
        viewModel?.getPayTimeType(policyParam)

    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The fragments are looked up by id on each resume, and the casts rely on the layout
        // holding these fragment types.
        val fragment = supportFragmentManager.findFragmentById(R.id.frg_ktpinfo) as FragmentPhotoInfo
        fragment.setCarPhotoInfos(
            FuseApplication.INS.paramHolder.ktpphotoinfo
        )
        val carfm = supportFragmentManager.findFragmentById(R.id.frgCarinfo) as FragmentTabData
        val carownerfm = supportFragmentManager.findFragmentById(R.id.frgCarOwnerInfo) as FragmentTabData
        // Skips the vehicle and owner rows if showdata has not yet stored policyParam.
        if (this::policyParam.isInitialized) {
            var tabDatas: ArrayList<TabData> = ArrayList()

            tabDatas.add(
                TabData(
                    getString(R.string.car_sp1_item_title1),
                    policyParam.brand
                )
            )
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp1_item_title2),
                    policyParam.year
                )
            )
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp1_item_title3),
                    policyParam.type
                )
            )
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp1_item_title4),
                    policyParam.series
                )
            )
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp1_item_title9),
                    policyParam.categoryName
                )
            )
            // Joins area code and plate with one space, so "B" and "1234XY" display as "B 1234XY".
            tabDatas.add(
                TabData(
                    getString(R.string.car_info_item6), policyParam.areaCode + " " + policyParam.plateNo
                )
            )

            carfm.setData(tabDatas)
            // Starts a new list rather than clearing the old one, so the list already handed to
            // carfm stays unchanged.
            tabDatas = ArrayList()
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp4_item1),
                    policyParam.insuredName
                )
            )
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp4_item2),
                    policyParam.insuredMobile
                )
            )
            tabDatas.add(
                TabData(
                    getString(R.string.car_sp4_item3),
                    policyParam.insuredEmail
                )
            )
            carownerfm.setData(tabDatas)
        }
        //车辆照片相关
        val savedObj = FuseApplication.INS.paramHolder.carPhotoinfo
        // A null or empty photo list only hides the title; the fragment still receives savedObj,
        // even when it is null.
        if (savedObj == null || savedObj.size == 0) {
            binding?.tvExistingTitle?.visibility = View.GONE
        }
        val existingfm = supportFragmentManager.findFragmentById(R.id.frgExisting) as FragmentPhotoInfo
        existingfm.setCarPhotoInfos(savedObj)


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPayNow -> {
                if (this::policyParam.isInitialized) {
                    showPaynowHintDialog()
                }
            }
            R.id.btnPayLater -> {
                if (this::policyParam.isInitialized) {
                    // 1 marks pay later. It reaches policyParam.paymentType only in makeOrder,
                    // after the duplicate check lets the order through.
                    mTag = 1
                    showDialog("")
                    viewModel?.checkDoubleOrder(policyParam)
                }
            }
            R.id.tvSeeDetail -> {
                startActivity(ActivityAutomatePriceDetail::class.java, false)
            }
        }
    }

    private fun showPaynowHintDialog() {
        // The pay-now confirmation can't be dismissed by back or an outside touch, so the user
        // must pick cancel or continue.
        val manager = GeneralMsgDialog(supportFragmentManager, true)
        manager.setTitie("")
        manager.setCancelable(false)
        manager.setOutsideCancelable(false)
        manager.setCancelText(getString(R.string.tx_cancle))
        manager.setOkText(getString(R.string.tx_continue))
        // The dialog's message is fetched remotely, and the loading dialog is shown for the
        // duration of that request.
        manager.getRemoteMsg(object : RequestUIHelperCompat() {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }
        })
        manager.setOkButtonOnClickListener(View.OnClickListener {
            // 2 marks pay now, followed by the same duplicate-order check as pay later.
            mTag = 2
            showDialog("")
            viewModel?.checkDoubleOrder(policyParam)
            manager.dismiss()
        })
    }


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11707", "Order Detail")
    }

    /**
     * Holds the payment choice for the pending order: 0 until a pay button is used, 1 for pay
     * later, 2 for pay now. makeOrder copies it into paymentType.
     */
    var mTag = 0

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // Dismissed first for every reply, failures included, so each request's loading dialog is
        // always closed.
        dismissDialog()
        if (result) {
            when (code) {
                // A GetPolicyObj reply sends its policy codes and payAmount to
                // ActivityPaymentList, with "tag" fixed to "first_policy" and the product code
                // taken from policyParam.
                1000 -> {
                    if (any is GetPolicyObj) {
                        val policyObj = any as GetPolicyObj
                        val mainPolicyCode = policyObj.mainPolicyCode
                        val bundle = Bundle()
                        bundle.putString("params", mainPolicyCode)
                        bundle.putString("child_fuse_code", policyObj.fuseCode)
                        bundle.putLong("data", policyObj.payAmount)
                        bundle.putString("tag", "first_policy")
                        bundle.putString("pro", policyParam.productCode)
                        StartPageInfor.getInstance().setType("")
                        startActivity(ActivityPaymentList::class.java, true, bundle)
                        AppManager.getAppManager().finishaftertarget()
                    }
                }
                1001 -> {
                    //双重检查的回调
                    if (any is OderCheckResult) {
                        if (any.needPopup1()) {
                            showDoubleOrderPop(1)
                        } else if (any.needPopup2()) {
                            showDoubleOrderPop(2)
                        } else {
                            makeOrder()
                        }
                    }
                }
                1002 -> {
                    // The Int picks the visible buttons: 1 shows only pay later, 2 only pay now, 3
                    // both, and any other value hides both.
                    if (any is Int){
                        if (any==1){
                            binding?.btnPayNow?.visibility=View.GONE
                            binding?.btnPayLater?.visibility=View.VISIBLE
                        }else if (any==2){
                            binding?.btnPayNow?.visibility=View.VISIBLE
                            binding?.btnPayLater?.visibility=View.GONE
                        }else if (any==3){
                            binding?.btnPayNow?.visibility=View.VISIBLE
                            binding?.btnPayLater?.visibility=View.VISIBLE
                        }else{
                            binding?.btnPayNow?.visibility=View.GONE
                            binding?.btnPayLater?.visibility=View.GONE
                        }
                    }

                }
            }
        } else {
            // On failure, any code's payload is shown as its string.
            showMsg(any.toString())
        }
    }

    /**
     * Type 1 sets no right button and leaves both handlers empty, so no order is placed. Type 2
     * offers "proceed anyway", which calls makeOrder with the current mTag.
     */
    fun showDoubleOrderPop(type: Int) {
        val dialog = GeneralFrameDialog.getInstance()
        dialog.setTitles(getString(R.string.friendly_remind))
        if (type == 1) {
            dialog.setWithCancel(false)
            dialog.setContens(getString(R.string.pop1_str))
            dialog.leftContent(getString(R.string.coupon_tips_cancel))
            dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdCancel() {

                }

                override fun gdSubmit() {

                }


            })
        } else {
            dialog.setContens(getString(R.string.pop2_str))
            dialog.leftContent(getString(R.string.coupon_tips_cancel))
            dialog.rightContent(getString(R.string.proceed_anyway))
            dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdCancel() {

                }

                override fun gdSubmit() {
                    makeOrder()

                }
            })
        }
        dialog.show(supportFragmentManager, "pop")
    }

    private fun makeOrder() {
        // The stored choice becomes the payment type, so tapping pay now and then continue sends
        // paymentType 2.
        policyParam.paymentType = mTag
        showDialog("")
        viewModel?.makeOrder(policyParam)
    }

}
