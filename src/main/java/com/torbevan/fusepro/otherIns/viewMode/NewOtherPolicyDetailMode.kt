/*
 * Loads and formats the detail screen for one policy. setDetailData runs four requests in a
 * coroutine: detail, bills, comments and coinsurance info. It merges their results into the shared
 * bean, fills the observable fields the layout binds to, and hands the merged bean to vmCallback
 * under code 1000. getEpolicyConfig reports under 1002 and payTime under 1001, so the receiver
 * tells results apart by that code alone. setDetialsForm turns server form fields, whose values
 * arrive as JSON arrays of maps, into label/value rows, showing "-" wherever a value is absent.
 */
package com.torbevan.fusepro.otherIns.viewMode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.form.bean.DetialsFormBean
import com.example.baselibrary.widget.form.bean.FormPicsInforBean
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo
import com.torbevan.fusepro.otherIns.entity.MainInformationField
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBeanData
import com.torbevan.fusepro.otherIns.entity.OtherCommentDataBean
import com.torbevan.fusepro.otherIns.entity.PolicyBillInfoBean

/**
 * vmCallback receives (success flag, payload, request code). The payload is the parsed object on
 * success, an error code or result on a server failure, and the thrown exception when a coroutine
 * fails.
 */
class NewOtherPolicyDetailMode(var vmCallback: ViewModelCallback) : BaseViewModel() {
    var fuseCode: ObservableField<String> = ObservableField("")
    var policyNumber: ObservableField<String> = ObservableField("")
    var qsNumber: ObservableField<String> = ObservableField("")
    var productName: ObservableField<String> = ObservableField("")
    var status: ObservableField<String> = ObservableField("")
    var payStatus: ObservableField<String> = ObservableField("")
    var money: ObservableField<String> = ObservableField("")
    var flProduct: ObservableField<Boolean> = ObservableField(true)
    var flMoreData: ObservableField<Boolean> = ObservableField(true)
    var flDeclinedFuse: ObservableField<Boolean> = ObservableField(true)
    var flQuotaionList: ObservableField<Boolean> = ObservableField(true)
    var flMailingDetails: ObservableField<Boolean> = ObservableField(true)
    var flDeclineQuotation: ObservableField<Boolean> = ObservableField(true)
    var flNeedRevidion: ObservableField<Boolean> = ObservableField(true)
    var flInformation: ObservableField<Boolean> = ObservableField(false)
    var slMoney: ObservableField<Boolean> = ObservableField(false)
    var insuredName: ObservableField<String> = ObservableField("-")
    var tabLayout: ObservableField<Boolean> = ObservableField(true)
    /**
     * Holds the latest merged detail. It starts as an empty bean and is replaced only when the
     * detail response parses to non-null data, so the later steps write into whichever bean is
     * current.
     */
    var bean = NewsOtherPolicyDetailsBean()

