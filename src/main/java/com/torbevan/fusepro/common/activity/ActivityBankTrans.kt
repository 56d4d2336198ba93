/*
 * Runs the bonus withdrawal screen. It shows the agent's withdrawable bonus, the bound bank cards
 * and the withdrawal notes, then reads an amount, validates it and either queries the e-sign
 * contract status or asks for the payment password before calling the view model to withdraw. The
 * bonus starts from the MonthBonusObj in the launching intent and is replaced by a successful
 * network response, so the shown bonus and the upper limit in checkData follow whichever value was
 * set last. A text watcher writes each parsed amount into the amount field, which every later
 * check and withdrawal call reads. Event-bus observers let other pages close this one, reload its
 * bank data or show an e-sign notice.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.TypeReference
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ActivityBanktransBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.adapter.PopupBankListAdapter
import com.torbevan.fusepro.common.adapter.TransNoteAdapter
import com.torbevan.fusepro.common.entity.BankCardInfo
import com.torbevan.fusepro.common.entity.MonthBonusObj
import com.torbevan.fusepro.common.entity.PayResult
import com.torbevan.fusepro.common.esign.ActivityCheckInfo
import com.torbevan.fusepro.common.esign.entity.QueryResult
import com.torbevan.fusepro.common.model.BankTransViewModel
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.widget.GeneralMsgDialog
import com.torbevan.fusepro.widget.InputPwdDialog

/**
 * 银行卡转帐
 */
