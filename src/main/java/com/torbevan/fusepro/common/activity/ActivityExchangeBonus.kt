/*
 * Lets an agent convert part of a fuse-point balance by typing an amount and posting it to the
 * exchange endpoint, sometimes after an e-sign contract check. initData takes an optional
 * MonthBonusObj from the intent, puts the stored mobile into the request parameters and asks the
 * server for the current balance. initView attaches an amount watcher, which keeps pointAmount and
 * the submit button's enabled state current, and asks the server whether signing is required. On
 * submit, the flow goes either through querySign, which leads to doExchange or a contract dialog,
 * or straight to doExchange. The exchange reply comes back to this activity's own
 * onResponse/onFailure, and the network callbacks update monthBonusObj, agentPoints and needSign.
 */
package com.torbevan.fusepro.common.activity

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.FontButton
import com.example.baselibrary.widget.FontEditText
import com.example.baselibrary.widget.FontTextView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.base.BaseActivity
import com.torbevan.fusepro.common.entity.ExchangeFPParam
import com.torbevan.fusepro.common.entity.MonthBonusObj
import com.torbevan.fusepro.common.esign.ActivityCheckInfo
import com.torbevan.fusepro.common.esign.entity.QueryResult
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.utils.DoubleAmountInputFilter

class ActivityExchangeBonus : BaseActivity(), OkHttpUtil.OnDownDataCompletedListener {
    var tvBonus: FontTextView? = null
    var etNum: FontEditText? = null
    var tvChangeAll: FontTextView? = null
    var tvChangedBonus: FontTextView? = null
    var btnSubmit: FontButton? = null
    /**
     * Starts from the "data" intent extra, if present, and is replaced by a successful
     * yearMonthAmount reply; "change all" copies its balance into the input.
     */
    private var monthBonusObj: MonthBonusObj? = null
    var ll_change_des:View?=null
    /**
     * Upper limit for the submit button. While it is still 0, every positive amount fails amount
     * <= agentPoints, so submit stays disabled until a balance is known.
     */
    var agentPoints = 0.00
    /**
     * Filled in over several calls: exchange type and mobile in initData, fusePoint in doExchange,
     * then serialized whole as the exchange request body.
     */
    private var param:ExchangeFPParam = ExchangeFPParam()
    /**
     * Last amount reported by the input watcher; submit sends this value, not the raw text.
     */
    private var pointAmount = 0.0
    /**
     * Starts true, so submit goes through the contract query unless the blackList/exists reply
     * sets it otherwise; a failed or unsuccessful reply leaves it true.
     */
    private var needSign = true
    override fun initData(intent: Intent?) {
        super.initData(intent)
        AppManager.getAppManager().addActivity(this)
        tvBonus = getView(R.id.tv_bonus)
        etNum = getView(R.id.et_num)
        tvChangeAll = getView(R.id.tv_change_all)
        tvChangedBonus = getView(R.id.tv_changed_bonus)
        btnSubmit = getView(R.id.btn_submit)
        ll_change_des = getView(R.id.ll_change_des)
        param.exchangeType = 4
        val user = SharePrefsUtil.getInstance().user
        if (user!=null){
            // Mobile is set only when a stored user exists; otherwise the exchange request keeps
            // the default from ExchangeFPParam.
            param.mobile =user.mobile
        }
        if (intent != null) {
            val bundle = intent?.extras
            if (bundle != null) {
                // A missing "data" extra yields null, so the balance label stays unset until
                // getPoint replies.
                monthBonusObj = bundle!!.getSerializable("data") as MonthBonusObj?
            }
        }
        // Fires at once; its reply can arrive after initView has run and overwrites both the label
        // and agentPoints.
        getPoint()
    }