    /**
     * One request map is built and sent to all four endpoints. The four awaits run one after
     * another, so if any of them throws, the error block reports the exception and none of the
     * merged data reaches the callback.
     */
    fun setDetailData(fusePolicyCode: String) {
        val map = HashMap<String, Any>()
        map["fusePolicyCode"] = fusePolicyCode
        map["clientType"] = "1"
        map["language"] = getLanguageForRequest()
        launch({
            val detailResult = OtherServerAPI.getOfflineDetail(JSON.toJSON(map)).await()
            val billResult = OtherServerAPI.policyBillInfo(JSON.toJSON(map)).await()
            val commentResult = OtherServerAPI.policyComment(JSON.toJSON(map)).await()
            val coasResult = OtherServerAPI.policyCoasInfo(JSON.toJSON(map)).await()

            // Starts as an empty list, so a failed bill request still gives bean.policyBillInfo an
            // empty list rather than leaving it unset.
            var policyBillList : MutableList<PolicyBillInfoBean> = ArrayList()

            if (billResult.isResultObj()) {
                val basePolicyDetailBean = Gson().fromJson(billResult.resultObj, NewsOtherPolicyDetailsBeanData::class.java)
                if (basePolicyDetailBean.data?.billList != null) {
                    // The clock is read once, so every bill is compared against the same instant.
                    // topToPartner is read as epoch milliseconds, and a missing value defaults to
                    // "0", which is always below the current time. A value such as "1000" is
                    // therefore marked expired, while a value later than now is not. A non-numeric
                    // value makes toLong throw into the error handler.
                    val systemTime = System.currentTimeMillis()
                    // The flags below are written onto the objects of this parsed list, and the
                    // same list is what gets attached to the bean later.
                    policyBillList = basePolicyDetailBean.data?.billList!!
                    for (i in policyBillList.indices) {
                        if (policyBillList[i].topToPartner.default("0").toLong() < systemTime) {
                            policyBillList[i].expired = true
                        } else {
                            policyBillList[i].expired = false
                        }
                    }
                }
            }
            // Success depends only on the detail call. The bill result parsed above is discarded
            // if this call fails, and the callback then carries the detail error code.
            if (detailResult.isResultObj()) {
                val data = Gson().fromJson(detailResult.resultObj, NewsOtherPolicyDetailsBeanData::class.java).data
                if (data != null) {
                    bean = data
                }

                insuredName.set(bean.basicInformation?.insuredName.default("-"))
                fuseCode.set(bean.basicInformation?.fuseCode.default("-"))
                // Unlike the other fields, a missing policy number falls back to a localized
                // string resource instead of "-".
                policyNumber.set(bean.basicInformation?.newFuseCode.default(context.getString(R.string.copy_null)))
                qsNumber.set(bean.basicInformation?.qsNumber.default("-"))
                // If the request language string contains "id" anywhere, productDisplayNameId is
                // shown; otherwise productDisplayNameUs is shown. A missing name gives an empty
                // title.
                if (getLanguageForRequest().contains("id")) {
                    productName.set(bean.basicInformation?.productDisplayNameId.default(""))
                } else {
                    productName.set(bean.basicInformation?.productDisplayNameUs.default(""))
                }

                // Missing statuses default to 0 before being mapped to text by StatusUtil.
                // Non-numeric status text would throw and end in the error callback.
                val _status = bean.basicInformation?.policyStatus.default("0").toInt()
                val payStatus = bean.basicInformation?.paymentStatus.default("0").toInt()
                status.set(getStatusStr(_status))
                this.payStatus.set(getPayStatusStr(payStatus))
                // The bills are attached only after the bean may have been replaced, so the
                // replacement cannot drop them.
                bean.policyBillInfo = policyBillList
                // Comments overwrite the bean's comments only when the comment response carries
                // data; otherwise the bean keeps whatever the detail response held.
                if (commentResult.isResultObj()) {
                    val dataBean = Gson().fromJson(commentResult.resultObj, OtherCommentDataBean::class.java)
                    if (dataBean.data != null) {
                        bean.comments = dataBean.data!!
                    }
                }
                if (coasResult.isResultObj()) {
                    val dataBean = Gson().fromJson(coasResult.resultObj, NewsOtherPolicyDetailsBeanData::class.java)

                    // The coinsurance quotation list replaces the bean's list only when this check
                    // against zero passes, so an absent result keeps the list that came with the
                    // detail response.
                    if (dataBean.data?.quotationList.default() > 0) {
                        bean.quotationList = dataBean.data?.quotationList
                    }
                }
                vmCallback.onCallback(true, bean, 1000)

            } else {
                vmCallback.onCallback(false, detailResult.errorCode, 1000)
            }

        }, {
            vmCallback.onCallback(false, it, 1000)
        })
    }