class ActivityBankTrans: BaseActivity<ActivityBanktransBinding, BankTransViewModel>(),
    View.OnClickListener {
    /**
     * The card list adapter. Its lazy initialisation is unsynchronised, so it must only be touched
     * from the main thread. checkData inspects only its first entry.
     */
    val adapter: PopupBankListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PopupBankListAdapter(this)
    }

    /**
     * Lowest amount that checkData accepts, compared with the parsed amount. For example, 99_999
     * is rejected and 100_000 passes this step.
     */
    private val MINIMAL = 100_000L

    //转账的金额
    private var amount: Long = 0

    /**
     * Chooses the PROCESS branch: true runs viewModel.querySign, false opens the password dialog
     * directly. It starts true, and nothing in this class changes it.
     */
    var needSign = true
    /**
     * The last password accepted by inputPwd, kept so that the continue button in
     * showOperationDialog can resend the withdrawal without asking again.
     */
    var pwd: String = ""
    /**
     * Null until the intent extra or a successful getBonus sets it. While null, the bonus shows 0
     * and the limit in checkData is 0.
     */
    var monthBonusObj: MonthBonusObj? = null
    /**
     * Assigned in initData, so calling setNotes before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transadapter: TransNoteAdapter
    /**
     * Millisecond timestamp taken when the page starts, also stored in shared preferences as the
     * request code.
     */
    private var otpRequestCode: Long = 0

    override fun initViewModel(): BankTransViewModel {
        return BankTransViewModel(this)
    }

    /**
     * Subscriptions are bound to this activity's lifecycle. The cast leaves monthBonusObj null
     * when there is no "data" extra, but throws if that key holds an object of another type.
     */
    override fun initParam() {
        intent?.extras?.let {
            monthBonusObj = it.getSerializable("data") as MonthBonusObj?
        }
        LiveEventBus.get().with("CHECK_HOME_AND_SHOW_GUIDE", String::class.java).observe(this) {
            finish()
        }
        LiveEventBus.get().with("BankDataRefresh").observe(this) {
            viewModel.getBankData()
        }
        LiveEventBus.get().with("EsignSubmited").observe(this) {
            showMsg(getString(R.string.esign_submited))
        }
        getBonus()
    }

    /**
     * Wires the lists, watcher and click views, sends the click event to the Dart side, and, when
     * the page is reopened with an OTP back route, restores the earlier amount and may resume the
     * PROCESS branch.
     */
    override fun initData() {
        AppManager.getAppManager().addActivity(this)
        binding.viewModel = viewModel
        binding.myRecycle.adapter = adapter
        binding.myRecycle.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener { position, _ ->
            BuriedPointUtil.getInstance().onClick("20419", "Bank")
            val bundle = Bundle()
            // BankCardInfo is Serializable, so the card goes into the bundle as it is.
            bundle.putSerializable("BankCardInfo", adapter.data[position])
            pageJump("/bank/BankAccountInfo", bundle)
        }

        // Shows the intent-provided bonus, or 0 when none arrived; getBonus may overwrite it
        // later.
        viewModel.bonus.set("${monthBonusObj?.getAgentBonus() ?: 0}")
        // checkData and the withdrawal calls read the amount field, not the raw text, so they see
        // only what this watcher last reported.
        binding.banktransEdAmount.addTextChangedListener(AmountTextWhatcher(binding.banktransEdAmount)
            .setInputDoneLisener(AmountTextWhatcher.InputDoneListener {
                amount = it
            }))
        binding.rvNotes.layoutManager = LinearLayoutManager(this)
        transadapter = TransNoteAdapter(this)
        binding.rvNotes.adapter = transadapter
        MyRxView.getInstance().setRxViews(
            binding.tvContactFuse, "Help", "20421", this
        )
        MyRxView.getInstance().setRxViews(binding.banktransLlAddbank, this)
        MyRxView.getInstance().setRxViews(binding.banktransBtnProses, this)
        viewModel.checkIfNeedSign()
        // The same millisecond value is kept in the field and in shared preferences.
        otpRequestCode = System.currentTimeMillis()
        SharePrefsUtil.getInstance().requestCode = otpRequestCode
        //埋点 MoengageEvent Event Name = Bonus Withdrawal Click
        val detailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        val parms: MutableMap<String, Any> = HashMap()
        parms["partner_id"] = detailBean.partnerId //用户编号
        parms["timestamp"] = "" //时间
        parms["partner_type"] = detailBean.agent_type_code //用户类型
        parms["withdrawal_amount"] = amount.toLong() //取款金额
        FlutterBoostHelper.callDartMethod("MoengageEvent", "Bonus Withdrawal Click", parms)
        // Returning from the OTP page: restore the amount and continue the withdrawal
        if (monthBonusObj?.getOtpBackRoute().isNullOrEmpty().not()) {
            if (monthBonusObj?.getPreAmount()!! > 0) {
                binding.banktransEdAmount.setText("${monthBonusObj?.getPreAmount()!!}")
            }
            // An OTP result of 1 takes the same sign-or-password branch as the PROCESS button.
            if (monthBonusObj?.getOtpResult()!! == 1) {
                BuriedPointUtil.getInstance().onClick("20420", "PROCESS")
                if (needSign) {
                    viewModel.querySign()
                } else {
                    inputPwd()
                }
            }
        }
    }

    /**
     * Posts an empty JSON object to the bonus endpoint. Only a successful response with a result
     * object replaces monthBonusObj and the shown bonus; failures leave the earlier value in
     * place.
     */
    private fun getBonus() {
        FuseApplication.INS
            .getHttpInstance()
            .postTextJSONBody(RequestUIHelperCompat(),"/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(urlaction: String?, result: String?) {
                    // The anonymous TypeReference only supplies the full generic Type, so Gson
                    // builds a BaseResponse holding a MonthBonusObj rather than a raw map.
                    val bean: BaseResponse<MonthBonusObj> = Gson().fromJson<BaseResponse<MonthBonusObj>>(
                        result,
                        object : TypeReference<BaseResponse<MonthBonusObj>>() {}.type
                    )
                    val re = bean.getResultObj()
                    if (re != null && bean.isSuccess) {
                        monthBonusObj = re
                        viewModel.bonus.set("${monthBonusObj?.getAgentBonus() ?: 0}")
                    }
                }

                override fun onFailure(urlaction: String?, error_msg: String?) {

                }
            })
    }

    /**
     * Uses the given lines, or the string-array defaults when the list is null or empty, and puts
     * the next index into the contact line. For example, five notes make the contact text use 6.
     */
    fun setNotes(list: List<String>?) {
        var size = 0
        if (!list.isNullOrEmpty() && list.size > 0) {
            transadapter.setData(list)
            size = list.size
        } else {
            val def = getDefaultNotes()
            transadapter.setData(def)
            size = def.size
        }
        binding.tvContactFuse.text = getString(R.string.withdraw_banktrans_note_content6, size + 1)
    }

    /**
     * Returns the resource array as a mutable list, keeping resource order.
     */
    private fun getDefaultNotes(): MutableList<String> {
        val arrayList: MutableList<String> = ArrayList()
        val stringArray: Array<String> =
            this.getResources().getStringArray(R.array.withdraw_banktrans_notes)
        return stringArray.toMutableList()
    }

    /**
     * Dispatches by view id; any other id does nothing.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        when (v?.id) {
            // Opens the help page in the web activity, with the request language in the query
            // string and the current language passed as tag_login.
            R.id.tvContactFuse -> {
                bundle.putString(
                    "loadUrl",
                    OkHttpUtil.getH5Head() + "/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(this)
                )
                bundle.putString("tag", "finish")
                bundle.putString(
                    "tag_login",
                    FuseApplication.INS.getCurrentLanguage(this)
                )
                pageJump("/common/ActivityPayResultWeb", bundle)
            }
            R.id.banktrans_ll_addbank -> {
                // The add-bank row goes through the password-verify page with fetchType set to 1.
                bundle.putInt("fetchType", 1)
                pageJump("/bank/BankPwdVerify", bundle)
            }
            // Runs only after checkData passes. If needSign is set, the view model queries the
            // contract status; otherwise the password dialog opens.
            R.id.banktrans_btn_proses -> {
                if (checkData()) {
                    BuriedPointUtil.getInstance().onClick("20420", "PROCESS")
                    if (needSign) {
                        viewModel.querySign()
                    } else {
                        inputPwd()
                    }
                }
            }
        }
    }

    /**
     * An empty entry keeps the dialog open with a hint. A non-empty one closes it, saves the
     * password for a later continue, and starts the withdrawal with the current amount.
     */
    fun inputPwd() {
        val widgetDialog = InputPwdDialog(this)
        widgetDialog.setListener { pwd ->
            BuriedPointUtil.getInstance().onClick("20422", "Confirm")
            if (TextUtils.isEmpty(pwd)) {
                showMsg(getString(R.string.withdraw_hint_pass))
            } else {
                widgetDialog.dismiss()
                this@ActivityBankTrans.pwd = pwd
                viewModel.toWithDraw(pwd, amount.toLong())
            }
        }
        widgetDialog.show()
    }


    /**
     * Checks run in a fixed order and report only the first failure: minimum, empty text, bonus
     * limit, missing card, then the first card's match status. For example, with a bonus of
     * 500_000, an amount of 600_000 passes the minimum but fails the limit.
     */
    private fun checkData(): Boolean {
        if (amount < MINIMAL) {
            showMsg(getString(R.string.tx_minamount))
            return false
        }
        val amountstr = binding.banktransEdAmount.text
        if (amountstr.isEmpty()) {
            showMsg(getString(R.string.tx_amount_hint))
            return false
        }

        if (amount > (monthBonusObj?.getAgentBonus() ?: 0L)) {
            showMsg(getString(R.string.withdraw_hint_amount))
            return false
        }
        // A visible add-bank row is treated as having no bound card.
        if (binding.banktransLlAddbank.visibility == View.VISIBLE) {
            showMsg(getString(R.string.withdraw_hint_bank))
            return false
        }
        // Only the first card is checked, and only when its new version is 1. Any match status
        // other than 4 then blocks: status 1 gets the pending message and every other value gets
        // the failed message.
        if (adapter.data.size > 0) {
            val bean: BankCardInfo? = adapter.data.get(0)
            if (bean != null && bean.getNewVersion() == 1) {
                if (bean.getMatchStatus() != 4) {
                    if (bean.getMatchStatus() == 1) {
                        showMsg(getString(R.string.withdraw_hint_bank_pending))
                    } else {
                        showMsg(getString(R.string.withdraw_hint_bank_failed))
                    }
                    return false
                }
            }
        }
        return true
    }

    /**
     * Uses the default content when msg is empty. The button calls finishaftertarget on AppManager
     * and then finishes this page.
     */
    fun showSuccessDialog(msg: String) {
        val dialog = GeneralMsgDialog(getSupportFragmentManager())
        dialog.setDialogIcon(R.mipmap.dialog_icon_success)
        dialog.setTitie(getString(R.string.bonus_des_title))
        if (msg.length == 0) {
            dialog.setMsg(getString(R.string.bonus_des_content))
        } else {
            dialog.setMsg(msg)
        }
        dialog.setCancelText(getString(R.string.bonus_des_close))
        dialog.setCancelable(false)
        dialog.setBottomClickListener { v: View? ->
            dialog.dismiss()
            AppManager.getAppManager().finishaftertarget()
            finish()
        }
    }


    /**
     * Chooses the UI by message type: 2, 3 and 4 give a short message, 6 and 7 a confirm dialog,
     * and any other type the fail dialog. Continue resends the withdrawal with the saved password,
     * the same amount and an extra "1"; cancel only records the click.
     */
    fun showOperationDialog(result: PayResult) {
        when (result.getMessageType()) {
            2, 3, 4 -> {
                showMsg(result.getMessage())
            }
            6, 7 -> {
                val dialog = GeneralFrameDialog.getInstance()
                dialog.setContens(result.getMessage())
                dialog.rightContent(getString(R.string.tx_ok_continue))
                dialog.leftContent(getString(R.string.tx_cancel_withdraw))
                dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                    override fun gdSubmit() {
                        BuriedPointUtil.getInstance().onClick("20430", "Continue")
                        viewModel.toWithDraw(pwd, amount.toLong(), "1")
                    }

                    override fun gdCancel() {
                        BuriedPointUtil.getInstance().onClick("20431", "Cancel Withdraw")
                    }
                })
                dialog.show(getSupportFragmentManager(), "showOperationDialog")
            }
            else -> {
                showFailDialog(result.getMessage())
            }
        }
    }

    /**
     * Starts with the reminder title and reshapes it by status. No contract clears the title and
     * offers proceed or later, creating sets only the right button, and create-fail offers check
     * or cancel. Any other status keeps the title with no content set here.
     */
    fun showContractDialog(result: QueryResult) {
        val dialog = GeneralFrameDialog.getInstance()
        dialog.setTitles(getString(R.string.esign_reminder))
        when (result.status) {
            QueryResult.CONTRACT_NON -> {
                dialog.setTitles("")
                dialog.setContens(getString(R.string.esign_contract_withdraw_hint))
                dialog.rightContent(getString(R.string.esign_contract_proceed))
                dialog.leftContent(getString(R.string.Get_It_Later))
            }
            QueryResult.CONTRACT_CREATING -> {
                dialog.setTitles(getString(R.string.esign_creating))
                dialog.setContens(getString(R.string.esign_contract_creating_new))
                dialog.rightContent(getString(R.string.tx_ok))
            }
            QueryResult.CONTRACT_CREATE_FAIL -> {
                dialog.setContens(getString(R.string.esign_contract_fail))
                dialog.rightContent(getString(R.string.esign_contract_check))
                dialog.leftContent(getString(R.string.esign_contract_cancel))
            }
            else -> {
            }
        }
        dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                // Only the no-contract and create-fail statuses move on. AppManager's target is
                // set to this activity before ActivityCheckInfo starts, and the success dialog's
                // close later calls finishaftertarget on the same manager.
                if (result.status == QueryResult.CONTRACT_NON || result.status == QueryResult.CONTRACT_CREATE_FAIL) {
                    if (result.status == QueryResult.CONTRACT_NON) {
                        BuriedPointUtil.getInstance().onClick("20423", "Check")
                    }
                    AppManager.getAppManager().target = this@ActivityBankTrans
                    startActivity(ActivityCheckInfo::class.java, false)
                }
            }

            override fun gdCancel() {
                if (result.status == QueryResult.CONTRACT_NON) {
                    BuriedPointUtil.getInstance().onClick("20424", "Cancel")
                }
            }
        })
        dialog.show(getSupportFragmentManager(), "contract")
    }

    /**
     * The button posts GO_HOME on the bus, jumps to /fusepro/NewNaveActivity and finishes this
     * page, in that order.
     */
    fun showFailDialog(message: String) {
        val dialog = GeneralMsgDialog(getSupportFragmentManager())
        dialog.setMsg(message.default())
        dialog.setCancelText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel))
        dialog.setBottomClickListener { v: View? ->
            dialog.dismiss()
            LiveEventBus.get().with("GO_HOME").post("")
            pageJump("/fusepro/NewNaveActivity")
            finish()
        }
    }

    override fun setThisPage() = BpPageInfor("10406", "Bank Transfer")


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_banktrans
    }

}
