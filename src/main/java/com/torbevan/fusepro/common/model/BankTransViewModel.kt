/*
 * Drives the bank withdrawal screen: it loads the user's bank cards, checks e-sign contract status
 * and the sign-requirement flag, and submits a withdrawal. Each request goes through
 * uniformDispose with its own code (1000 cards, 1001 withdraw, 1002 sign query, 1003 sign check),
 * and onSuccess branches on myCode to update observables or call back into the activity's dialogs.
 * bankCardList and cardInfo are filled only by the 1000 response, so getBankData, which onCreate
 * runs, must succeed before toWithDraw sends anything.
 */
package com.torbevan.fusepro.common.model

import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.common.BankApi
import com.torbevan.fusepro.common.activity.ActivityBankTrans
import com.torbevan.fusepro.common.entity.BankCardInfo
import com.torbevan.fusepro.common.entity.BankTransParam
import com.torbevan.fusepro.common.entity.PayResult
import com.torbevan.fusepro.common.esign.ESignAPI
import com.torbevan.fusepro.common.esign.entity.QueryResult

/**
 * The activity is held directly so responses can open dialogs, refresh its adapter and set its
 * needSign flag.
 */
class BankTransViewModel(var activity: ActivityBankTrans) : BaseViewModel(activity.application), KtOnParameterCallback {

    /**
     * Set only in the 1000 branch of onSuccess; toWithDraw checks isInitialized before reading it.
     */
    lateinit var bankCardList: java.util.ArrayList<BankCardInfo>
    var bonus = ObservableField<String>("")
    /**
     * Drives the add-card entry; it stays true until a loaded first card has a non-empty cardId.
     */
    var showAdd = ObservableField(true)
    /**
     * Copy of bankCardList handed to the activity adapter; toWithDraw reads its first entry as the
     * target card.
     */
    var cardInfo = ObservableArrayList<BankCardInfo>()

    override fun onCreate() {
        super.onCreate()
        // Registers this object as the receiver of onSuccess and onError, so it runs before the
        // first request.
        setCallback(this)
        getBankData()
    }

    //获取银行卡信息
    fun getBankData() {
        activity.showDialog()
        uniformDispose(BankApi.getBank("{}"), 1000)
    }

    fun querySign() {
        activity.showDialog()
        val param: MutableMap<String, Any> = HashMap()
        param["accountId"] =
            BaseCustomerInfor.getInstance().accountId
        uniformDispose(
            ESignAPI.querySign(JSON.toJSONString(param)),
            1002
        )
    }

    fun checkIfNeedSign() {
        activity.showDialog()
        val param: MutableMap<String, Any> = HashMap()
        // Sends an empty JSON object; the Boolean answer is stored on the activity in the 1003
        // branch.
        uniformDispose(ESignAPI.checkBlackList(JSON.toJSONString(param)), 1003)
    }

    //提现功能
    fun toWithDraw(pwd: String, amount: Long, manuallyWithdraw: String? = null) {
        activity.showDialog()

        // Without a loaded, non-empty card list no request is made; for example, calling this
        // before the 1000 response arrives sends nothing.
        if (this::bankCardList.isInitialized && bankCardList.isNotEmpty()) {
            BankTransParam().apply {
                // The first card in cardInfo is the withdrawal target; if cardInfo is empty,
                // cardId is left unset.
                if (cardInfo.size > 0) {
                    this.cardId = default(cardInfo[0].cardId, "").toLong()
                }
                this.withdrawAmount = amount
                this.withdrawType = 1
                this.passWord = pwd
                this.autoTransferVersion = 1
                this.manuallyWithdraw = manuallyWithdraw
                uniformDispose(
                    BankApi.bankWithDraw(Gson().toJson(this)),
                    1001
                )
            }
        }

    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        when (baseResult.myCode) {
            1000 -> {
                if (baseResult.resultObj.isJsonNull().not()) {
                    // A TypeToken keeps the generic list type that Gson needs, which a plain class
                    // literal would lose.
                    val type = object : TypeToken<ArrayList<BankCardInfo?>?>() {}.type
                    bankCardList =
                        Gson().fromJson<java.util.ArrayList<BankCardInfo>>(baseResult.resultObj, type)
                    if (bankCardList.size > 0) {
                        // 为单选做的正在使用的卡状态
                        try {
                            // A first card whose string form is empty clears the notes instead of
                            // filling the list.
                            if (!TextUtils.isEmpty(bankCardList[0].toString())) {
                                cardInfo.clear()
                                for (ca in bankCardList) {
                                    cardInfo.add(ca)
                                }
                                activity.adapter.setData(cardInfo) //刷新列表数据
                                activity.setNotes(cardInfo[0].notes)
                            } else
                                activity.setNotes(null)
                        } catch (e: Exception) {
                            activity.setNotes(null)
                        }
                        // For example, a first card with cardId "" keeps the add entry visible,
                        // and a filled id hides it.
                        showAdd.set(default(bankCardList[0].cardId).isEmpty())
                    } else {
                        activity.setNotes(null)
                        showAdd.set(true)
                    }
                } else {
                    // A null result with no error text still clears the notes, but shows no
                    // message.
                    if (baseResult.errorCode.isNotEmpty()) {
                        showMsg(baseResult.errorCode)
                    }
                    activity.setNotes(null)
                }
            }
            1001 -> {
                if (baseResult.errorCode.isEmpty()) {
                    if (baseResult.resultObj.isJsonNull().not()) {
                        val payResult =
                            Gson().fromJson(baseResult.resultObj, PayResult::class.java)
                        // A PayResult that reports it cannot withdraw opens the operation dialog;
                        // otherwise the server's success text is shown.
                        if (payResult.canNotWithdraw()) {
                            activity.showOperationDialog(payResult)
                        } else
                            activity.showSuccessDialog(default(baseResult.successCode))
                    } else {
                        activity.showSuccessDialog(default(baseResult.successCode))
                    }
                } else {
                    showMsg(baseResult.errorCode)
                }
            }
            1002 -> {
                if (!baseResult.resultObj.isJsonNull()) {
                    val signResult =
                        Gson().fromJson(baseResult.resultObj, QueryResult::class.java)
                    // With a contract in place the flow moves on to password entry, which leads to
                    // toWithDraw; otherwise the contract dialog gets the query result.
                    if (signResult.hasContract()) {
                        activity.inputPwd()
                    } else {
                        activity.showContractDialog(signResult)
                    }
                } else {
                    showMsg(baseResult.errorCode)
                }
            }
            1003 -> {
                if (!baseResult.resultObj.isJsonNull()) {
                    val needSign = Gson().fromJson(baseResult.resultObj, Boolean::class.java)
                    // A null result leaves the activity's needSign value unchanged.
                    if (needSign != null) activity.needSign = needSign
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // The loading dialog is dismissed first; a message shows only if the throwable carries
        // one.
        throwable.throwable.message?.let { showMsg(it) }
    }
}