    /**
     * 查询电子保单配置
     */
    fun getEpolicyConfig(fusePolicyCode: String) {
        // Sends only the policy code, with no clientType or language, and parses a successful
        // result into ConfigInfo.
        launch({
            val map = HashMap<String, String>()
            map["fusePolicyCode"] = fusePolicyCode

            val result = OtherServerAPI.epolicyConfig(JSON.toJSON(map)).await()
            if (result.isResultObj()) {
                val resultInfo = Gson().fromJson(result.resultObj, ConfigInfo::class.java)
                vmCallback.onCallback(true, resultInfo, 1002)
            } else {
                vmCallback.onCallback(false, result.errorCode, 1002)
            }
        }, {
            vmCallback.onCallback(false, it, 1002)
        })
    }

    /**
     * Requests pay time with fixed flags plus the current language. Both callback branches pass
     * the whole result object, not just an error code.
     */
    fun  payTime(fusePolicyCode:String) {
        launch({
            val map = HashMap<String, String>()
            map["fusePolicyCode"] = fusePolicyCode
            map["clientType"] = "1"
            map["payTimeType"] = "1"
            map["isNewOther"] = "1"
            map["language"] = getLanguageForRequest()
            val result = OtherServerAPI.payTime(JSON.toJSON(map)).await()

            // Success is judged by a non-empty successCode rather than isResultObj. On failure,
            // the error code is also shown to the user through showMsg before the callback runs.
            if (result.successCode.length > 0) {
                vmCallback.onCallback(true, result, 1001)
            } else {
                showMsg(result.errorCode)
                vmCallback.onCallback(false, result, 1001)
            }
        }, {
            vmCallback.onCallback(false, it, 1001)
        })
    }