    override fun initView() {
        super.initView()
        if (monthBonusObj != null) {
            TextUtil.setTextPoint(tvBonus, monthBonusObj!!.getAgentFusePointInDouble())
            agentPoints = monthBonusObj!!.getAgentFusePointInDouble()
        }
        val amountTextWhatcher = AmountTextWhatcher(etNum).setInputDoneLisener(AmountTextWhatcher.DoubleAmountInputDoneListener { amount ->
            if (ll_change_des!!.visibility==View.GONE){
                ll_change_des!!.visibility=View.VISIBLE
            }
            // Enabled only for 0 < amount <= agentPoints: with a balance of 12.5, the amounts 12.5
            // and 0.1 enable submit, while 0 and 13 disable it.
            btnSubmit?.isEnabled = amount <= agentPoints && amount > 0
            pointAmount = amount
            // toLong truncates the scaled value, so 2.5 becomes 2500 and 0.0015 becomes 1 before
            // comma formatting, with R.string.bt_1 appended.
            tvChangedBonus?.text =
                "${TextUtil.addCommaForAmount((amount * 1000).toLong())} ${getString(R.string.bt_1)}"
        }).setDontAddPoint(true)
        // Restricts what can be typed before the watcher parses it.
        val filters = arrayOf<InputFilter>(DoubleAmountInputFilter())
        etNum?.setFilters(filters)
        etNum?.addTextChangedListener(amountTextWhatcher)
        MyRxView.getInstance().setRxViews(tvChangeAll, this)
        MyRxView.getInstance().setRxViews(btnSubmit, this)
        // Bound to this activity as lifecycle owner, so the "EsignSubmited" message is shown only
        // while the activity observes.
        LiveEventBus.get().with("EsignSubmited").observe(this, {
            showMsg(getString(R.string.esign_submited))
        })
        // Asynchronous; a submit tap before the reply arrives still sees needSign as true.
        checkIfNeedSign()

    }

