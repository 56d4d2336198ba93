/*
 * Shows the summary of a pending package order and hands it on to payment-method selection.
 * initParam copies the order id, tag, package name, price, counts and total from the intent extras
 * into fields. initData then starts the countdown lookup and calls setData to render those fields.
 * When the countdown ends, onCountDone builds a dialog that closes the screen. The next button
 * forwards the tag, order id and total to the payment route.
 */
package com.example.yesdoc.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.CountDownTimerView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.example.yesdoc.R
import com.example.yesdoc.databinding.YesdocPayActivityBinding
import com.example.yesdoc.viewMode.YesDocPayMode

class YesDocPayActivity : BaseActivity<YesdocPayActivityBinding, YesDocPayMode>() ,MyOnClickListener,CountDownTimerView.onCountDownListener{

    /**
     * Taken from the "params" extra. It stays uninitialized when the intent has no extras, which
     * is why initData checks isInitialized before using it.
     */
    lateinit var  orderId :String;
    lateinit var tag :String
    lateinit var yesDocName :String
    var yesDocFreeCallPerMonth:Int  = 0
    var yesDocPrice :Long = 0
    var yesDocQualification :Int = 0
    var yesDocCallTime :Int = 0
    /**
     * Read from the "customer_pay" extra, shown at the top and forwarded unchanged to the payment
     * route.
     */
    var totalPrice:Long = 0
    /**
     * Filled from BaseCustomerInfor in initData before setData runs, since every amount is
     * formatted with it.
     */
    var currency = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.yesdoc_pay_activity
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initViewModel(): YesDocPayMode {
        return  YesDocPayMode(this)
    }

    override fun initParam() {
        // Each extra is read in its own block; a missing numeric key leaves its field at the
        // default 0.
        intent?.extras?.apply {
            getString("params", "")?.let {
                orderId = it
            }
        }
        intent?.extras?.apply {
            getString("tag", "")?.let {
                tag = it
            }
        }
        intent?.extras?.apply {
            getString("YES_DOC_NAME", "")?.let {
                yesDocName = it
            }
        }
        intent?.extras?.apply {
            yesDocFreeCallPerMonth = getInt("YES_DOC_FREE_PER_MONTH", 0)
        }
        intent?.extras?.apply {
            yesDocPrice = getLong("YES_DOC_PRICE", 0)
        }
        intent?.extras?.apply {
            yesDocQualification = getInt("YES_DOC_QUALIFICATION", 0)
        }
        intent?.extras?.apply {
            yesDocCallTime = getInt("YES_DOC_CALL_TIMES", 0)
        }
        intent?.extras?.apply {
            totalPrice = getLong("customer_pay", 0)
        }
    }

    override fun initData() {
        MyRxView.getInstance().setMyRxViews(binding.btnNext ,this)
        binding.llCountdownview.setOnCountDownListener(this)
        // The countdown is fetched only when an order id arrived in the extras; otherwise no timer
        // is started here.
        if (this::orderId.isInitialized) {
            viewModel.getCountDown(orderId);
        }
        currency = BaseCustomerInfor.getInstance().getCurrency()
        setData()
    }

    private fun setData(){
        binding.tvTopAmount.text = TextUtil.addCommaForAmount(currency, totalPrice.default());
        binding.ftvTitles.text = yesDocName.default ()
        binding.ftvMoney.text = TextUtil.addCommaForAmount(currency, yesDocPrice.default())
        // Both add-package tags switch to a per-call layout: the qualification and plain price are
        // hidden, and the price is shown with a " / " suffix next to the call count.
        if ("form_yes_add_package" == tag || "form_yes_doc_add_package_unpaid" == tag) {
            binding.ftvQualification.visibility = View.GONE;
            binding.tvYesDocCallPrice.visibility = View.VISIBLE;
            binding.ftvMoney.visibility = View.GONE;
            val price = TextUtil.addCommaForAmount(currency, yesDocPrice.default()) + " / ";
            binding.tvYesDocCallPrice.text = getString(R.string.yesdoc_call, price);
            binding.ftvMonth.text = getString(R.string.yesdoc_calls, yesDocCallTime.default());
        } else {
            binding.ftvQualification.text = getString(R.string.months_free_call_qualification, yesDocQualification.default())
            binding.ftvMonth.text = getString(R.string.free_calls_per_month, yesDocFreeCallPerMonth.default());
        }
    }

    /**
     * Builds a non-cancelable notice whose confirm and cancel options both close the activity.
     */
    override fun onCountDone() {
        val dialog = GeneralFrameDialog()
        dialog.setCancelable(false)
        dialog.setTitles(getString(R.string.payment_hint_sorry))
        dialog.setContens(getString(R.string.payment_hint_misspay))
        dialog.setOptionListener(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdSubmit() {
                    finish();
                }
                override fun gdCancel() {
                    finish();
                }
            })
    }

    fun initCountDownTimer(mill:Long) {
        // mill is scaled by 1000 before startCountDown, so 90 becomes 90000; zero or a negative
        // value goes straight to onCountDone.
        if (mill > 0) {
            binding.llCountdownview.startCountDown(mill*1000);
        } else {
            onCountDone();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown view's timer when the activity is destroyed.
        binding.llCountdownview.cancel()
    }

    override fun myOnClick(view: View?) {
        when(view?.id) {
            R.id.btnNext -> {
                ARouter.getInstance()
                    .build("/fcclaim/PaymentMethodActivity")
                    .withString("tag", tag.default_(""))
                    .withString("params", orderId.default_(""))
                    .withLong("customer_pay", totalPrice)
                    .navigation()
                // Finishing removes this summary from the back stack once the payment-method
                // screen is opened.
                finish()
            }
        }
    }
}