    /**
     * Click handler shared by three copy buttons: the view id picks which bound value to copy. Any
     * other id leaves the text empty, so nothing is copied and no message appears.
     */
    fun clickCopy(v: View) {
        var clipStr = ""
        if (v.id == R.id.tvPolicycode) {
            clipStr = fuseCode.get().default()
        } else if (v.id == R.id.tvPolicynumber) {
            clipStr = policyNumber.get().default()
        } else if (v.id == R.id.tvPoliqscode) {
            clipStr = qsNumber.get().default()
        }

        if (!TextUtils.isEmpty(clipStr)) {
            // Any exception from the clipboard is swallowed, and in that case the "Copied" message
            // is not shown.
            try {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("link", clipStr)
                clipboardManager.setPrimaryClip(clipData)
                showMsg(context.getString(R.string.Copied))
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Produces one row per field, in input order, with the field's display name as the key.
     * Unlisted fieldType values, including a missing type that defaults to 0, add a row whose
     * value is never set here. Malformed JSON in fieldValue is not caught and propagates to the
     * caller.
     */
    fun setDetialsForm(fieldList: List<MainInformationField>): MutableList<DetialsFormBean> {
        val datas = mutableListOf<DetialsFormBean>()
        fieldList.forEach { field ->
            val bean = DetialsFormBean()
            bean.key = field.fieldDisplayName
            when (field.fieldType.default("0").toInt()) {
                //文本
                1, 2 -> {
                    // An empty or missing value shows "-". Only the first array element is read
                    // for text fields.
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        if (list.size > 0) {
                            // "-" is set before the lookup, so a first element that lacks the key
                            // still shows "-".
                            bean.value = "-"
                            list[0].get("textValue")?.let {
                                bean.value = it.toString().default("-")
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }

                }


                //number
                3 -> {
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        // Gson reads untyped JSON numbers as Double, which is why numberType is
                        // compared with 2.0; a string "2" also parses to 2.0. Type 2 formats the
                        // number with comma grouping. For example, numberValue "1500" with
                        // inputUnit "kg" and another numberType shows "1500 kg". A missing unit
                        // leaves a trailing space.
                        val numberMap = Gson().fromJson<Map<String, Any>>(field.fieldTypeJson, object : TypeToken<Map<String, Any>>() {}.type)

                        if (list.size > 0) {
                            bean.value = "-"
                            list[0].get("numberValue")?.let { text ->
                                if (numberMap["numberType"]?.toString().default("0").toDoubleOrNull() == 2.0) {
                                    bean.value = TextUtil.addCommaForAmount(text.toString().default("0")) + " " + list[0].get("inputUnit")?.toString().default("")
                                } else {
                                    bean.value = text.toString().default("0") + " " + list[0].get("inputUnit")?.toString().default("")
                                }
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }

                }


                //date
                4 -> {
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        if (list.size > 0) {
                            bean.value = "-"
                            // Dates are shown exactly as sent, with no parsing or reformatting.
                            list[0].get("dateValue")?.let {
                                bean.value = it.toString().default("-")
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }

                }




                //下拉框
                5, 9 -> {
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        if (list.size > 0) {
                            bean.value = "-"
                            // Types 5 and 9 both show the first option's text only.
                            list[0].get("optionText")?.let {
                                bean.value = it.toString().default("-")
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }

                }

                //复选框
                6, 10 -> {
                    // Types 6 and 10 join every element's optionText with commas, so options A and
                    // B show "A,B". Elements without optionText are skipped.
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        if (list.size > 0) {
                            for ((index, map) in list.withIndex()) {
                                map.get("optionText")?.let {
                                    if (index == 0) {
                                        bean.value = it.toString().default("-")
                                    } else {
                                        bean.value = bean.value + "," + it.toString().default("-")
                                    }

                                }
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }
                }
                //地址
                7 -> {
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        if (list.size > 0) {
                            bean.value = "-"
                            // Province and city are joined with " , ", so province P and city C
                            // show "P , C". When only the city is present, the result is "- , C".
                            list[0].get("provinceText")?.let {
                                bean.value = it.toString().default("-")
                            }
                            list[0].get("cityText")?.let {
                                bean.value = bean.value + " , " + it.toString().default("-")
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }

                }

                //详细地址
                8 -> {
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)
                        if (list.size > 0) {
                            bean.value = "-"
                            // The detailed address uses the first element's allText alone, unlike
                            // type 7, which combines two keys.
                            list[0].get("allText")?.let {
                                bean.value = it.toString().default("-")
                            }
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }

                }


                //图片
                11 -> {
                    // Images fill pics instead of value. Every element's fileUrl becomes one
                    // entry, and a missing URL becomes the text "null".
                    if (field.fieldValue.default().length > 0) {
                        val list =
                            Gson().fromJson<MutableList<Map<String, Any>>>(field.fieldValue, object : TypeToken<MutableList<Map<String, Any>>>() {}.type)

                        if (list.size > 0) {
                            val mapImage = Gson().fromJson<MutableMap<String, Int>>(
                                field.fieldTypeJson.default(),
                                object : TypeToken<MutableMap<String, Int>>() {}.type
                            )//验证是否支持图片还是PDF

                            //遍历处理json
                            val datasPic = mutableListOf<FormPicsInforBean>()
                            list.forEach {
                                // When fieldTypeJson has supportedFileType 2, each entry is built
                                // with the extra argument 3; otherwise the single-argument
                                // constructor is used.
                                if (mapImage["supportedFileType"] == 2) {
                                    datasPic.add(FormPicsInforBean(it["fileUrl"].toString(), 3))
                                } else {
                                    datasPic.add(FormPicsInforBean(it["fileUrl"].toString()))
                                }
                            }
                            bean.pics = datasPic
                        } else {
                            bean.value = "-"
                        }
                    } else {
                        bean.value = "-"
                    }
                }
            }
            datas.add(bean)
        }
        return datas
    }

    /**
     * Maps a numeric policy status to its display text through StatusUtil, using this view model's
     * context for resources.
     */
    fun getStatusStr(status: Int): String {
        return StatusUtil.getPolicyStatusStr2(status, context)
    }

    /**
     * Maps a numeric payment status to its display text in the same way.
     */
    fun getPayStatusStr(status: Int): String {
        return StatusUtil.getPayStatusStr(status,context)
    }
}