    override fun onClick(v: View) {
        super.onClick(v)
        onViewClicked(v)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_change_all -> {
                monthBonusObj?.let {
                    // setText passes through the watcher added in initView, so pointAmount and the
                    // button update as if the full balance had been typed.
                    etNum?.setText(TextUtil.getPlainDoubleStr(it.getAgentFusePointInDouble()))
                }
            }
            R.id.btn_submit -> {
                // Tracking event logged before the sign check or exchange starts.
                BuriedPointUtil.getInstance()
                    .onClick("20438","SUBMIT")
                // needSign true means the contract status is checked first; the exchange then
                // happens only if a contract exists.
                if (needSign) {
                    querySign()
                } else {
                    doExchange(pointAmount)
                }
            }
            else -> {
            }
        }
    }

    //检查是否需要签订合同
    private fun checkIfNeedSign() {
        okHttpUtil.postTextJSONBody(
            this,
            "/insurance-finance-vs-api/api/fuse/contract/blackList/exists",
            "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onFailure(url: String, errorMsg: String) {
                }

                override fun onResponse(url: String, json: String) {
                    // The fastjson TypeReference only supplies the generic Type that Gson needs to
                    // deserialize resultObj as Boolean.
                    val result =
                        Gson().fromJson<BaseResponse<Boolean>>(
                            json,
                            object : TypeReference<BaseResponse<Boolean>>() {}.type
                        )
                    val obj = result.resultObj
                    if (obj != null && result.isSuccess) {
                        // Server value overrides the default only on a successful, non-null reply.
                        needSign = obj
                    }
                }
            }
        )
    }

    private fun getPoint() {
        okHttpUtil.postTextJSONBody(
            this,
            "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount",
            "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    val result = Gson().fromJson<BaseResponse<MonthBonusObj>>(
                        json,
                        object : TypeReference<BaseResponse<MonthBonusObj>>() {}.type
                    )
                    // An unsuccessful or empty reply keeps whatever balance came from the intent.
                    if (result.resultObj != null && result.isSuccess) {
                        monthBonusObj = result.resultObj
                        monthBonusObj?.let {
                            TextUtil.setTextPoint(tvBonus, it.getAgentFusePointInDouble())
                            agentPoints = it.getAgentFusePointInDouble()
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                }
            })
    }

    //查询合同状态
    private fun querySign() {
        val map = HashMap<String, String>()
        // The value read from accountId is sent under the "accountId" key.
        val idCardNo: String = BaseCustomerInfor.getInstance().accountId
        map["accountId"] = idCardNo
        okHttpUtil.postTextJSONBody(
            this,
            "/insurance-finance-vs-api/api/fuse/contract/query",
            JSON.toJSONString(map),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    val result = Gson().fromJson<BaseResponse<QueryResult>>(
                        json,
                        object : TypeReference<BaseResponse<QueryResult>>() {}.type
                    )
                    val obj = result.resultObj
                    // A successful reply with a null resultObj ends the flow with no message and no exchange.
                    if (!result.isSuccess) {
                        // On an unsuccessful reply, the server's errorCode is shown as the
                        // message.
                        showMsg(result.errorCode)
                    } else if (obj != null) {
                        // With a contract in place, the exchange proceeds with the current
                        // pointAmount; otherwise the dialog offers the next step by status.
                        if (obj.hasContract()) {
                            doExchange(pointAmount)
                        } else {
                            showContractDialog(obj)
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }
            })
    }

    private fun doExchange(point: Double) {
        // Overwritten on every call, so the request always carries the amount passed in.
        param.fusePoint = point
        okHttpUtil.postTextJSONBody(
            this, "/insurance-finance-vs-api/api/fuse/fusePoint/exchange",
            JSON.toJSONString(param),
            this
        )
    }

    //显示合同的对话框
    fun showContractDialog(result: QueryResult) {
        val generalDialog = GeneralFrameDialog.getInstance()
        // Default title; CONTRACT_NON clears it, and CONTRACT_CREATING replaces it.
        generalDialog.setTitles(getString(R.string.esign_reminder))
        when (result.status) {
            // A status matching none of the three branches shows the dialog with only the default
            // title set.
            QueryResult.CONTRACT_NON -> {
                generalDialog.setTitles("")
                generalDialog.setContens(getString(R.string.esign_contract_withdraw_hint))
                generalDialog.rightContent(getString(R.string.esign_contract_sign_now))
                generalDialog.leftContent(getString(R.string.Get_It_Later))
            }
            // Only a right button is set here, and gdSubmit does nothing for this status.
            QueryResult.CONTRACT_CREATING -> {
                generalDialog.setTitles(getString(R.string.esign_creating))
                generalDialog.setContens(getString(R.string.esign_contract_creating_new))
                generalDialog.rightContent(getString(R.string.tx_ok))
            }
            QueryResult.CONTRACT_CREATE_FAIL -> {
                generalDialog.setContens(getString(R.string.esign_contract_fail))
                generalDialog.rightContent(getString(R.string.esign_contract_check))
                generalDialog.leftContent(getString(R.string.esign_contract_cancel))
            }
        }
        generalDialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                // Only the "not signed" and "creation failed" statuses lead to ActivityCheckInfo.
                if (result.status == QueryResult.CONTRACT_NON || result.status == QueryResult.CONTRACT_CREATE_FAIL) {
                    // Marks this activity with setTarget before launching the check screen; a
                    // successful exchange later calls finishaftertarget.
                    AppManager.getAppManager().setTarget(this@ActivityExchangeBonus)
                    startActivity(ActivityCheckInfo::class.java, false)
                }
            }

            override fun gdCancel() {

            }
        })
        generalDialog.show(supportFragmentManager, "contract")
    }

    override fun onResponse(url: String, json: String) {
        // Parsed as a raw BaseResponse because only isSuccess and errorCode are read; a null parse
        // result shows nothing.
        val result = JSON.parseObject(json, BaseResponse::class.java)
        if (result != null) {
            if (result.isSuccess) {
                // finishaftertarget runs before this activity finishes itself.
                AppManager.getAppManager().finishaftertarget()
                finish()
            } else {
                showMsg(result.errorCode)
            }
        }
    }

    override fun onFailure(url: String, errorMsg: String) {
        // Network failures of the exchange call show the error text; the screen stays open for a
        // retry.
        showMsg(errorMsg)
    }

    override fun contentView(): Int {
        return R.layout.activity_exchange_bonus
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10419", "Fuse Points Exchange");
    }

}
